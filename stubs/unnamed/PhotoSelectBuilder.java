/*
 * Stand-in for EasyPhotos' AlbumBuilder, under the name that the app's files give it (QuickReplyActivity). EasyPhotos
 * is not served by any registry here; this is a stand-in: its setters fill Setting, start opens the picker.
 */
package unnamed;

import android.app.Activity;

import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.Arrays;

public final class PhotoSelectBuilder {
    private final Activity activity;

    PhotoSelectBuilder(Activity activity) {
        this.activity = activity;
    }

    public PhotoSelectBuilder setFileProviderAuthority(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    public PhotoSelectBuilder setGif(boolean showGif) {
        Setting.showGif = showGif;
        return this;
    }

    public PhotoSelectBuilder setVideo(boolean showVideo) {
        Setting.showVideo = showVideo;
        return this;
    }

    /** Only files of these mime types are offered. */
    public PhotoSelectBuilder filter(String... types) {
        Setting.filterTypes = Arrays.asList(types);
        return this;
    }

    public PhotoSelectBuilder setPuzzleMenu(boolean show) {
        Setting.showPuzzleMenu = show;
        return this;
    }

    public PhotoSelectBuilder setCleanMenu(boolean show) {
        Setting.showCleanMenu = show;
        return this;
    }

    /** Most items to pick; below 1 counts as 1. */
    public PhotoSelectBuilder setCount(int count) {
        Setting.count = count;
        return this;
    }

    public void start(PhotoSelectCallback callback) {
        EasyPhotosActivity.start(activity, callback);
    }
}
