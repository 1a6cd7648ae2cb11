/*
 * Click function for a view on the "me" screen. It logs the me_goto_auto_reply event and opens the
 * auto-reply flow through LoginManager, whatever the class name suggests.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;

public final class WalletClickListener extends Lambda implements Function1 {
   public final MeFragment fragment;

   @Override
   public Object invoke(Object obj) {
      invoke((View) obj);
      return VoidResult.INSTANCE;
   }

   public WalletClickListener(MeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Analytics.getInstance().trackEvent("me_goto_auto_reply");
      // Fragment.getContext returns null when the fragment is not attached, and toAutoReply
      // receives that value as is.
      LoginManager.getInstance().toAutoReply(this.fragment.getContext());
   }
}
