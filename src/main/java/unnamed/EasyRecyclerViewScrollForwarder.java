/*
 * Relays RecyclerView scroll callbacks to the listeners held by an EasyRecyclerView. Each callback
 * goes first to its single listener field IIIlIIlIIIlIIIl, if that is non-null, and then to each
 * entry of its list IllIllllIlIlll, in list order. Both fields are read again on every event, so a
 * listener changed on the EasyRecyclerView is reached from the next event on.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

import java.util.List;

/**
 * RecyclerView的滚动事件转发器
 */
public class EasyRecyclerViewScrollForwarder extends RecyclerView.OnScrollListener{

    public final EasyRecyclerView easyRecyclerView;

    public EasyRecyclerViewScrollForwarder(final EasyRecyclerView easyRecyclerView) {
        this.easyRecyclerView = easyRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final RecyclerView.OnScrollListener listener = easyRecyclerView.IIIlIIlIIIlIIIl;
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
        // The list is iterated without a null check, so it must be non-null whenever a scroll
        // event arrives.
        final List<RecyclerView.OnScrollListener> scrollListeners = easyRecyclerView.IllIllllIlIlll;
        for (RecyclerView.OnScrollListener scrollListener : scrollListeners) {
            scrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final RecyclerView.OnScrollListener listener = easyRecyclerView.IIIlIIlIIIlIIIl;
        if(listener != null){
            listener.onScrolled(recyclerView,dx,dy);
        }
        // The order matches onScrollStateChanged: the single listener runs before the list
        // entries.
        final List<RecyclerView.OnScrollListener> scrollListeners = easyRecyclerView.IllIllllIlIlll;
        for (RecyclerView.OnScrollListener scrollListener : scrollListeners) {
            scrollListener.onScrolled(recyclerView,dx,dy);
        }
    }
}
