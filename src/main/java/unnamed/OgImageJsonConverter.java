/*
 * Builds the image JSON attached to an Open Graph object shared through the web dialog. It reads
 * the content's image URI and wraps it as a single "url" entry. A URI that UrlUtils does not
 * accept as a web URI, or a failed JSON write, ends in a FacebookException.
 */
package unnamed;

import android.net.Uri;

import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public final class OgImageJsonConverter implements OgObjectConverter.ImageJsonProcessor {
    @Override 
    public JSONObject toJsonObject(OpenGraphContent openGraphContent) {
        Uri imageUrl = openGraphContent.getImageUrl();
        if (UrlUtils.isWebUri(imageUrl)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("url", imageUrl.toString());
                return jSONObject;
            } catch (JSONException e) {
                // JSONException is checked, so it is rethrown unchecked with the cause kept for
                // callers.
                throw new FacebookException("Unable to attach images", e);
            }
        } else {
            throw new FacebookException("Only web images may be used in OG objects shared via the web dialog");
        }
    }
}
