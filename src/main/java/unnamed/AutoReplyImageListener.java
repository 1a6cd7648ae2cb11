/*
 * Resets the auto-reply image choice when an index is picked in a dialog: it clears the activity's
 * text and restores the add-image placeholder.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

public final class AutoReplyImageListener implements DialogHelper.IndexSelectListener {
   @Override
   public final void onIndexSelected(int i) {
      // The selected index is ignored, so any choice resets both views.
      AutoReplyActivity.setText(clickHandler.activity, "");
      AutoReplyActivity.getImageView(clickHandler.activity).setImageResource(R.mipmap.icon_add_auto_reply_img_);
   }

   public final AutoReplyClickHandler clickHandler;

   public AutoReplyImageListener(AutoReplyClickHandler clickHandler) {
      this.clickHandler = clickHandler;
   }
}
