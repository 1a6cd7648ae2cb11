/*
 * On a click, opens the user page for the first entry of a rank history list, using the fragment's
 * context from RankHistoryUpdater.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.RankHistoryBean;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class RankHistoryClickHandler extends Lambda implements Function1 {
    public final List<RankHistoryBean> $rankHistory;
    public final RankHistoryUpdater this$0;

    public RankHistoryClickHandler(List<RankHistoryBean> list, RankHistoryUpdater rankHistoryUpdater) {
        super(1);
        this.$rankHistory = list;
        this.this$0 = rankHistoryUpdater;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        // The untyped entry point casts its argument to View, runs the typed invoke and returns
        // the shared VoidResult.
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        LoginManager instance = LoginManager.getInstance();
        // The clicked view is ignored, and the list must be non-empty, because get(0) on an empty
        // list throws IndexOutOfBoundsException.
        instance.openUserHomePage(this.this$0.fragment.getContext(), this.$rankHistory.get(0).getAid());
    }
}
