/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no registry here
 * serves: where one title sits, and where its content (the text) sits inside it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The library also keeps the content's top and bottom, with height and centre helpers.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }
}
