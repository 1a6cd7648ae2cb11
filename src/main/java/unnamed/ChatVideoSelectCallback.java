/*
 * Handles videos picked in the media selector for a chat: each item's size is checked, items with
 * the mp4 extension are sent through ChatActivity, and any other extension shows an
 * unsupported-format toast.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.util.ArrayList;

public final class ChatVideoSelectCallback extends PhotoSelectCallback {
    public final ChatActivity activity;

    public ChatVideoSelectCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> srcList, boolean isOriginal) {
        // A null selection does nothing.
        if (srcList != null) {
            for (Photo photo : srcList) {
                Logger.d("origin path=" + photo);
                Logger.d("Test", "file size " + FileUtils2.getFileSize(this.activity, photo.uri));
                // The limit is 2048 * 1024 * 10 = 20,971,520 bytes; one oversized item ends the
                // whole loop, so later items are not sent, while items before it were already
                // sent.
                if (FileUtils2.getFileSize(this.activity, photo.uri) > 2048 * 1024 * 10) {
                    ToastUtil.showToast(R.string.select_media_size_error_video);
                    return;
                }
                String fileExtension = FileUtils2.getFileExtension(this.activity, photo.uri);
                // The comparison is exact and case-sensitive, so an extension of "MP4" falls to
                // the unsupported branch.
                if (Intrinsics.areEqual(fileExtension, "mp4")) {
                    ChatActivity chatActivity = this.activity;
                    String path = photo.path;
                    Intrinsics.checkNotNullExpressionValue(path, "it.path");
                    ChatActivity.sendVideo(chatActivity, path);
                } else {
                    ToastUtil.showToast(R.string.select_media_unsupport_error);
                }
            }
        }
    }
}
