/*
 * Success handler for a paged language list. It hides the tip view, passes the list to the
 * activity and its adapter, and then restores the saved selection.
 */
package unnamed;

import com.obnotro.pure.R;

import kotlin.Unit;
import com.obnotro.pure.model.response.LanguageInfo;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseActivity;
import kotlin.jvm.internal.Lambda;

public final class LanguageListCallback2 extends Lambda implements Function1 {
    public final LanguageChooseActivity activity;

    public LanguageListCallback2(LanguageChooseActivity languageChooseActivity) {
        super(1);
        this.activity = languageChooseActivity;
    }

    public final void invoke(PageResult<LanguageInfo> it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        ToastUtil.noop("getLanguageListSuccess");
        ViewUtils.setVisibility(this.activity.findViewById(R.id.tip_view), 8);
        this.activity.refreshLanguageItems(it.getList());
        // The selection is set only after addData, so the restored position can refer to rows that
        // were just added.
        this.activity.adapter.addData(it.getList());
        // Restores the selection only when mViewType is 0; a mCurrentPosition of -1 skips the call
        // entirely.
        if (this.activity.mViewType == 0 && this.activity.mCurrentPosition != -1) {
            this.activity.adapter.setSelectedPosition(this.activity.mCurrentPosition);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((PageResult) o);
        return Unit.INSTANCE;
    }
}
