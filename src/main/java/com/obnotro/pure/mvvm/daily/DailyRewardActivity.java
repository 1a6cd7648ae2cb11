/*
 * Runs the daily task screen, which has three lists: daily tasks, daily dollar tasks and weekly
 * dollar tasks. initView finds the views, sets the status bar and layout managers, and starts a
 * one-second countdown. initData then attaches an adapter, a 10 dp spacing and a child-click
 * listener to each list, and asks the view model for daily tasks and daily double data. initData
 * reads views that only initView sets, and throws an uninitialized-property exception if any is
 * missing. Results arrive through three LiveData observers registered in observeData. The
 * pull-to-refresh spinner is tied to the daily list LiveData by matching loading tags against that
 * LiveData's hash code.
 */
package com.obnotro.pure.mvvm.daily;

import unnamed.ResourceErrorReference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.invite.InviteActivity;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.CountdownConsumer;
import unnamed.DailyRewardClickListener3;
import unnamed.DailyRewardClickListener;
import unnamed.DailyRewardClickListener2;
import unnamed.DailyRewardInviteClick;
import unnamed.DailyRewardCallback2;
import unnamed.DailyRewardRefreshListener;
import unnamed.DailyRewardViewModel;
import unnamed.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.Intrinsics;
import unnamed.DailyRewardPermissionCallback;
import unnamed.PermissionList;
import unnamed.PositionHolder;
import unnamed.RxSchedulers;
import unnamed.RxUtils;
import unnamed.ScreenUtils;
import unnamed.SpaceItemDecoration;
import unnamed.StatusBarConfig;
import unnamed.DailyRewardCallback;
import unnamed.TaskRewardObserver;
import unnamed.VideoRecordPermissionCallback;
import unnamed.ViewUtilsKt;

/**
 * @description 每日任务
 */
public final class DailyRewardActivity extends BaseVmActivity<DailyRewardViewModel> {

    /**
     * Single shared Companion, built with the marker constructor. Its startActivity launches this
     * screen from any Context.
     */
    public static final DailyRewardActivity.Companion Companion = new DailyRewardActivity.Companion(null);
    /**
     * Set in initData. Reading it through getDollarAdapter before then throws an
     * uninitialized-property exception instead of returning null.
     */
    public DailyDollarRewardAdapter dollarAdapter;

