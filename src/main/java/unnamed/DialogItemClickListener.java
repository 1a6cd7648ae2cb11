/*
 * Dialog click handler that dismisses the dialog, then passes the position and item list fixed at
 * construction to the fragment's view model.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final MessageFragment fragment;
    public final List items;
    public final int position;

    public DialogItemClickListener(MessageFragment messageFragment, int i, List list) {
        this.fragment = messageFragment;
        this.position = i;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        // The clicked index i is not used; the stored position is what gets selected.
        MessageFragment.getViewModel(this.fragment).onItemSelected(this.position, this.items);
    }
}
