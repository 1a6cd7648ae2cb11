/*
 * Runnable that, when run, calls one method on an object fetched from the captured photo-picker
 * activity.
 */
package unnamed;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotosRunnable implements Runnable {
    public final EasyPhotosActivity $activity;

    public EasyPhotosRunnable(EasyPhotosActivity easyPhotosActivity) {
        this.$activity = easyPhotosActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        EasyPhotosActivity.IllIlIIlIIll(this.$activity).IllIllllIlIlll();
    }
}
