/*
 * Runs on a tap of the accept view and asks for PermissionList.PERMISSIONS through DialogBuilder.
 * The outcome is left to PermissionCallback2, which gets this listener to reach the activity. The
 * tapped view is not used.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.match.ReceivedMatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accept on an incoming match: with camera and microphone granted, PermissionCallback2 accepts
 * the match and opens it.
 */
public final class ReceivedMatchPermissionClickListener implements Function1<View, Unit> {
    public final ReceivedMatchActivity activity;

    public ReceivedMatchPermissionClickListener(ReceivedMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        DialogBuilder.requestPermissions(activity, new PermissionCallback2(this), PermissionList.PERMISSIONS);
        return Unit.INSTANCE;
    }
}
