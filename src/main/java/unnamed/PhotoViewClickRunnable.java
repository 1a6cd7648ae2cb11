/*
 * When run, fetches an object through PhotoView.lIlIIIIllIlIl and, if it is non-null, calls its
 * onClick with the view.
 */
package unnamed;

import com.bm.library.PhotoView;

public class PhotoViewClickRunnable implements Runnable {
    public final PhotoView photoView;

    public PhotoViewClickRunnable(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void run() {
        if (PhotoView.lIlIIIIllIlIl(photoView) != null){
            PhotoView.lIlIIIIllIlIl(photoView).onClick(this.photoView);
        }
    }
}
