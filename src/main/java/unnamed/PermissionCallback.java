/*
 * Listener handed to the permission request; it routes both outcomes back to the MeFragment it
 * holds.
 */
package unnamed;

import com.obnotro.pure.mvvm.me.MeFragment;

import java.util.List;

/**
 * The Me page's call-permission answer: granted refreshes the user's state; denied shows the
 * rationale dialog, whose settings screen returns to MeFragment with request code 2001.
 */
public final class PermissionCallback implements PermissionResultListener {
    public final MeFragment fragment;

    public PermissionCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> list) {
        // The granted list is not read; the fragment re-reads its own state.
        this.fragment.refreshCurrentState();
    }

    @Override
    public void onDenied(List<String> list) {
        // The denied list is not read either, so any denial shows the same dialog. getActivity()
        // is read when the answer arrives and returns null if the fragment has been detached by
        // then.
        DialogBuilder.buildRationaleDialog(this.fragment.getActivity(), 2001, DismissClickListener2.INSTANCE).show();
    }
}
