package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

public final class ImeDoneKeyListener implements View.OnKeyListener {
    public final UserInfoEditActivity activity;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Disables the view when the enter (done) key is pressed
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            UserInfoEditActivity.getEditText(this.activity).setEnabled(false);
            // Returning true consumes the event so no later handler sees it; every other key
            // returns false and passes through.
            return true;
        }
        return false;
    }

    public ImeDoneKeyListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }
}
