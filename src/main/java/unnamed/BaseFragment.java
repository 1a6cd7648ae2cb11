/*
 * Inflates the page's layout in onCreateView and keeps it as rootView for findViewById, then calls
 * initData from onViewCreated. Registration with the default EventBus happens in onCreate and is
 * undone in onDestroy, both guarded by the same flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base page: inflates getLayoutResId, then initData runs once the view exists. A page that says
 * isEventBusEnabled is on the event bus while it is created.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutResId();

    public abstract void initData(Bundle bundle);

    public boolean isEventBusEnabled() {
        return false;
    }

    /** Drops the views that a page keeps; pages with a view cache override it. */
    public void clearViews() {
    }

    public final <V extends View> V findViewById(int id) {
        // Returns null before the view has been inflated.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            // EventBus rejects a subscriber that has no @Subscribe methods, so a page that enables
            // the bus needs at least one.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isEventBusEnabled must give the same answer in onCreate and onDestroy, so that
        // unregister matches register.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
