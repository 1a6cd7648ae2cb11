/*
 * Holds wheel settings read from JSON: the can_start and last_spin_gold values, a startCost filled
 * from deduct_coin and a list of Prize slots. Getters for the list and for each prize's color,
 * image url and prize text never return null; they throw when the field is unset, and their
 * setters pass the value to Intrinsics.checkNotNullParameter first. Each Prize also carries a
 * transient Bitmap, which Gson neither reads nor writes, so it holds only what a caller sets.
 */
package com.obnotro.pure.model.response;

import android.graphics.Bitmap;

import java.util.List;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WheelConfigResponse {
    @SerializedName("can_start")
    public int canStart;
    @SerializedName("last_spin_gold")
    public int lastSpinGold;

    @SerializedName(("prize_conf"))
    public List<Prize> list;

    @SerializedName("deduct_coin")
    public int startCost = 100;

    /**
     * Declared as an inner class, so each instance built through a constructor needs an enclosing
     * WheelConfigResponse.
     */
    public final class Prize {
        public int id;

        @SerializedName("bg_color")
        public String color;

        @SerializedName("img_url")
        public String imageUrl;

        @SerializedName("prize")
        public String prize;

        public int position;
        public transient Bitmap mBitmap;

        public final String getColor() {
            String color = this.color;
            // An unset color goes to the Intrinsics call, and the throw null after it raises a
            // NullPointerException should that call return, so this getter never hands back null.
            if (color == null) {
                Intrinsics.throwUninitializedPropertyAccessException("color");
                throw null;
            }
            return color;
        }

        public final int getId() {
            return this.id;
        }

        public final String getImageUrl() {
            String imageUrl = this.imageUrl;
            // Same guard as getColor.
            if (imageUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
                throw null;
            }
            return imageUrl;
        }

        public final Bitmap getMBitmap() {
            return this.mBitmap;
        }

        public final int getPosition() {
            return this.position;
        }

        public final String getPrize() {
            String prize = this.prize;
            // Same guard as getColor.
            if (prize == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prize");
                throw null;
            }
            return prize;
        }

        public final void setColor(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.color = value;
        }

        public final void setId(int value) {
            this.id = value;
        }

        public final void setImageUrl(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.imageUrl = value;
        }

        public final void setMBitmap(Bitmap value) {
            this.mBitmap = value;
        }

        public final void setPosition(int value) {
            this.position = value;
        }

        public final void setPrize(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.prize = value;
        }
    }

    public final int getCanStart() {
        return this.canStart;
    }

    public final int getLastSpinGold() {
        return this.lastSpinGold;
    }

    /**
     * The $app_inchatRelease suffix is part of the method name, so callers must use it exactly as
     * written.
     */
    public final List<Prize> getList$app_inchatRelease() {
        List<Prize> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return list;
    }

    public final int getStartCost() {
        return this.startCost;
    }

    public final void setCanStart(int value) {
        this.canStart = value;
    }

    public final void setLastSpinGold(int value) {
        this.lastSpinGold = value;
    }

    public final void setList$app_inchatRelease(List<WheelConfigResponse.Prize> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.list = value;
    }

    public final void setStartCost(int value) {
        this.startCost = value;
    }
}
