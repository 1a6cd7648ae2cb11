package unnamed;

/**
 * 强制裁剪比例
 */
public enum CropForceMode {
    /**
     * 不固定
     */
    FORCE_NONE,
    /**
     * 强制正方形
     */
    FORCE_SQUARE,
    /**
     * 强制长方形
     */
    FORCE_RECTANGLE,
}
