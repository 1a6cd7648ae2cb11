/*
 * Activity shown as a dialog that lists up to four recommended users in a RecyclerView grid backed
 * by GridRecommendAdapter. The users arrive as the launching Intent's "data" parcelable list.
 * initData binds the views and click handlers and then calls setupData, which trims the list and
 * fills the adapter. With exactly one user, the grid switches to a single column and that item
 * gets itemType 1. On destroy, unless dismissedByUser was set through its static accessor, a lone
 * recommendation's aid is reported to ImManager.notifyRecommend.
 */
package com.obnotro.pure.mvvm.home.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.ui.adapter.GridRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CloseClickHandler2;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImManager;
import unnamed.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.RecommendChatAction;
import unnamed.ScreenUtils;
import unnamed.ViewUtilsKt;

public final class AnRecommendDialog extends BaseActivity {
    /**
     * Null until initData assigns it; every read outside initData throws
     * UninitializedPropertyAccessException when it is still null.
     */
    public GridRecommendAdapter mAdapter;
    public RecyclerView mRecyclerView;
    /**
     * false by default and set only through access$setDismissedByUser$p; onDestroy reads it to
     * decide whether to notify ImManager.
     */
    public boolean dismissedByUser;

    /**
     * Lets code outside the class reach the adapter, throwing UninitializedPropertyAccessException
     * if called before initData.
     */
    public static final GridRecommendAdapter access$getMAdapter$p(AnRecommendDialog dialog) {
        GridRecommendAdapter gridRecommendAdapter = dialog.mAdapter;
        if (gridRecommendAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return gridRecommendAdapter;
    }

    public static final void access$setDismissedByUser$p(AnRecommendDialog dialog, boolean dismissed) {
        dialog.dismissedByUser = dismissed;
    }

    @Override
    public int getLayoutId() {
        return 2131493138;
    }

    @Override
    public void initData(Bundle bundle) {
        TextView textView = (TextView) findViewById(2131296405);
        ImageView imageView = (ImageView) findViewById(2131296408);

        Analytics.getInstance().trackEvent("match_host_recommend_dialog_show");

        View findViewById = findViewById(2131297227);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerView)");
        mRecyclerView = (RecyclerView) findViewById;
        // The adapter starts with an empty list, and setupData later swaps in the real data.
        mAdapter = new GridRecommendAdapter(new ArrayList());
        GridRecommendAdapter gridRecommendAdapter = mAdapter;
        if (gridRecommendAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        gridRecommendAdapter.setSelectedPosition(0);
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        GridRecommendAdapter gridRecommendAdapter2 = mAdapter;
        if (gridRecommendAdapter2 != null) {
            recyclerView.setAdapter(gridRecommendAdapter2);
            RecyclerView recyclerView2 = mRecyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
            // Two columns by default; setupData replaces this with one column when only a single
            // user arrives.
            recyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
            RecyclerView recyclerView3 = mRecyclerView;
            if (recyclerView3 != null) {
                // Spacing of 5dp in both directions for a two-span grid; this decoration stays
                // attached even after setupData switches to one column.
                recyclerView3.addItemDecoration(
                        new GridSpacingItemDecoration(2, ScreenUtils.dpToPx(5.0f), ScreenUtils.dpToPx(5.0f), false)
                );
                Intrinsics.checkNotNullExpressionValue(imageView, "cancelBtn");
                ViewUtilsKt.setSafeOnClickListener(imageView, new CloseClickHandler2(this));
                Intrinsics.checkNotNullExpressionValue(textView, "btnCall");
                ViewUtilsKt.setSafeOnClickListener(textView, new RecommendChatAction(this));
                // Must come last, because setupData calls setLayoutManager and setNewData on the
                // view and adapter assigned above.
                setupData();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public final void setupData() {
        List parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("data");
        // A missing "data" extra makes checkNotNull throw, so the launcher must always supply the
        // list.
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        // At most four entries are touched: 6 entries loop over indices 0 to 3, 3 entries over 0
        // to 2, and an empty list skips the loop.
        int coerceAtMost = RangesKt.coerceAtMost(4, parcelableArrayListExtra.size());
        for (int i = 0; i < coerceAtMost; i++) {
            UserListResponse.SingleChatBean singleChatBean = (UserListResponse.SingleChatBean) parcelableArrayListExtra.get(i);
            // Mutates the Intent's beans in place, so the same objects that go to the adapter
            // carry status 1.
            singleChatBean.status = 1;
            if (parcelableArrayListExtra.size() == 1) {
                singleChatBean.itemType = 1;
            }
        }
        // Only a list of exactly one makes the grid single-column; for example, 2 entries keep two
        // columns.
        if (parcelableArrayListExtra.size() == 1) {
            RecyclerView recyclerView = mRecyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
        }
        GridRecommendAdapter gridRecommendAdapter = mAdapter;
        if (gridRecommendAdapter != null) {
            // Passes a subList view of the first min(4, size) entries, for example indices 0 to 3
            // of a six-entry list, and not a copy.
            gridRecommendAdapter.setNewData(parcelableArrayListExtra.subList(0, RangesKt.coerceAtMost(4, parcelableArrayListExtra.size())));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // A user dismissal skips the report; any other destroy reports only when the adapter holds
        // exactly one entry.
        if (!dismissedByUser) {
            GridRecommendAdapter gridRecommendAdapter = mAdapter;
            if (gridRecommendAdapter != null) {
                if (gridRecommendAdapter.getData().size() == 1) {
                    GridRecommendAdapter gridRecommendAdapter2 = mAdapter;
                    if (gridRecommendAdapter2 != null) {
                        // Sends type 1 with the aid of the single shown entry.
                        ImManager.getInstance().notifyRecommend(1, ((UserListResponse.SingleChatBean) gridRecommendAdapter2.getData().get(0)).aid);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // super.onDestroy runs last, after the adapter data has been read.
        super.onDestroy();
    }
}
