/*
 * On a link click, this opens a mail composer addressed to the contact's email, with subject and
 * body from string resources. If no app handles the intent, the exception is printed and nothing
 * else happens.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

public final class MailClickListener
    implements AutoLinkStyleTextView.OnLinkClickListener {
  public final StoreActivity activity;

  public final ContactResponse contactResponse;

  @Override
  public final void onClick() {
    try {
      // SENDTO with a mailto: URI targets mail apps. A null email becomes the literal text "null"
      // after concatenation.
      Uri data = Uri.parse("mailto:" + contactResponse.email);
      Intent intent1 = new Intent("android.intent.action.SENDTO", data);
      intent1.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.name_compaint));
      intent1.putExtra("android.intent.extra.TEXT", activity.getString(R.string.content_compaint));
      activity.startActivity(intent1);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  public MailClickListener(StoreActivity activity,
                    ContactResponse response) {
    this.activity = activity;
    this.contactResponse = response;
  }
}
