/*
 * Receives the outcome of a permission request made from a match tab click listener. On grant it
 * hands control back to the tab fragment reached through the listener's outer reference; on denial
 * it logs an analytics event and shows a rationale dialog whose click listener is a no-op.
 */
package unnamed;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

import java.util.List;

public final class MatchPermissionCallbacks implements PermissionResultListener {
    public final MatchTabClickListener clickListener;

    public MatchPermissionCallbacks(MatchTabClickListener matchTabClickListener) {
        this.clickListener = matchTabClickListener;
    }

    @Override
    public void onGranted(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        MatchTabFragment.onPermissionsGranted(this.clickListener.this$0);
    }

    @Override
    public void onDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        Analytics.getInstance().trackEvent("chat_start_send_agree_failed_no_permission");
        DialogBuilder.buildRationaleDialog(this.clickListener.this$0.getActivity(), 1001, NoOpDialogClickListener.INSTANCE).show();
    }
}
