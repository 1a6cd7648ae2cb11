/*
 * Builds a fixed hierarchy in the constructor: a SwipeRefreshLayout holding the RecyclerView, with
 * an empty FrameLayout stacked above both. Most methods pass straight through to the RecyclerView
 * or the refresh layout. setAdapter also registers an EmptyViewDataObserver on the adapter, which
 * switches between showEmpty and showRecycler through the two odd-named methods as the data
 * changes. The RecyclerView's only scroll listener is an EasyRecyclerViewScrollForwarder built
 * over this view.
 */
package com.obnotro.pure.widgets.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyViewDataObserver;
import unnamed.EasyRecyclerViewScrollForwarder;

/**
 * A RecyclerView inside a pull-to-refresh layout, with an empty view that shows while the
 * adapter holds no data items. Scroll events are forwarded to the listeners added here.
 */
public class EasyRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyView;
    /** The single scroll listener, told before the list. */
    public RecyclerView.OnScrollListener IIIlIIlIIIlIIIl;
    /** The scroll listeners added through addOnScrollListener. */
    public final List<RecyclerView.OnScrollListener> IllIllllIlIlll = new ArrayList<>();

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        // Pull-to-refresh stays off until setRefreshListener enables it, so a list without a
        // refresh listener cannot be pulled.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setClipToPadding(false);
        // This forwarder is the only listener registered on the RecyclerView. Listeners given to
        // addOnScrollListener are kept in IllIllllIlIlll and are never registered on it directly.
        recyclerView.addOnScrollListener(new EasyRecyclerViewScrollForwarder(this));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added last, so it is drawn above the refresh layout and covers the list when shown.
        emptyView = new FrameLayout(context);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    /** Sets the adapter and shows the empty view whenever it holds no data items. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // The adapter must not be null, since it is dereferenced here. Each call registers another
        // observer, and the list is shown first whatever the item count, until the observer reacts
        // to a change.
        adapter.registerAdapterDataObserver(new EmptyViewDataObserver(this));
        showRecycler();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        IllIllllIlIlll.add(listener);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** Enables pull-to-refresh and tells the listener when the user pulls. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void showEmpty() {
        // Stops any running refresh indicator. The list is made INVISIBLE rather than GONE, so it
        // keeps its layout while the empty view covers it.
        swipeRefreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    public void showRecycler() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /** showEmpty, as EasyRecyclerObserver calls it. */
    public void lIllIIlIllIllll() {
        showEmpty();
    }

    /** showRecycler, as EasyRecyclerObserver calls it. */
    public void IllIlllIllIlllI() {
        showRecycler();
    }
}
