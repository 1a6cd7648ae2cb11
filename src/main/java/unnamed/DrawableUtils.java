/*
 * Loads drawable resources into a TextView's compound-drawable slots, sizing each drawable and
 * setting its gap to the text, and returns a tinted copy of the AppCompat back arrow. Each setter
 * treats one id as "no drawable" and then clears the slot: setLeftDrawable uses 0, the others use
 * -1. The relative setters let the platform pick the side, while the RTL-aware ones choose left or
 * right themselves from LocaleUtils.isRtl().
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class DrawableUtils {
    public DrawableUtils() {
    }

    public static Drawable getTintedBackDrawable(Context context, @ColorRes int tintResId) {
        // The icon is looked up by name; getIdentifier gives 0 when the app has no such drawable,
        // and then the caller gets null.
        int iconId = context.getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        if(iconId == 0) {
            return null;
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, iconId);
            // SRC_ATOP keeps the icon's shape and paints it in the resolved color.
            drawable.setColorFilter(ContextCompat.getColor(context, tintResId), PorterDuff.Mode.SRC_ATOP);
            return drawable;
        }
    }

    public static void setLeftDrawable(TextView textView, int drawableRes, int width, int height) {
        Drawable drawable = null;
        if(drawableRes != 0) {
            drawable = textView.getResources().getDrawable(drawableRes);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(10.0F));
            // Width and height are in dp, for example 24 by 24 becomes dpToPx(24) pixels square;
            // explicit bounds are needed before the drawable is attached.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx((float)width), ScreenUtils.dpToPx((float)height));
        }

        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public static void setLeftDrawableDefault(TextView textView, int drawableRes) {
        Drawable drawable = null;
        if(drawableRes != -1) {
            drawable = textView.getResources().getDrawable(drawableRes);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(5.0F));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public static void setRtlAwareDrawable(TextView textView, int drawableRes, int padding) {
        Drawable drawable = null;
        if(drawableRes != -1) {
            drawable = textView.getResources().getDrawable(drawableRes);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx((float)padding));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // The drawable goes on the text's start side: left in LTR, right in RTL.
        if(!LocaleUtils.isRtl()) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, drawable, null);
        }

    }

    public static void setRtlAwareDrawableDefault(TextView textView, int drawableRes) {
        Drawable drawable = null;
        if(drawableRes != -1) {
            drawable = textView.getResources().getDrawable(drawableRes);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(10.0F));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // This is the reverse of setRtlAwareDrawable: the drawable goes on the end side, right in
        // LTR and left in RTL.
        if(!LocaleUtils.isRtl()) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(drawable, null, null, null);
        }

    }
}
