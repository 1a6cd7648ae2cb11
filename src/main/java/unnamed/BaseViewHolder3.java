/*
 * Base RecyclerView holder for items of type M; bindData does nothing unless a subclass overrides
 * it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder3<M> extends RecyclerView.ViewHolder {

    public void bindData(M m) {
    }

    public BaseViewHolder3(View itemView) {
        super(itemView);
    }

}
