/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package unnamed;

import android.app.Dialog;

import android.view.View;

public class DismissClickListener6 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
