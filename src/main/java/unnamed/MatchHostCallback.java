/*
 * Handles a MatchHostResponse by passing its head, name, matchId and aid, in that order, to
 * MatchTabFragment.showMatch for the fragment captured at construction.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.MatchHostResponse;
import com.obnotro.pure.mvvm.match.MatchTabFragment;
import kotlin.jvm.internal.Lambda;

public final class MatchHostCallback extends Lambda implements Function1 {
    public final MatchTabFragment fragment;

    @Override
    public Object invoke(Object p1) {
        this.handleMatchHost((MatchHostResponse) p1);
        return Unit.INSTANCE;
    }

    public final void handleMatchHost(MatchHostResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MatchTabFragment fragment = this.fragment;
        String url = it.head;
        Intrinsics.checkNotNullExpressionValue(url, "it.head");
        String nickname = it.name;
        Intrinsics.checkNotNullExpressionValue(nickname, "it.name");
        String matchId = it.matchId;
        Intrinsics.checkNotNullExpressionValue(matchId, "it.matchId");
        String uid = it.aid;
        Intrinsics.checkNotNullExpressionValue(uid, "it.aid");
        MatchTabFragment.showMatch(fragment, url, nickname, matchId, uid);
    }

    public MatchHostCallback(MatchTabFragment fragment) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.fragment = fragment;
    }
}
