/*
 * Click handler that opens the home page of the user in the first entry of a captured rank list,
 * using the context of the updater's fragment. An empty list makes get(0) throw; the untyped
 * invoke casts its argument to View and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.RankHistoryBean;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class RankItemClickLambda extends Lambda implements Function1 {
    public final List $rankList;
    public final RankHistoryUpdater this$0;

    public RankItemClickLambda(List list, RankHistoryUpdater rankAdapter) {
        super(1);
        this.$rankList = list;
        this.this$0 = rankAdapter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LoginManager.getInstance().openUserHomePage(this.this$0.fragment.getContext(), ((RankHistoryBean) this.$rankList.get(0)).getAid());
    }
}
