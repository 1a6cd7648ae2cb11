/*
 * Shows one marker per page in a horizontal row and lights the active one. The markers list holds
 * every marker, but only a window of at most maxVisibleMarkers is attached as child views, kept
 * around the active index. Adding, removing and activating all end in updateVisibleMarkers. That
 * method detaches markers that left the window, attaches new ones in list order, and records the
 * window in visibleRange so the next call can tell whether it moved.
 */
package com.obnotro.pure.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 页面指示器
 */
public class PageIndicator extends LinearLayout {
    /**
     * Resource ids for a marker's two images.
     */
    public static class MarkerIcons {
        public int activeIcon = 2131624025;
        public int inactiveIcon = 2131624026;
    }

    public int activeIndex;
    public int[] visibleRange = new int[2];

    public ArrayList<PageIndicatorMarker> markers = new ArrayList<>();
    public LayoutInflater mLayoutInflater;
    public int maxVisibleMarkers = 21;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        visibleRange[0] = visibleRange[1] = 0;
        mLayoutInflater = LayoutInflater.from(context);
        // getLayoutTransition must already return a transition here, as animateLayoutChanges on
        // the layout provides; otherwise this call fails on null.
        this.getLayoutTransition().setDuration(175);
    }

    public void addMarker(int index, MarkerIcons icons, boolean animate, boolean fixedSize) {
        // Clamps the index into 0..size, so Integer.MAX_VALUE appends, which is how addMarkers
        // uses it.
        index = Math.max(0, Math.min(index, markers.size()));

        PageIndicatorMarker marker = (PageIndicatorMarker) mLayoutInflater.inflate(2131493247, this, false);

        // 10 dp rounded to whole pixels, applied only when fixedSize is true.
        int markerSize = (int) (10 * (float) (getContext()).getResources().getDisplayMetrics().density + 0.5f);

        if (fixedSize) {
            marker.setLayoutParams(new FrameLayout.LayoutParams(markerSize, markerSize));
        }

        marker.setIcons(icons.activeIcon, icons.inactiveIcon);

        markers.add(index, marker);
        // Refreshes with the stored activeIndex, which does not move when markers are inserted
        // before it.
        updateVisibleMarkers(activeIndex, animate);
    }

    public void addMarkers(ArrayList<MarkerIcons> icons, boolean animate, boolean fixedSize) {
        for (int i = 0; i < icons.size(); i++) {
            addMarker(Integer.MAX_VALUE, icons.get(i), animate, fixedSize);
        }
    }

    public void removeMarker(int index, final boolean animate) {
        if (markers.size() > 0) {
            index = Math.max(0, Math.min(markers.size() - 1, index));
            // Only the list entry is removed here. The matching child view is detached later by
            // the update, where indexOf returns -1 for it.
            markers.remove(index);

            updateVisibleMarkers(activeIndex, animate);
        }
    }

    public void removeAllMarkers(final boolean animate) {
        while (markers.size() > 0) {
            // Removes markers from the end, running one update per marker.
            removeMarker(Integer.MAX_VALUE, animate);
        }
    }

    public final void disableLayoutTransitions() {
        LayoutTransition transitioner = getLayoutTransition();
        transitioner.disableTransitionType(LayoutTransition.APPEARING);
        transitioner.disableTransitionType(LayoutTransition.DISAPPEARING);
        transitioner.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transitioner.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }

    public final void enableLayoutTransitions() {
        LayoutTransition transitioner = getLayoutTransition();
        transitioner.enableTransitionType(LayoutTransition.APPEARING);
        transitioner.enableTransitionType(LayoutTransition.DISAPPEARING);
        transitioner.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transitioner.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }


    public void setActiveMarker(int index) {
        activeIndex = index;
        updateVisibleMarkers(index, false);
    }

    public void updateVisibleMarkers(int index, final boolean animate) {
        // A negative index only logs a stack trace. The update still runs and marks no marker
        // active.
        if (index < 0) {
            (new Throwable()).printStackTrace();
        }
        int visibleMarkers = Math.min(markers.size(), maxVisibleMarkers);
        // Centers the window on index and pulls it back from the end. With 30 markers and index
        // 25, the start is 15 and the end is min(30, 36) = 30; the start is then reset to 30 - 21
        // = 9.
        int newStartRange = Math.max(0, index - visibleMarkers / 2);
        int newEndRange = Math.min(markers.size(), newStartRange + maxVisibleMarkers);

        newStartRange = newEndRange - Math.min(markers.size(), visibleMarkers);
        int middle = (newEndRange - newStartRange) / 2;
        int middleIndex = (markers.size() - 1) / 2;
        // True when the window moved, and passed to activate and deactivate as their flag.
        boolean inFocus = (visibleRange[0] != newStartRange || visibleRange[1] != newEndRange);

        if (!animate) {
            disableLayoutTransitions();
        }


        // Remove markers from viewgroup
        for (int i = getChildCount() - 1; i >= 0; i-- ) {
            // Children are walked from the last one so that removeView does not shift those still
            // to be checked.
            PageIndicatorMarker view = (PageIndicatorMarker) getChildAt(i);
            int markerIndex = markers.indexOf(view);

            // Detaches markers outside the window and views no longer in the list, whose index is
            // -1.
            if (markerIndex < newStartRange || markerIndex >= newEndRange) {
                removeView(view);
            }
        }

        for (int i = 0; i < markers.size(); i++) {
            final PageIndicatorMarker item = markers.get(i);

            if (i >= newStartRange && i < newEndRange) {
                if (indexOfChild(item) < 0) {
                    // Each marker is inserted at its offset inside the window, so the children
                    // keep list order.
                    addView(item, i - newStartRange);
                }

                if (i == index) {
                    item.activate(inFocus);
                } else {
                    item.deactivate(inFocus);
                }
            } else {
                // Markers outside the window are set inactive with the true flag.
                item.deactivate(true);
            }
        }

        if (!animate) {
            enableLayoutTransitions();
        }

        visibleRange[0] = newStartRange;
        visibleRange[1] = newEndRange;
    }
}
