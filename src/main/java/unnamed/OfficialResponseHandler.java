/*
 * Handles each paged official-account result for OfficialActivity. The result goes to the
 * activity's handleResult first, and only then is the adapter checked, so the empty warning
 * reflects the list after the result is applied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.OfficialResponse;
import com.obnotro.pure.mvvm.official.OfficialActivity;
import com.obnotro.pure.widgets.WarningView;

public final class OfficialResponseHandler extends Lambda implements Function1 {
    public final OfficialActivity activity;

    public OfficialResponseHandler(OfficialActivity officialActivity) {
        super(1);
        this.activity = officialActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // This is the Function1 entry point. The cast expects an ApiResult, and Unit is returned
        // as Kotlin's function type requires.
        onResponse((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiResult<PageResult<OfficialResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OfficialActivity.handleResult(this.activity, it);
        // Show the empty state when the list is still empty after the result.
        if (OfficialActivity.getAdapter(this.activity).getData().size() == 0) {
            WarningView view = OfficialActivity.getWarningView(this.activity);
            // When the activity has no warning view, no empty state is shown.
            if (view != null) {
                view.showEmpty();
            }
        }
    }
}
