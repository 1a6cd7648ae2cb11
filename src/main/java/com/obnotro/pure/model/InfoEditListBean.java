/*
 * Parcelable, so rows can pass between screens; the Parcel constructor reads the fields back in
 * the order writeToParcel writes them.
 */
package com.obnotro.pure.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InfoEditListBeanCreator;

/** One row of the profile editor list: a title and its value. */
public class InfoEditListBean implements Parcelable {
    /**
     * Android looks up this field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<InfoEditListBean> CREATOR = new InfoEditListBeanCreator();

    public String title;
    public String content;

    public InfoEditListBean() {
    }

    /**
     * Must read title and then content, the order writeToParcel uses. Changing the order on only
     * one side swaps the two values.
     */
    public InfoEditListBean(Parcel source) {
        title = source.readString();
        content = source.readString();
    }

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }
}
