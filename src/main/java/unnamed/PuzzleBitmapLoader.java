/*
 * Task that loads a bitmap for the puzzle screen from a path and Uri, then passes the result to
 * PuzzleBitmapCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzleBitmapLoader implements Runnable {
    public final PuzzleActivity activity;
    public final String path;
    public final Uri uri;

    public PuzzleBitmapLoader(PuzzleActivity puzzleActivity, String str, Uri uri) {
        this.activity = puzzleActivity;
        this.path = str;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap bitmap = PuzzleActivity.lllIlllIIIIlllI(this.activity, this.path, this.uri);
        // runOnUiThread makes the callback run on the UI thread whichever thread executed run.
        this.activity.runOnUiThread(new PuzzleBitmapCallback(this, bitmap));
    }
}
