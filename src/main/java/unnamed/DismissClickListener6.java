package unnamed;

import android.view.View;

public class DismissClickListener6 implements View.OnClickListener {
    public final DismissibleDialog dialog;

    public DismissClickListener6(DismissibleDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any click on the bound view closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
