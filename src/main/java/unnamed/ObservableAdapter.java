/*
 * Base for adapters that supply an item count, a view and weight per index, and an empty view, and
 * that tell registered DataSetObservers when their data changes.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableAdapter {
    public final DataSetObservable observable;

    public ObservableAdapter() {
        observable = new DataSetObservable();
    }

    /**
     * DataSetObservable calls each registered observer's onChanged synchronously on the calling
     * thread.
     */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
    
    /**
     * Registering the same observer twice throws IllegalStateException.
     */
    public final void registerDataSetObserver(DataSetObserver observer){
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer){
        observable.unregisterObserver(observer);
    }

    public abstract int getCount();

    public abstract PageChangeListener getView(Context context, int index);

    public float getItemWeight(Context context,int index){
        return 1f;
    }

    public abstract EmptyView getEmptyView(Context context);
}
