/*
 * Shows the rank history for one rank type in a pull-to-refresh list. The type comes from the
 * arguments written by Companion.newInstance. initView reads it, looks up the views and sets the
 * icon and mainTitleTv3 text for types 0 and 1. It also wires the RecyclerView, its adapter, a
 * timeline decoration, the refresh listener and an item click listener. initListener routes the
 * view model's live data to RankHistoryUpdater, initData2 asks the view model to load history for
 * mType, and showLoading and hideLoading switch the refresh indicator. The static access$ methods
 * expose fields and the view model to other classes in the package.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.RankHistoryBean;
import com.obnotro.pure.mvvm.rank.history.RankHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RankHistoryFragment extends BaseMvvmFragment<RankHistoryViewModel> {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public ImageView iconImage;
    public RankHistoryAdapter mAdapter;
    /**
     * Final, so the list handed to the adapter in initView is the same reference access$getMData$p
     * returns.
     */
    public final List<RankHistoryBean> mData = new ArrayList();
    /**
     * Rank type from the arguments; 2 when none was stored, and only 0 and 1 change the header
     * views.
     */
    public int mType;
    public TextView mainTitleTv;
    public RecyclerView mRecyclerView;
    public TextView mainTitleTv3;
    public ImageView mainTitleTv4;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvContent;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores rankType in the arguments under the key initView reads back, so the type travels
         * with the fragment's arguments.
         */
        public final RankHistoryFragment newInstance(int rankType) {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_rank_type", rankType);
            RankHistoryFragment b = new RankHistoryFragment();
            b.setArguments(bundle);
            return b;
        }
    }

    public static final TextView access$getMainTitleTv(RankHistoryFragment rankHistoryFragment) {
        return rankHistoryFragment.mainTitleTv;
    }

    public static final TextView access$getTvContent$p(RankHistoryFragment $this) {
        return $this.tvContent;
    }

    public static final ImageView access$getMainTitleTv4$p(RankHistoryFragment $this) {
        return $this.mainTitleTv4;
    }

    public static final RankHistoryViewModel access$getViewModel(RankHistoryFragment $this) {
        return $this.getViewModel();
    }

    public static final int access$getMType$p(RankHistoryFragment $this) {
        return $this.mType;
    }

    /**
     * Ends in an exception when called before initView has created the adapter, instead of
     * returning null.
     */
    public static final RankHistoryAdapter access$getMAdapter$p(RankHistoryFragment $this) {
        RankHistoryAdapter rankHistoryAdapter = $this.mAdapter;
        if (rankHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return rankHistoryAdapter;
    }

    public static final List access$getMData$p(RankHistoryFragment $this) {
        return $this.mData;
    }

    @Override
    public int getLayoutResId() {
        return 2131493023;
    }

    @Override
    public void initView() {
        Bundle $this$apply = getArguments();
        // Falls back to 2 both when there are no arguments and when the key is absent.
        this.mType = $this$apply != null ? $this$apply.getInt("fragment_rank_type", 2) : 2;
        this.iconImage = (ImageView) findViewById(2131296753);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(2131297232);
        this.mainTitleTv4 = (ImageView) findViewById(2131296787);
        this.mainTitleTv = (TextView) findViewById(2131297372);
        this.tvContent = (TextView) findViewById(2131297096);
        this.mainTitleTv3 = (TextView) findViewById(2131297649);
        this.mRecyclerView = (RecyclerView) findViewById(2131296545);
        // Each view use below is null-checked, so a null lookup skips just that step; types other
        // than 0 and 1 keep the layout's own icon and text.
        int i = this.mType;
        if (i == 0) {
            ImageView imageView = this.iconImage;
            if (imageView != null) {
                imageView.setImageResource(2131231207);
            }
            TextView textView = this.mainTitleTv3;
            if (textView != null) {
                textView.setText(2131821491);
            }
        } else if (i == 1) {
            ImageView imageView2 = this.iconImage;
            if (imageView2 != null) {
                imageView2.setImageResource(2131231206);
            }
            TextView textView2 = this.mainTitleTv3;
            if (textView2 != null) {
                textView2.setText(2131821489);
            }
        }
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setColorSchemeColors(getResources().getColor(2131099714));
        }
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The adapter must exist before it is attached and before the item click listener is set
        // below; other classes reach it through the checked accessor.
        this.mAdapter = new RankHistoryAdapter(this.mData);
        RecyclerView recyclerView2 = this.mRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.addItemDecoration(new TimelineItemDecoration());
        }
        RecyclerView recyclerView3 = this.mRecyclerView;
        if (recyclerView3 != null) {
            RankHistoryAdapter rankHistoryAdapter = this.mAdapter;
            if (rankHistoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerView3.setAdapter(rankHistoryAdapter);
        }
        SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
        if (swipeRefreshLayout3 != null) {
            swipeRefreshLayout3.setOnRefreshListener(new RefreshDelegate(this));
        }
        BaseQuickAdapter rankHistoryAdapter2 = this.mAdapter;
        if (rankHistoryAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        rankHistoryAdapter2.setOnItemClickListener(new HistoryRankItemClickListener(this));
    }

    @Override
    public void initListener() {
        BaseMvvmFragment.fetchDataWithDefaults(this, ((RankHistoryViewModel) getViewModel()).getLiveData(), new RankHistoryUpdater(this), null, false, 12, null);
    }

    @Override
    public void hideLoading(String msg) {
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String msg) {
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(true);
        }
    }

    /**
     * Loads history for mType, which holds the argument value only once initView has run; before
     * that it is still 0.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        ((RankHistoryViewModel) getViewModel()).loadRankHistory(this.mType);
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The base class runs first, then the view cache is emptied.
        super.onDestroyView();
        clearViews();
    }

    @Override
    public Class<RankHistoryViewModel> getViewModelClass() {
        return RankHistoryViewModel.class;
    }
}
