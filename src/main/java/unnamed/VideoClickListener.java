/*
 * Click listener bound to one media item: it keeps the Uri and type string it was built with and
 * passes them, along with the clicked view, to ChatGiftHolder.openMedia.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

/** The preview's play button: opens the video in a viewer app. */
public class VideoClickListener implements View.OnClickListener {
    public final ChatGiftHolder adapter;
    public final Uri uri;
    public final String type;

    public VideoClickListener(ChatGiftHolder adapter, Uri uri, String type) {
        this.adapter = adapter;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ChatGiftHolder.openMedia(adapter, view, uri, type);
    }
}
