/*
 * Loads one bitmap per photo from the activity's path and uri, adding each to a bitmap list and a
 * 0 to a second list. It then hands a follow-up runnable to the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzleLoadRunnable implements Runnable {
    public final PuzzleActivity $activity;

    public PuzzleLoadRunnable(PuzzleActivity puzzleActivity) {
        this.$activity = puzzleActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The bound is fetched from the activity on each pass, and photos must hold at least that
        // many entries for get(i) to succeed.
        for (int i = 0; i < PuzzleActivity.IIIlIIlIIIlI(this.$activity); i++) {
            PuzzleActivity puzzleActivity = this.$activity;
            Bitmap bitmap = PuzzleActivity.lllIlllIIIIlllI(puzzleActivity, puzzleActivity.photos.get(i).path, this.$activity.photos.get(i).uri);
            this.$activity.lllIIIlIIII.add(bitmap);
            PuzzleActivity.lIIIllIIIlIlIl(this.$activity).add(0);
        }
        // Posted only after the loop, so the UI step sees every bitmap already added.
        this.$activity.runOnUiThread(new PuzzleUiRunnable(this));
    }
}
