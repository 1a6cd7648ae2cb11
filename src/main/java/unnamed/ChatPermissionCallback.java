/*
 * Handles a permission result for the chat activity. A grant only null-checks the list, and a
 * denial shows a permission dialog with a fixed message.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.util.List;

public final class ChatPermissionCallback implements PermissionResultListener {

    public final ChatActivity activity;

    public ChatPermissionCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onGranted(List<String> grantPermissions) {
        Intrinsics.checkNotNullParameter(grantPermissions, "grantPermissions");
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The dialog is built on the stored activity, so that activity must still be usable when
        // the result arrives.
        DialogBuilder.buildPermissionDialog(this.activity).setMessage(2131821165).show();
    }
}
