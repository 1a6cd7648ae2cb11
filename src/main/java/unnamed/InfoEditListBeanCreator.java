/*
 * A Parcelable creator that rebuilds InfoEditListBean objects through the bean's Parcel
 * constructor. It also allocates typed arrays, whose elements start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.pure.model.InfoEditListBean;

public final class InfoEditListBeanCreator implements Parcelable.Creator<InfoEditListBean> {
    @Override
    public InfoEditListBean createFromParcel(Parcel source) {
       return new InfoEditListBean(source);
    }
 
    @Override
    public InfoEditListBean[] newArray(int size) {
       return new InfoEditListBean[size];
    }
 }
