/*
 * Image view that carries its own polar placement: an angle in degrees, a fraction of the inner
 * circle's half-size, the centre point computed from them, and a flag for whether it is shown.
 * RadarViewGroup writes these values in setData and onLayout and reads them back to position and
 * show the view.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadarImageView extends AppCompatImageView {
    /**
     * Read in degrees; RadarViewGroup converts it with Math.toRadians.
     */
    public double angle;//角度
    /**
     * Multiplies half the inner circle's size to give the radius; setData uses 0.793.
     */
    public float proportion;//比例
    /**
     * Centre point written by RadarViewGroup.onLayout just before the view is laid out around it.
     */
    public float disX;//x值
    public float disY;//y值

    /**
     * RadarViewGroup.onLayout shows the view only while this is true; the default false keeps it
     * hidden.
     */
    public boolean isSweep = false;//是否被扫描到

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public float getProportion() {
        return proportion;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public float getDisX() {
        return disX;
    }

    public void setDisX(float disX) {
        this.disX = disX;
    }

    public float getDisY() {
        return disY;
    }

    public void setDisY(float disY) {
        this.disY = disY;
    }

    public RadarImageView(Context context) {
        super(context);
    }

    public RadarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSweepEnabled() {
        return isSweep;
    }

    public void setIsSweep(boolean sweep) {
        isSweep = sweep;
    }
}
