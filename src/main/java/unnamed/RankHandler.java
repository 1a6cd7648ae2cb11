/*
 * Function object that takes a RankResponse and passes it to the ranking child fragment's response
 * handler with the flag true, then returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.RankResponse;

public final class RankHandler extends Lambda implements Function1 {
    public final RankingChildFragment this$0;

    public final void handleRank(RankResponse it) {
        RankingChildFragment.access$handleResponse(this.this$0, true, it);
    }

    @Override
    public Object invoke(Object it) {
        this.handleRank((RankResponse)it);
        return VoidResult.INSTANCE ;
    }

    public RankHandler(RankingChildFragment fragment) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.this$0 = fragment;
    }
}
