/*
 * One-argument Kotlin-style function that takes an upload response and has the chat activity send
 * a video message built from the response's timestamp and URL.
 */
package unnamed;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatVideoUploadCallback extends Lambda implements Function1 {
    public final ChatActivity activity;

    public ChatVideoUploadCallback(ChatActivity chatActivity) {
        super(1);
        this.activity = chatActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an UploadVideoResponse fails with ClassCastException before any
        // message is sent.
        onVideoUploaded((UploadVideoResponse) obj);
        return VoidResult.INSTANCE;
    }

    public final void onVideoUploaded(UploadVideoResponse response) {
        // A null response throws here, so sendVideoMessage is never called with missing data.
        Intrinsics.checkNotNullParameter(response, "it");
        ChatActivity.sendVideoMessage(this.activity, response.getTimestamp(), response.getUrl());
    }
}