    /**
     * Returns the dollar adapter, or throws naming mDollarAdapter if initData has not created it
     * yet.
     */
    public final DailyDollarRewardAdapter getDollarAdapter() {
        DailyDollarRewardAdapter dailyDollarRewardAdapter = this.dollarAdapter;
        if (dailyDollarRewardAdapter != null) {
            return dailyDollarRewardAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDollarAdapter");
        throw null;
    }

    /**
     * Daily task adapter and weekly dollar adapter, both created in initData and read through
     * getters that throw while they are still null.
     */
    public DailyRewardAdapter mAdapter;
    public WeeklyDollarRewardAdapter weeklyDollarAdapter;

    /**
     * Views assigned in initView. They stay null until then, and every read in this class checks
     * for null and throws with the field's name.
     */
    public RecyclerView mRecyclerView;
    public TextView tvCountDown;
    /**
     * Keeps the countdown subscription from initView so that onDestroy can dispose it. It is null
     * before initView and again after onDestroy.
     */
    private Disposable countdownDisposable;


    public RecyclerView dollarRecyclerView;
    public RecyclerView weeklyDollarRecyclerView;
    public TextView tvInviteNow;
    public LinearLayout weeklyDollarLayout;
    public TextView tvTaskRule;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Static read of the weekly dollar layout that takes the activity as an argument. It throws if
     * initView has not found the layout yet.
     */
    public static final LinearLayout getWeeklyDollarLayout(DailyRewardActivity activity) {
        LinearLayout linearLayout = activity.weeklyDollarLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarLayout");
        throw null;
    }

    /**
     * Static read of the task rule text, with the same null check and throw as the other
     * accessors.
     */
    public static final TextView getTvTaskRule(DailyRewardActivity activity) {
        TextView textView = activity.tvTaskRule;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvTaskRule");
        throw null;
    }

    /**
     * Static bridge that returns the given activity's view model.
     */
    public static final DailyRewardViewModel getViewModel(DailyRewardActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Static bridge that dispatches a task action code through handleTaskAction on the given
     * activity.
     */
    public static final void performTaskAction(DailyRewardActivity activity, int i) {
        activity.handleTaskAction(i);
    }

    public final DailyRewardAdapter getAdapter() {
        DailyRewardAdapter dailyRewardAdapter = this.mAdapter;
        if (dailyRewardAdapter != null) {
            return dailyRewardAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public final WeeklyDollarRewardAdapter getWeeklyDollarAdapter() {
        WeeklyDollarRewardAdapter weeklyDollarRewardAdapter = this.weeklyDollarAdapter;
        if (weeklyDollarRewardAdapter != null) {
            return weeklyDollarRewardAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarAdapter");
        throw null;
    }


    /**
     * Wires the lists in a fixed order: daily tasks, then dollar tasks, then weekly dollar tasks.
     * Each adapter is assigned just before its null check, so those checks pass. A null
     * RecyclerView at any step throws with the field name and skips the remaining setup, including
     * any load that had not yet been requested.
     */
    @Override
    public void initData(Bundle bundle) {
        mAdapter = new DailyRewardAdapter();
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            DailyRewardAdapter dailyRewardAdapter = this.mAdapter;
            if (dailyRewardAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerView.setAdapter(dailyRewardAdapter);

            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
                throw null;
            }
            // Pull-to-refresh gets a listener that holds this activity; what a refresh reloads is
            // decided inside that listener.
            swipeRefreshLayout.setOnRefreshListener(new DailyRewardRefreshListener(this));
            RecyclerView recyclerView2 = this.mRecyclerView;
            if (recyclerView2 != null) {
                // Adds a 10 dp gap between rows, converted to pixels for the current screen. The
                // same spacing is used for all three lists.
                recyclerView2.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(10.0f)));
                DailyRewardAdapter dailyRewardAdapter2 = this.mAdapter;
                if (dailyRewardAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Child clicks in the daily list go to a listener that holds this activity.
                dailyRewardAdapter2.setOnItemChildClickListener(new DailyRewardClickListener2(this));
                // Daily tasks are requested before the two dollar adapters exist. The results come
                // back through the LiveData observed in observeData, not through a return value.
                getViewModel().loadDailyTasks();
                dollarAdapter = new DailyDollarRewardAdapter();
                DailyDollarRewardAdapter dailyDollarRewardAdapter = this.dollarAdapter;
                if (dailyDollarRewardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDollarAdapter");
                    throw null;
                }
                RecyclerView recyclerView3 = this.dollarRecyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(dailyDollarRewardAdapter);
                    RecyclerView recyclerView4 = this.dollarRecyclerView;
                    if (recyclerView4 != null) {
                        recyclerView4.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(10.0f)));
                        DailyDollarRewardAdapter dailyDollarRewardAdapter2 = this.dollarAdapter;
                        if (dailyDollarRewardAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDollarAdapter");
                            throw null;
                        }
                        // Each list gets its own click listener class. The dollar rows only
                        // register their start button in the not-received branch, so no
                        // start-button tap is wired for claimed rows.
                        dailyDollarRewardAdapter2.setOnItemChildClickListener(new DailyRewardClickListener3(this));
                        this.weeklyDollarAdapter = new WeeklyDollarRewardAdapter();
                        RecyclerView recyclerView5 = this.weeklyDollarRecyclerView;
                        if (recyclerView5 != null) {
                            WeeklyDollarRewardAdapter weeklyDollarRewardAdapter = this.weeklyDollarAdapter;
                            if (weeklyDollarRewardAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarAdapter");
                                throw null;
                            }
                            recyclerView5.setAdapter(weeklyDollarRewardAdapter);
                            RecyclerView recyclerView6 = this.weeklyDollarRecyclerView;
                            if (recyclerView6 != null) {
                                recyclerView6.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(10.0f)));
                                WeeklyDollarRewardAdapter weeklyDollarRewardAdapter2 = this.weeklyDollarAdapter;
                                if (weeklyDollarRewardAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarAdapter");
                                    throw null;
                                }
                                weeklyDollarRewardAdapter2.setOnItemChildClickListener(new DailyRewardClickListener(this));
                                // The daily double data is requested only after all three lists
                                // are wired. Its results reach DailyRewardCallback through the
                                // double LiveData.
                                getViewModel().loadDailyDouble();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarRecyclerView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarRecyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDollarRecyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDollarRecyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        throw null;
    }


    /**
     * Layout resource for this screen. The findViewById calls in initView expect every view they
     * look up to be in this layout.
     */
    @Override
    public int getLayoutId() {
        return 2131492915;
    }


    /**
     * Returns the countdown text, or throws naming mTvCountDown if initView has not assigned it.
     */
    public final TextView getTvCountDown() {
        TextView textView = this.tvCountDown;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvCountDown");
        throw null;
    }


    /**
     * Tells the base activity which view model class backs getViewModel().
     */
    @Override
    public Class<DailyRewardViewModel> getViewModelClass() {
        return DailyRewardViewModel.class;
    }

    /**
     * Sets a transparent status bar with dark font, the back arrow and the title, then looks up
     * every view the screen uses. Each lookup is checked for null before the cast, so a missing id
     * fails at once with the id's name in the message. All three lists get a vertical
     * LinearLayoutManager here; their adapters are attached later in initData.
     */
    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        StatusBarConfig newInstance = StatusBarConfig.with(this);
        newInstance.statusBarDarkFont(true);
        newInstance.fitsSystemWindows(true);
        newInstance.statusBarColor(2131099716);
        newInstance.transparentStatusBar(true);
        newInstance.init();
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        setTitle(2131821367);
        View findViewById = findViewById(2131297232);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.refresh_layout)");
        this.refreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = findViewById(2131296546);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.daily_task_list)");
        this.mRecyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(2131296544);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.daily_dollar_task_list)");
        this.dollarRecyclerView = (RecyclerView) findViewById3;
        View findViewById4 = findViewById(2131297648);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.weekly_dollar_task_list)");
        this.weeklyDollarRecyclerView = (RecyclerView) findViewById4;
        View findViewById5 = findViewById(2131297647);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.weekly_dollar_bonus_layout)");
        this.weeklyDollarLayout = (LinearLayout) findViewById5;
        View findViewById6 = findViewById(2131296542);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.daily_banner_invite)");
        this.tvInviteNow = (TextView) findViewById6;
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            // The spinner colour comes from a colour resource resolved through
            // ViewUtilsKt.getActivityColor.
            swipeRefreshLayout.setColorSchemeColors(ViewUtilsKt.getActivityColor(this, 2131099714));
            View findViewById7 = findViewById(2131297399);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.task_rule)");
            this.tvTaskRule = (TextView) findViewById7;
            RecyclerView recyclerView = this.mRecyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                RecyclerView recyclerView2 = this.dollarRecyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView recyclerView3 = this.weeklyDollarRecyclerView;
                    if (recyclerView3 != null) {
                        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
                        TextView textView = this.tvInviteNow;
                        if (textView != null) {
                            // The invite banner's tap goes through
                            // ViewUtilsKt.setSafeOnClickListener, to a handler that holds this
                            // activity.
                            ViewUtilsKt.setSafeOnClickListener(textView, new DailyRewardInviteClick(this));
                            View findViewById8 = findViewById(2131296534);
                            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.count_down)");
                            // Assigned before the interval is subscribed, so the first tick, which
                            // comes immediately, can already reach the countdown text.
                            this.tvCountDown = (TextView) findViewById8;
                            DailyRewardViewModel viewModel = getViewModel();
                            // Ticks every second starting at once, working on io and delivering on
                            // the main thread. The subscription is kept by this activity and
                            // disposed when it is destroyed so the activity is not leaked.
                            Disposable subscribe = RxUtils.interval(0L, 1L).compose(RxSchedulers.ioToMainTransformer()).subscribe(new CountdownConsumer(this));
                            Intrinsics.checkNotNullExpressionValue(subscribe, "RxUtils.interval(0,1)\n  \u2026          }\n            }");
                            // Stored so that onDestroy can dispose it. Subscribing again without
                            // disposing this one would leave the older ticker running.
                            this.countdownDisposable = subscribe;
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mTvInviteNow");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mWeeklyDollarRecyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDollarRecyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
        throw null;
    }

    @Override
    public void observeData() {
        // All three observers share the same error handler class. The last argument is true for
        // the daily list and task results and false for the daily double data. Tags from the daily
        // list LiveData also drive the spinner in showLoading and hideLoading.
        observe(getViewModel().getLiveData(), new DailyRewardCallback2(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getDoubleLiveData(), new DailyRewardCallback(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getTaskLiveData(), new TaskRewardObserver(this), new ResourceErrorReference(this), true);
    }

    @Override
    public void showLoading(final String tag) {
        // When the tag equals the string form of the daily list LiveData's hashCode, the
        // pull-to-refresh spinner is shown instead of the base loading UI. Any other tag,
        // including null, goes to the base class.
        if (TextUtils.equals(tag, String.valueOf(getViewModel().getLiveData().hashCode()))) {
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
                throw null;
            }
        } else {
            super.showLoading(tag);
        }
    }

    @Override
    public void hideLoading(final String tag) {
        // Uses the same tag test as showLoading, so a load started on the spinner is also stopped
        // on the spinner; changing one test without the other would leave the spinner or the base
        // loading UI stuck.
        if (TextUtils.equals(tag, String.valueOf(getViewModel().getLiveData().hashCode()))) {
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
                throw null;
            }
        } else {
            super.hideLoading(tag);
        }
    }

    /**
     * Maps a task action code to what happens next. Code 2 posts position 2 on EventBus, and codes
     * 3 and 4 post position 1; all three then close this screen. Code 5 opens the invite screen,
     * code 6 requests the recording permissions, and any other code does nothing.
     */
    public final void handleTaskAction(int i) {
        if (!(i == 2 || i == 3 || i == 4)) {
            if (i == 5) {
                InviteActivity.Companion.startActivity(this);
            } else if (i == 6) {
                DialogBuilder.requestPermissions(this, new VideoRecordPermissionCallback(this), new String[][]{PermissionList.RECORD_PERMISSIONS});
            }
        } else if (i == 2) {
            EventBus.getDefault().post(new PositionHolder(2));
            finish();
        } else {
            EventBus.getDefault().post(new PositionHolder(1));
            finish();
        }
    }

    /**
     * Disposes the countdown before super.onDestroy so that no further tick reaches the views of a
     * finishing activity. Resetting the field to null makes a second call do nothing.
     */
    @Override
    public void onDestroy() {
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
            this.countdownDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 2001 is handled. For it, the recording permissions are requested again
        // with DailyRewardPermissionCallback, whatever the result code or data, while
        // handleTaskAction uses VideoRecordPermissionCallback.
        if (i == 2001) {
            DialogBuilder.requestPermissions(this, new DailyRewardPermissionCallback(this), new String[][]{PermissionList.RECORD_PERMISSIONS});
        }
    }

    /**
     * Holds the static start helper. The marker-taking constructor simply delegates to the
     * no-argument one and is what the Companion field uses.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Launches this activity with an explicit Intent. A null context is ignored rather than
         * throwing.
         */
        public final void startActivity(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, DailyRewardActivity.class));
            }
        }
    }
}
