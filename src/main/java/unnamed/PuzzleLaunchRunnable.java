/*
 * When run, passes the activity reached through the host's photo picker to
 * PuzzleActivity.lllIlllIIIIllll, reading that chain at run time rather than at construction.
 */
package unnamed;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzleLaunchRunnable implements Runnable {
    public final PhotoPickerHost host;

    public PuzzleLaunchRunnable(PhotoPickerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        PuzzleActivity.lllIlllIIIIllll(host.photoPicker.activity);
    }
}
