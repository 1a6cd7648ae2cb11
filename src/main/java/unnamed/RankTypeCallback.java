/*
 * Acts as a one-argument function that hands each RankResponse, together with its own type field,
 * to ActivityHost.onRankResult for the held host.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.model.response.RankResponse;
import kotlin.jvm.internal.Lambda;

public final class RankTypeCallback extends Lambda implements Function1 {
    public final ActivityHost this$0;

    public RankTypeCallback(ActivityHost activityHost) {
        super(1);
        this.this$0 = activityHost;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a RankResponse fails this cast.
        invoke((RankResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RankResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityHost.onRankResult(this.this$0, it.type, it);
    }
}
