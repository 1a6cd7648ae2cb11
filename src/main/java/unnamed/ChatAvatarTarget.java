/*
 * Glide target that puts each loaded bitmap into the chat screen's avatar view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatAvatarTarget extends CustomTarget<Bitmap> {
    public final ChatActivity $activity;

    public ChatAvatarTarget(ChatActivity chatActivity) {
        this.$activity = chatActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transitionTarget) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ChatActivity.getAvatarView($activity).setImageBitmap(bitmap);
    }

    /**
     * Does nothing when Glide clears the request, so the avatar view keeps the last bitmap it was
     * given.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
