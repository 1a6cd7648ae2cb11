/*
 * Click callback that takes a View and, on each click, requests PermissionList.PERMISSIONS on the
 * held fragment's activity, passing a MatchPermissionCallbacks built around this listener.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.match.MatchTabFragment;
import kotlin.jvm.internal.Lambda;

public final class MatchTabClickListener extends Lambda implements Function1 {
    public final MatchTabFragment this$0;

    public MatchTabClickListener(MatchTabFragment matchTabFragment) {
        super(1);
        this.this$0 = matchTabFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DialogBuilder.requestPermissions(this.this$0.getActivity(), new MatchPermissionCallbacks(this),
                new String[][]{PermissionList.PERMISSIONS});
    }
}
