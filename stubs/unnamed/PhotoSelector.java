/*
 * Stand-in for EasyPhotos' entry point (EasyPhotos.createAlbum), under the name that the app's files give it
 * (QuickReplyActivity: PhotoSelector.createAlbum). EasyPhotos is not served by any registry here; this is a
 * stand-in: it sets up a fresh picker and hands back its builder.
 */
package unnamed;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

public final class PhotoSelector {
    private PhotoSelector() {
    }

    /** A picker over this machine's albums; the engine loads its pictures. It has no camera. */
    public static PhotoSelectBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        Setting.clear();
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
        return new PhotoSelectBuilder(activity);
    }
}
