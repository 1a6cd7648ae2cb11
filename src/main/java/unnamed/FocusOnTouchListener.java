/*
 * Touch listener that moves focus to the touched view without consuming the touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class FocusOnTouchListener implements View.OnTouchListener {

    public final InputView inputView;

    public FocusOnTouchListener(InputView inputView) {
        this.inputView = inputView;
    }
	
	/**
		触摸时获取焦点
	**/
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
	
        boolean hasFocus = view.hasFocus();
		
        // Focus is requested only when the view lacks it, so repeated touches on a focused view
        // cost nothing.
        if(!hasFocus) {
            view.requestFocus();
        }
        // 不拦截触摸事件
        return false;
    }
}
