/*
 * A RecyclerView view holder that keeps the context it was created with, its item view, and a
 * SparseArray of views keyed by int.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public Context mContext;
    public View mView;
    public SparseArray<View> mViews;

    /**
     * A static factory that does exactly what the constructor does.
     */
    public static BaseViewHolder2 create(Context context, View itemView) {
        return new BaseViewHolder2(context, itemView);
    }

    public BaseViewHolder2(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mView = itemView;
        // The array starts empty, and nothing in this class fills it.
        this.mViews = new SparseArray<>();
    }
}
