/*
 * Abstract base holding an item list plus offset and limit as public mutable fields. Subclasses
 * create a BaseAdapter for a list and page, and handle item clicks given that page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemAdapterBase<T> {
    public int limit;
    public int offset;
    public List items;

    public ItemAdapterBase(final List<T> items, final int offset, final int limit) {
        super();
        this.items = items;
        this.offset = offset;
        this.limit = limit;
    }

    public abstract BaseAdapter createAdapter(List<T> items, int page);

    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id, int page);

}
