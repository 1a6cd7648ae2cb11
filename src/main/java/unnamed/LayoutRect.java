/*
 * Holds mutable rectangle edges plus offsets and margins.
 */
package unnamed;

public class LayoutRect {
    public int mLeft; // 左位置
    public int mTop;// 上
    public int mRight;// 右
    public int mBottom;// 底部
    public int offsetX;
    public int offsetY;
    public int marginX;
    public int marginY;

    public int centerX() {
        // Integer division rounds down: left 10, right 15 gives width 5 and center 12.
        return mLeft + width() / 2;
    }

    public int width() {
        return mRight - mLeft;
    }
}
