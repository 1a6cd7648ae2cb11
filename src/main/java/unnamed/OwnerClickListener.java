/*
 * Click handler that forwards every click to the owner's presenter via dispatchClick, regardless
 * of which view was clicked.
 */
package unnamed;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
    public final ClickOwner owner;

    public OwnerClickListener(ClickOwner clickOwner) {
        this.owner = clickOwner;
    }

    @Override
    public void onClick(View view) {
        ClickOwner.getPresenter(this.owner).dispatchClick();
    }
}
