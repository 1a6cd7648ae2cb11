/*
 * Turns each MediaSpec into a Bundle that carries the media type name, the attachment URL and,
 * when known, the file extension. As a side effect, each created attachment is appended to the
 * list given at construction, so the caller gathers attachments and bundles in step.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.UUID;

public final class AttachmentBundleMapper implements UrlUtils.Converter<MediaSpec, Bundle> {

    public final UUID sessionUuid;
    /**
     * The caller's list, stored as given and not copied; apply appends to it on every call.
     */
    public final List results;

    public AttachmentBundleMapper(UUID uuid, List list){
        sessionUuid = uuid;
        results = list;
    }

    @Override
    public Bundle apply(MediaSpec spec) {
        // The attachment is tied to the session passed in, so every spec mapped by one instance
        // shares that session.
        AttachmentStore.Attachment attachment = AttachmentHelper.createAttachment(sessionUuid, spec);
        results.add(attachment);
        Bundle bundle = new Bundle();
        bundle.putString("type", spec.getMediaType().name());
        bundle.putString("uri", attachment.getAttachmentUrl());
        String extension = AttachmentHelper.getExtension(attachment.getOriginalUri());
        // With no extension the key is left out, not stored as null.
        if (extension != null) {
            UrlUtils.putNonEmptyString(bundle, "extension", extension);
        }
        return bundle;
    }
}
