/*
 * Turns a photo item into a JSON object holding its attachment URL, and adds each created
 * attachment to a shared list as a side effect. A null return means no attachment could be made
 * for the item.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageAttachmentJsonMapper implements JsonMapper.Serializer {
    public final UUID uuid;
    public final ArrayList attachments;

    public ImageAttachmentJsonMapper(UUID uuid, ArrayList attachments) {
        this.uuid = uuid;
        this.attachments = attachments;
    }

    @Override
    public JSONObject toJson(PhotoItem obj) {
        AttachmentStore.ImageAttachment imageAttachment = ActivityResultHelper.createAttachment(this.uuid, obj);
        if (imageAttachment == null) {
            return null;
        }
        // The attachment is recorded before the JSON is built, so it stays in the list even if
        // building the JSON then throws.
        this.attachments.add(imageAttachment);
        JSONObject json = new JSONObject();
        try {
            json.put("url", imageAttachment.getUrl());
            // The user_generated key is written only for selected items; unselected ones leave it
            // out rather than writing false.
            if (obj.isSelected()) {
                json.put("user_generated", true);
            }
            return json;
        } catch (JSONException e) {
            throw new FacebookException("Unable to attach images", e);
        }
    }
}
