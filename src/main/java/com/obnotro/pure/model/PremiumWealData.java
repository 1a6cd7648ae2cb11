/*
 * Pairs a drawable resource id with a string resource id; the annotations let lint flag a caller
 * that passes the wrong kind of resource.
 */
package com.obnotro.pure.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class PremiumWealData {
    @DrawableRes
    public int iconResId;

    @StringRes
    public int descResId;

    public PremiumWealData(int iconResId, int descResId) {
        this.iconResId = iconResId;
        this.descResId = descResId;
    }
}
