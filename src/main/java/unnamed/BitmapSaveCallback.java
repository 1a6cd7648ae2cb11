/*
 * Receives a captured frame as a bitmap and, when one arrives, writes it to the given file and
 * reports success with that file to the result listener. A null bitmap reports failure without
 * writing anything.
 */
package unnamed;

import android.graphics.Bitmap;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import java.io.File;

public class BitmapSaveCallback implements BitmapListener {
    public final ResultListener callback;
    public final File file;
    public final GSYVideoGLView view;

    public BitmapSaveCallback(GSYVideoGLView view, ResultListener callback, File file) {
        this.view = view;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void getBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            this.callback.result(false, this.file);
        } else {
            FileUtils.saveBitmap(bitmap, this.file);
            this.callback.result(true, this.file);
        }

    }
}
