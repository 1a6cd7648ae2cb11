package unnamed;

import android.view.MotionEvent;

/**
 * 处理快速滑动时回调接口
 */
public interface FlingListener {

    /**
     * 处理快速滑动
     *
     * @param e1 MotionEvent
     * @param e2 MotionEvent
     * @param velocityX float
     * @param velocityY float
     * @return boolean
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
