/*
 * Stand-in for yhao's FloatWindow (com.yhao.floatwindow), under the name that the app's files give it
 * (VideoChatPresenter: FloatingWindow.with/get/destroy). FloatWindow is not served by any registry here; this is
 * a stand-in, written from its caller: one floating view added to the WindowManager, sized and placed by screen
 * ratios, that the user drags and that (move type 3, slide) then slides to the nearer side edge.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public final class FloatingWindow {
    /** Move types: 0 fixed, 3 slide to the nearer side after a drag; others drag freely. */
    public static final int MOVE_FIXED = 0;
    public static final int MOVE_SLIDE = 3;

    private static FloatingWindow current;

    private final Builder config;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean showing;
    private ValueAnimator animator;

    private FloatingWindow(Builder config) {
        this.config = config;
        windowManager = (WindowManager) config.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = config.context.getResources().getDisplayMetrics();
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = config.widthRatio > 0 ? (int) (metrics.widthPixels * config.widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = config.heightRatio > 0 ? (int) (metrics.heightPixels * config.heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = (int) (metrics.widthPixels * config.xRatio);
        params.y = config.y;
        config.view.setOnTouchListener(new DragListener());
    }

    /** Starts setting up the floating window. */
    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** The floating window, or null when there is none. */
    public static FloatingWindow get() {
        return current;
    }

    /** Removes the floating window. */
    public static void destroy() {
        if (current != null) {
            current.hide();
            current = null;
        }
    }

    public View getView() {
        return config.view;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (!showing) {
            // Without overlay permission, addView throws and the window just stays hidden. The
            // library instead asks for the permission before it shows the window.
            try {
                windowManager.addView(config.view, params);
                showing = true;
            } catch (RuntimeException e) {
                Log.w("FloatingWindow", "cannot show the floating window", e);
            }
        }
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        if (showing) {
            windowManager.removeView(config.view);
            showing = false;
        }
    }

    public int getX() {
        return params.x;
    }

    public int getY() {
        return params.y;
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (showing) {
            windowManager.updateViewLayout(config.view, params);
        }
    }

    private void slideToEdge() {
        DisplayMetrics metrics = config.context.getResources().getDisplayMetrics();
        int width = config.view.getWidth();
        int height = config.view.getHeight();
        int targetX = params.x * 2 + width > metrics.widthPixels
                ? metrics.widthPixels - width - config.slideRightMargin : config.slideLeftMargin;
        int targetY = Math.max(config.slideTopMargin,
                Math.min(params.y, metrics.heightPixels - height - config.slideBottomMargin));
        int startX = params.x;
        int startY = params.y;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        if (config.interpolator != null) {
            animator.setInterpolator(config.interpolator);
        }
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            moveTo((int) (startX + (targetX - startX) * f), (int) (startY + (targetY - startY) * f));
        });
        animator.start();
    }

    private final class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (config.moveType == MOVE_FIXED) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (animator != null) {
                        animator.cancel();
                    }
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveTo(params.x + (int) (event.getRawX() - lastX), params.y + (int) (event.getRawY() - lastY));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    moved = Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
                    if (moved && config.moveType == MOVE_SLIDE) {
                        slideToEdge();
                    }
                    break;
                default:
                    break;
            }
            // A drag is kept from the view; a tap goes on to its click listener.
            return moved;
        }
    }

    public static final class Builder {
        final Context context;
        View view;
        float widthRatio;
        float heightRatio;
        float xRatio;
        int y;
        int moveType = 2;
        int slideLeftMargin;
        int slideTopMargin;
        int slideRightMargin;
        int slideBottomMargin;
        long duration = 300L;
        TimeInterpolator interpolator;
        boolean desktopShow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Width as a part of the screen width (screenType is the screen's orientation; one ratio serves both). */
        public Builder setWidthRatio(int screenType, float ratio) {
            // screenType is ignored here, so width always comes from the screen width and height
            // from the screen height. In the library, the type picks whether the ratio applies to
            // the screen's width or its height.
            widthRatio = ratio;
            return this;
        }

        public Builder setHeightRatio(int screenType, float ratio) {
            heightRatio = ratio;
            return this;
        }

        public Builder setXRatio(int screenType, float ratio) {
            xRatio = ratio;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** How the window moves, and the margins it keeps from the screen edges when it slides. */
        public Builder setMoveType(int moveType, int slideLeftMargin, int slideTopMargin, int slideRightMargin, int slideBottomMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideTopMargin = slideTopMargin;
            this.slideRightMargin = slideRightMargin;
            this.slideBottomMargin = slideBottomMargin;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** Whether the window stays over other apps too (it is an overlay window either way here). */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** Makes the floating window and shows it, in place of any earlier one. */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            // Only one window exists here, and any earlier one is removed first. The library keeps
            // windows by tag and throws when one with the same tag is already built.
            destroy();
            current = new FloatingWindow(this);
            current.show();
        }
    }
}
