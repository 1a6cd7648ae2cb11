/*
 * Reacts to the death of the audio kit's service binder by detaching itself, reporting state 6 to
 * the kit's callback, logging, and dropping the kit's binder reference.
 */
package unnamed;

import android.os.IBinder;

public class BinderDeathRecipient2 implements IBinder.DeathRecipient {
    public final HwAudioKit kit;

    public BinderDeathRecipient2(HwAudioKit hwAudioKit) {
        this.kit = hwAudioKit;
    }

    @Override
    public void binderDied() {
        // Unlinking has to happen while the binder is still stored on the kit, because the binder
        // is cleared only in the last step.
        HwAudioKit.getBinder(this.kit).unlinkToDeath(HwAudioKit.getDeathRecipient(this.kit), 0);
        HwAudioKit.getCallback(this.kit).updateState(6);
        LogUtils.error("HwAudioKit.HwAudioKit", "service binder died");
        HwAudioKit.setBinder(this.kit, null);
    }
}
