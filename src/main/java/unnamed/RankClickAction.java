/*
 * Kotlin one-argument click lambda that opens the user home page for the aid of the first
 * RankHistoryBean in items. It uses the context of the fragment held by the RankHistoryUpdater.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.RankHistoryBean;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class RankClickAction extends Lambda implements Function1 {
  public final List items;
  public final RankHistoryUpdater receiver;

  @Override
  public final Object invoke(Object it) {
      invoke(((View) it));
      return VoidResult.INSTANCE;
  }

  public final void invoke(View it) {
      LoginManager loginManager = LoginManager.getInstance();
      Context context = this.receiver.fragment.getContext();
      // items must be non-empty, and only element 0 is read, whichever view was clicked.
      loginManager.openUserHomePage(context, ((RankHistoryBean) this.items.get(0)).getAid());
  }

  public RankClickAction(List list, RankHistoryUpdater updater) {
      super(1);
      this.items = list;
      this.receiver = updater;
  }
}
