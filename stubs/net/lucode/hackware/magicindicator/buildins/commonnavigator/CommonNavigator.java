/*
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), which no registry here
 * serves. Shows the titles that its adapter (the app's ObservableAdapter, the library's CommonNavigatorAdapter)
 * makes, in a row that fills the width (adjust mode) or scrolls, with the adapter's indicator under them; the
 * titles and the indicator follow the pager's events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyView;
import unnamed.ObservableAdapter;
import unnamed.PageChangeListener;

/**
 * The library's navigator also offers skim-over, a scroll pivot, smooth-scroll switches and an
 * indicator-on-top option; this stub has none of them and always draws the indicator under the
 * titles.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private ObservableAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mFollowTouch = true;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private EmptyView mIndicator;
    private final List<PositionData> mPositions = new ArrayList<>();
    private int mCurrentIndex;
    private float mLastScroll;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(ObservableAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public ObservableAdapter getAdapter() {
        return mAdapter;
    }

    /** Titles share the full width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Titles and indicator move with the finger during a drag, not only when a page is selected. */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        removeAllViews();
        mPositions.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = count();
        for (int i = 0; i < count; i++) {
            PageChangeListener title = mAdapter.getView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getItemWeight(context, i));
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getEmptyView(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        selectTitles(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            int contentWidth = v.getWidth();
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                contentWidth = Math.min(v.getWidth(), (int) text.getPaint().measureText(String.valueOf(text.getText())));
            } else if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                contentWidth = ((ViewGroup) v).getChildAt(0).getWidth();
            }
            data.mContentLeft = data.mLeft + (data.width() - contentWidth) / 2;
            data.mContentRight = data.mContentLeft + contentWidth;
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
            mIndicator.onPageSelected(mCurrentIndex);
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        scrollToTitle(mCurrentIndex);
    }

    private void scrollToTitle(int index) {
        if (mScrollView != null && index >= 0 && index < mPositions.size()) {
            PositionData data = mPositions.get(index);
            mScrollView.smoothScrollTo(data.mLeft + data.width() / 2 - getWidth() / 2, 0);
        }
    }

    private PageChangeListener title(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof PageChangeListener ? (PageChangeListener) v : null;
    }

    /** Marks index as the selected title: the selected one fully entered, the others fully left. */
    private void selectTitles(int index) {
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            PageChangeListener title = title(i);
            if (title == null) {
                continue;
            }
            if (i == index) {
                title.onPageSelected(i, count);
                title.onPageChanged(i, count, 1f, false);
            } else {
                title.onPageChanged(i, count);
                title.onPageScrolled(i, count, 1f, false);
            }
        }
    }

    /**
     * With follow-touch on, the library also scrolls the title row along with the drag; this stub
     * moves only the titles' colours and the indicator here, and scrolls the row just on selection
     * and layout.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch) {
            return;
        }
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= mLastScroll;
        mLastScroll = scroll;
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            PageChangeListener title = title(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onPageScrolled(i, count, positionOffset, leftToRight);
            } else if (i == position + 1) {
                title.onPageChanged(i, count, positionOffset, leftToRight);
            } else {
                title.onPageScrolled(i, count, 1f, leftToRight);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        selectTitles(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
            if (!mFollowTouch) {
                mIndicator.onPageScrolled(position, 0f, 0);
            }
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }
}
