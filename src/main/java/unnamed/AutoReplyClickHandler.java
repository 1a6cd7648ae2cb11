/*
 * Shows a one-option delete popup anchored to the long-pressed view and passes itself to
 * AutoReplyImageListener.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

/**
 * Long press on the auto-reply picture: offers to delete it (AutoReplyImageListener clears it).
 */
public final class AutoReplyClickHandler implements View.OnLongClickListener {
    public final AutoReplyActivity activity;

    public AutoReplyClickHandler(AutoReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        DialogHelper.showOptionPopup(v, new String[]{activity.getString(R.string.msg_delete)}, new AutoReplyImageListener(this));
        // Returning true consumes the long press, so no click also fires for it.
        return true;
    }
}
