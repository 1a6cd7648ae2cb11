package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画帧存储类
 */
public class GifFrameInfo {
    /**
     * 动画宽
     */
    public int width;
    /**
     * 动画高
     */
    public int height;
    /**
     * 该动画x坐标
     */
    public int frameX;
    /**
     * 该动画Y坐标
     */
    public int frameY;
    /**
     * 解析状态;
     */
    public int status = 0;
    /**
     * 该动画循环次数
     */
    public int loopCount = 0;
    /**
     * 背景颜色
     */
    @ColorInt
    public int bgColor;
    /**
     * 该动画开始播放时间
     */
    public int delay;

    /**
     * Set by whichever code loads the frames; nothing in this class reads or writes it.
     */
    public boolean loaded;
    /**
     * 该动画所有帧集合
     */
    public final List<GifFrame> frames = new ArrayList<>();

    /**
     * 当前帧索引
     */
    public int lastIndex = -1;

    /**
     * 当前帧信息
     */
    public GifFrame currentFrame;

    /**
     * 当前帧的颜色表
     */
    @ColorInt
    public int[] colors = null;
    /**
     * Entries in the global colour table.
     */
    public int colorTableSize;
    /**
     * Pixel aspect ratio byte of the logical screen descriptor.
     */
    public int pixelAspect;

    public int getLoopCount() {
        return loopCount;
    }

    public int getHeight() {
        return height;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }
}
