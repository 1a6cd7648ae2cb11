/*
 * Converts a media item into a Bundle with its media type name and attachment URL, adding the
 * attachment it creates for the session to a shared list.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.UUID;

public final class MessageBundleMapper implements ImageLoaderUtils.Transformer<MediaItem, Bundle> {
    public final List attachments;
    public final UUID sessionId;

    public MessageBundleMapper(UUID uuid, List list) {
        this.sessionId = uuid;
        this.attachments = list;
    }

    @Override
    public Bundle apply(MediaItem item) {
        AttachmentStore.ImageAttachment imageAttachment = ActivityResultHelper.createAttachment(this.sessionId, item);
        this.attachments.add(imageAttachment);
        Bundle bundle = new Bundle();
        // The type is stored as the enum constant's name, which the enum's valueOf can turn back
        // into the constant.
        bundle.putString("type", item.getMediaType().name());
        bundle.putString("uri", imageAttachment.getUrl());
        return bundle;
    }
}
