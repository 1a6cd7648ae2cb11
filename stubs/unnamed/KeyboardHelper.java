/*
 * Stand-in for cn.hadcn.keyboard's panel switcher (its PanelSwitchHelper), under the name that the app's
 * files give it (VideoChatKeyboardView, KeyboardClickListener). The keyboard library is not served by any
 * registry here, and the app's copy unnamed/PanelSwitchHelper needs the library's PanelSwitchLayout
 * internals; this is a stand-in, written from its callers: it closes the soft keyboard and the open panel,
 * tells the visibility listener that the keyboard is closed and the state listener that the switch is
 * over, and lets back close an open panel. The other listeners are accepted, not called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHelper {
    private final Builder builder;
    private boolean panelShowing;
    private boolean resetEnable = true;

    private KeyboardHelper(Builder builder) {
        this.builder = builder;
    }

    /** Closes the soft keyboard and the open panel. */
    public void hideAll(boolean resetState) {
        View focus = builder.activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) builder.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
        panelShowing = false;
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onChanged(false, 0);
        }
        if (builder.stateListener != null) {
            builder.stateListener.onStop();
        }
        if (resetState) {
            resetState();
        }
    }

    public void resetState() {
        if (resetEnable) {
            panelShowing = false;
        }
    }

    public void setResetEnable(boolean enable) {
        resetEnable = enable;
    }

    /** True when back closed an open panel. */
    public boolean interceptBackPress() {
        // Nothing in this stub opens a panel, so this flag stays false and back is never taken
        // here. The library takes back while a panel is open.
        if (!panelShowing) {
            return false;
        }
        hideAll(true);
        return true;
    }

    public static final class Builder {
        private final Activity activity;
        private PlaybackCallback stateListener;
        private StateChangeListener visibilityListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKeyboardStateListener(PlaybackCallback listener) { stateListener = listener; return this; }

        public Builder setKeyboardVisibilityListener(StateChangeListener listener) { visibilityListener = listener; return this; }

        public Builder setKeyboardResizeListener(Object listener) { return this; }

        public Builder setKeyboardScrollListener(Object listener) { return this; }

        public Builder setKeyboardEnterListener(Object listener) { return this; }

        public Builder setKeyboardPanelListener(Object listener) { return this; }

        public Builder setContentClickListener(Object listener) { return this; }

        public Builder setKeyboardTouchListener(Object listener) { return this; }

        public Builder setAreaEventListener(Object listener) { return this; }

        public Builder setOnAreaEventTouchListener(AreaEventTouchListener listener) { return this; }

        public Builder setAutoPopup(boolean autoPopup) { return this; }

        public KeyboardHelper build(boolean showKeyboard) {
            // showKeyboard is ignored, and no keyboard or panel opens. In the library, true pops
            // up the soft keyboard once the layout is ready.
            return new KeyboardHelper(this);
        }
    }
}
