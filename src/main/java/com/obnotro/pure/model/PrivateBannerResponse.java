/*
 * Banner data with two banner lists and a head string. Gson reads the lists from the keys
 * free_banner and private_banner. Each getter copies its field to a local and, only when that
 * local is null, passes the property name to Intrinsics.throwUninitializedPropertyAccessException
 * before returning it. Each setter passes its argument to Intrinsics.checkNotNullParameter before
 * storing it.
 */
package com.obnotro.pure.model;

import java.util.List;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PrivateBannerResponse {
    @SerializedName("free_banner")
    public List<? extends BannerListBean> freeBanner;
    @SerializedName("private_banner")
    public List<? extends BannerListBean> privateBanner;
    public String head;

    public final List<BannerListBean> getFreeBanner() {
        // Reading the field once into a local means the null check and the return act on the same
        // reference, even if the field is reassigned in between.
        List freeBanner = this.freeBanner;
        // Only a field that Gson or a setter never filled reaches this call.
        if (freeBanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("freeBanner");
        }

        // The field is declared with a wildcard but the method returns List<BannerListBean>; the
        // raw local lets this compile without an explicit cast.
        return freeBanner;
    }

    public final String getHead() {
        String head = this.head;
        if (head == null) {
            Intrinsics.throwUninitializedPropertyAccessException("head");
        }

        return head;
    }

    public final List<BannerListBean> getPrivateBanner() {
        List privateBanner = this.privateBanner;
        if (privateBanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privateBanner");
        }

        return privateBanner;
    }

    /**
     * Accepts any list of a BannerListBean subtype, matching the wildcard field.
     */
    public final void setFreeBanner(List<? extends BannerListBean> freeBanner) {
        Intrinsics.checkNotNullParameter(freeBanner, "<set-?>");
        this.freeBanner = freeBanner;
    }

    public final void setHead(String head) {
        Intrinsics.checkNotNullParameter(head, "<set-?>");
        this.head = head;
    }

    public final void setPrivateBanner(List<? extends BannerListBean> privateBanner) {
        Intrinsics.checkNotNullParameter(privateBanner, "<set-?>");
        this.privateBanner = privateBanner;
    }


}
