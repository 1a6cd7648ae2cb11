/*
 * Shows a prebuilt Dialog inside a DialogFragment and refuses a tag that DialogManager already
 * holds. show registers the tag and adds the fragment, while onDismiss removes the tag and calls
 * the optional DismissCallback. mViewDestroyed is set on view teardown or dismissal and cleared in
 * onStart, so repeat dismiss calls do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ManagedDialogFragment extends DialogFragment {
    public final String TAG = ManagedDialogFragment.class.getName();
    public Dialog dialog;
    public DismissCallback dismissListener;
    public String tag;

    public boolean mViewDestroyed = false;

    /**
     * The Dialog is stored in a field, not in the arguments Bundle, so a fragment the system
     * recreates does not have it.
     */
    public static ManagedDialogFragment newInstance(Dialog dialog, DismissCallback listener) {
        Bundle args = new Bundle();
        ManagedDialogFragment fragment = new ManagedDialogFragment();
        fragment.dialog = dialog;
        fragment.dismissListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Returns early when the fragment is detached or its view or dialog is already gone, so
        // repeat calls do nothing.
        if (getFragmentManager() == null) {
            return;
        }

        if (mViewDestroyed) {
            return;
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        mViewDestroyed = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Dialog lives in a field and is bound to the Activity that built it, so the instance is
        // not retained: it goes with that Activity. A copy the system restores has no Dialog and closes.
        setRetainInstance(false);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a supplied Dialog, as after restoration, the default DialogFragment dialog is
        // built.
        return dialog == null ? super.onCreateDialog(savedInstanceState) : dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mViewDestroyed = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogManager.getInstance().remove(tag);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            this.mViewDestroyed = false;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The registry is checked first, so a second fragment with the same tag is refused even
        // before the first transaction has run.
        if (DialogManager.getInstance().get(tag)) {
            return;
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        if (isAdded()) {
            return;
        }
        // The tag is recorded and registered before the add, so onDismiss removes the same key.
        this.tag = tag;
        DialogManager.getInstance().put(tag);
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
