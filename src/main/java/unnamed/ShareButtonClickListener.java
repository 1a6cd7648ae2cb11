/*
 * On click, passes the button and clicked view to a static helper on ShareButtonBase, then hands
 * the button's current share content to its dialog.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.ShareButtonBase;

public class ShareButtonClickListener implements View.OnClickListener {
   public final ShareButtonBase shareButton;

   @Override
   public void onClick(View v) {
      ShareButtonBase.lllIlllIIIIlllI(this.shareButton, v);
      this.shareButton.getDialog().IIlIIIIlIIIII(this.shareButton.getShareContent());
   }

   public ShareButtonClickListener(ShareButtonBase shareButton) {
      super();
      this.shareButton = shareButton;
   }
}
