/*
 * Keeps one shared instance holding a set of dialog tags, and shows a Dialog wrapped in a
 * ManagedDialogFragment. showDialog returns null for any tag already recorded, but it never
 * records the tag itself, so duplicates are only blocked when callers use put and remove.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    public static DialogManager center;
    public final String TAG = DialogManager.class.getName();
    public final Map<String, String> tag = new HashMap<>();

    public static DialogManager getInstance() {
        // The lock is taken only while no instance exists. The inner check stops two threads that
        // both passed the outer check from each creating one.
        if (center == null) {
            synchronized (DialogManager.class) {
                if (center == null) {
                    center = new DialogManager();
                }
            }
        }
        return center;
    }

    public boolean get(String dialogTag) {
        // put(null) stores a null value, so get(null) stays false even after it.
        return this.tag.get(dialogTag) != null;
    }

    public synchronized void put(String dialogTag) {
        this.tag.put(dialogTag, dialogTag);
    }

    public synchronized void remove(String dialogTag) {
        this.tag.remove(dialogTag);
    }

    public DialogFragment showDialog(FragmentActivity activity, Dialog dialog, boolean cancelable, String dialogTag) {
        return showDialog(activity, null, dialog, cancelable, dialogTag);
    }

    public DialogFragment showDialog(FragmentActivity activity, DismissCallback callback, Dialog dialog, boolean cancelable, String dialogTag) {
        if (get(dialogTag)) {
            return null;
        }
        ManagedDialogFragment dialogFragment = ManagedDialogFragment.newInstance(dialog, callback);
        dialogFragment.setCancelable(cancelable);
        // While the activity is finishing, the fragment is still built and returned but never
        // shown.
        if (!activity.isFinishing()) {
            dialogFragment.show(activity.getSupportFragmentManager(), dialogTag);
        }
        return dialogFragment;
    }

    public void onDestroy() {
        this.tag.clear();
    }
}
