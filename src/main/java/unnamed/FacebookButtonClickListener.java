/*
 * Click listener for a FacebookButtonBase. Each click first calls
 * FacebookButtonBase.lllIlllIIIIlllI with the button and its context. It then forwards the click
 * to a listener taken from one of two accessors on the button.
 */
package unnamed;

import android.view.View;

import com.facebook.FacebookButtonBase;

public class FacebookButtonClickListener implements View.OnClickListener {
  public final FacebookButtonBase button;

  public FacebookButtonClickListener(FacebookButtonBase button) {
    this.button = button;
  }

  @Override
  public void onClick(View view) {
    FacebookButtonBase.lllIlllIIIIlllI(this.button, this.button.getContext());

    // The first accessor's listener wins. The second is consulted only when the first is null, and
    // when both are null the click goes nowhere.
    if (FacebookButtonBase.lllIlllIIIIlllI(this.button) != null) {
      FacebookButtonBase.lllIlllIIIIlllI(this.button).onClick(view);
    } else if (FacebookButtonBase.lllllIllIIIIIll(this.button) != null) {
      FacebookButtonBase.lllllIllIIIIIll(this.button).onClick(view);
    }
  }
}
