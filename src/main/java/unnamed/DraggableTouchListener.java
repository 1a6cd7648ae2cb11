/*
 * Drags a floating view with the finger and, on release, decides whether the gesture was a drag
 * and may animate the view to a new spot. Down records the start point on the owning
 * FloatingWindow and here. Each move shifts the view by the step since the previous event and
 * reports the new position to the optional position listener. Up compares the start and end points
 * with the touch slop, then acts on the config's moveType.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class DraggableTouchListener implements View.OnTouchListener {
    public float deltaX;
    public float deltaY;
    /**
     * Last raw pointer position, moved forward on every move event. The owner's own down point
     * stays fixed for the slop test on release.
     */
    public float downX;
    public float downY;
    public int left;
    public final FloatingWindow owner;
    public int top;

    public DraggableTouchListener(FloatingWindow floatingWindow) {
        this.owner = floatingWindow;
    }

    @Override // android.view.View.OnTouchListener
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The values 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        int action = event.getAction();
        if (action == 0) {
            FloatingWindow.setDownX(this.owner, event.getRawX());
            FloatingWindow.setDownY(this.owner, event.getRawY());
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            FloatingWindow.cancelAnimator(this.owner);
        } else if (action == 1) {
            FloatingWindow.setUpX(this.owner, event.getRawX());
            FloatingWindow.setUpY(this.owner, event.getRawY());
            FloatingWindow floatingWindow = this.owner;
            // counts as a drag once the finger travelled farther than the touch slop
            FloatingWindow.setMoved(floatingWindow, Math.abs(FloatingWindow.getUpX(floatingWindow) - FloatingWindow.getDownX(this.owner)) > FloatingWindow.getTouchSlop(this.owner) || Math.abs(FloatingWindow.getUpY(this.owner) - FloatingWindow.getDownY(this.owner)) > FloatingWindow.getTouchSlop(this.owner));
            // Only moveType 3 and 4 animate; with any other value the view stays where the finger
            // left it.
            int i = FloatingWindow.getConfig(this.owner).moveType;
            if (i == 3) {
                // slide to the nearer side edge and keep the view inside the screen vertically
                int x = FloatingWindow.getFloatView(this.owner).getX();
                // Doubling x and adding the width compares the view's centre with the screen
                // centre. For example, on a 1080-wide screen with a 100-wide view, x=600 gives
                // 1300 > 1080, so the target is 1080-100-rightMargin. With x=400 the sum is 900,
                // so the view goes to leftMargin.
                int x2 = (FloatingWindow.getFloatView(this.owner).getX() * 2) + view.getWidth() > ScreenUtil.getScreenWidth(FloatingWindow.getConfig(this.owner).mApplicationContext) ? (ScreenUtil.getScreenWidth(FloatingWindow.getConfig(this.owner).mApplicationContext) - view.getWidth()) - FloatingWindow.getConfig(this.owner).rightMargin : FloatingWindow.getConfig(this.owner).leftMargin;
                int y = FloatingWindow.getFloatView(this.owner).getY();
                if (FloatingWindow.getFloatView(this.owner).getY() < 0) {
                    y = FloatingWindow.getConfig(this.owner).topMargin;
                }
                // Tests the unadjusted y. With a 1920-high screen, a view 100 high at y=1850 gives
                // 1950 > 1920, so the target becomes 1920-bottomMargin-100.
                int y2 = FloatingWindow.getFloatView(this.owner).getY() + view.getHeight() > ScreenUtil.getScreenHeight(FloatingWindow.getConfig(this.owner).mApplicationContext) ? (ScreenUtil.getScreenHeight(FloatingWindow.getConfig(this.owner).mApplicationContext) - FloatingWindow.getConfig(this.owner).bottomMargin) - view.getHeight() : y;
                PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("x", x, x2);
                PropertyValuesHolder ofInt2 = PropertyValuesHolder.ofInt("y", FloatingWindow.getFloatView(this.owner).getY(), y2);
                FloatingWindow floatingWindow2 = this.owner;
                FloatingWindow.setAnimator(floatingWindow2, ObjectAnimator.ofPropertyValuesHolder(ofInt, ofInt2));
                FloatingWindow.getAnimator(this.owner).addUpdateListener(new PositionAnimatorListener(this));
                FloatingWindow.startAnimator(this.owner);
            } else if (i == 4) {
                // move back to the default position
                PropertyValuesHolder ofInt3 = PropertyValuesHolder.ofInt("x", FloatingWindow.getFloatView(this.owner).getX(), FloatingWindow.getConfig(this.owner).defaultX);
                PropertyValuesHolder ofInt4 = PropertyValuesHolder.ofInt("y", FloatingWindow.getFloatView(this.owner).getY(), FloatingWindow.getConfig(this.owner).defaultY);
                FloatingWindow floatingWindow3 = this.owner;
                FloatingWindow.setAnimator(floatingWindow3, ObjectAnimator.ofPropertyValuesHolder(ofInt3, ofInt4));
                FloatingWindow.getAnimator(this.owner).addUpdateListener(new ResetPositionAnimatorListener(this));
                FloatingWindow.startAnimator(this.owner);
            }
        } else if (action == 2) {
            // The deltas are steps from the previous event, not from the down point, so adding
            // them to the current view position gives an incremental drag.
            this.deltaX = event.getRawX() - this.downX;
            this.deltaY = event.getRawY() - this.downY;
            int x3 = (int) (FloatingWindow.getFloatView(this.owner).getX() + this.deltaX);
            this.left = x3;
            int y3 = (int) (FloatingWindow.getFloatView(this.owner).getY() + this.deltaY);
            this.top = y3;
            FloatingWindow floatingWindow4 = this.owner;
            FloatingWindow.getFloatView(floatingWindow4).updatePosition(x3, y3);
            if (FloatingWindow.getConfig(this.owner).positionListener != null) {
                FloatingWindow floatingWindow5 = this.owner;
                FloatingWindow.getConfig(floatingWindow5).positionListener.onPositionUpdate(this.left, this.top);
            }
            this.downX = event.getRawX();
            this.downY = event.getRawY();
        }
        // Returns the moved flag set on the last release. A drag then consumes the up event, so
        // the view's normal click handling does not run.
        return FloatingWindow.isMoved(this.owner);
    }
}
