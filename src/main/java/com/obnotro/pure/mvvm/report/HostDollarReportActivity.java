/*
 * Shows a host's dollar income report. On creation it styles the status bar, gives a day list and
 * a week list their own adapters, wires up the calendar and the detail toggle, and then asks the
 * view model for today's data. Results come back through the observers registered in observeData,
 * and setAdapterData pushes the response's day and week entries into the two adapters. Instance
 * state is reached from outside through static pass-through methods. Launching goes through
 * startActivity, which runs a login check before the screen's Intent is sent.
 */
package com.obnotro.pure.mvvm.report;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;
import com.obnotro.pure.ui.adapter.DollarAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.CalendarInterceptListener2;
import unnamed.CalendarSelectListener;
import unnamed.DefaultConstructorMarker;
import unnamed.HostIncomeViewModel;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.ResponseErrorObserver;
import unnamed.ResponseSuccessObserver;
import unnamed.StatusBarConfig;
import unnamed.ReportDetailToggleListener;
import unnamed.ViewUtilsKt;

public final class HostDollarReportActivity extends BaseVmActivity<HostIncomeViewModel> {

    /**
     * Describes the execution of the outer static startActivity. It is null until ajc$preClinit
     * runs in the static block, and startActivity reads it to build each join point.
     */
    public static JoinPoint.StaticPart startActivityJoinPoint = null;
    /**
     * Single shared instance, created in the static block only after ajc$preClinit has filled the
     * join-point description.
     */
    public static final Companion Companion;
    public CalendarView calendarView;
    public CalendarLayout calendarLayout;

    /**
     * Starts empty so it is never null. initView replaces it with the month names array; this
     * class reads it nowhere else.
     */
    public String[] monthNames = new String[0];
    public DollarAdapter dayAdapter;
    public DollarAdapter weekAdapter;
    /**
     * Date in yyyy-MM-dd form at the UTC+05:30 offset. It stays null until initView sets it, and
     * getCurrentTime throws while it is null.
     */
    public String currentTime;
    /**
     * Defaults to false, so the detail container starts hidden (GONE) when initView applies it.
     */
    public boolean isExpanded;
    public LinearLayout detailContainer;
    public TextView tvIncomeTotal, tvPreviousMonth, tvNextMonth, tvAmountTotal;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    @Override
    public Class<HostIncomeViewModel> getViewModelClass() {
        return HostIncomeViewModel.class;
    }

    @Override
    public void observeData() {
        // Routes the view model's LiveData to a success observer and an error observer, both built
        // around this activity so they can call back into it.
        observe(getViewModel().getLiveData(), new ResponseSuccessObserver(this), new ResponseErrorObserver(this), false);
    }

    @Override
    public void initView() {
        // Configures the status bar fully before init() applies it, so every option must be set
        // ahead of that call.
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.transparentStatusBar(true);
        statusBar.fullScreen(true);
        statusBar.statusBarColor(2131099716);
        statusBar.init();
        setTitle(2131820797);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        String[] stringArray = getResources().getStringArray(2130903048);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…array.month_string_array)");
        this.monthNames = stringArray;
        this.calendarView = (CalendarView) findViewById(2131296432);
        this.calendarLayout = (CalendarLayout) findViewById(2131296431);
        this.emptyView = findViewById(2131297643);
        this.detailContainer = (LinearLayout) findViewById(2131297642);
        this.tvIncomeTotal = (TextView) findViewById(2131297645);
        this.tvPreviousMonth = (TextView) findViewById(2131296552);
        this.tvNextMonth = (TextView) findViewById(2131296553);
        this.tvAmountTotal = (TextView) findViewById(2131297646);
        RecyclerView recyclerView = (RecyclerView) findViewById(2131296551);
        // Each adapter is assigned just before its null check, so the uninitialized-property
        // branch only guards the field's non-null rule.
        this.dayAdapter = new DollarAdapter();
        if (recyclerView != null) {
            DollarAdapter dollarAdapter = this.dayAdapter;
            if (dollarAdapter != null) {
                recyclerView.setAdapter(dollarAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapterDay");
                throw null;
            }
        }
        if (recyclerView != null) {
            // A RecyclerView shows nothing without a layout manager, so both lists get a vertical
            // LinearLayoutManager.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(2131297644);
        this.weekAdapter = new DollarAdapter();
        if (recyclerView2 != null) {
            DollarAdapter dollarAdapter2 = this.weekAdapter;
            if (dollarAdapter2 != null) {
                recyclerView2.setAdapter(dollarAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapterWeek");
                throw null;
            }
        }
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        }
        CalendarView calendarView2 = this.calendarView;
        if (calendarView2 != null) {
            // The intercept listener is installed before the select listener, so intercept rules
            // are in place before any selection reaches this activity.
            calendarView2.setOnCalendarInterceptListener(new CalendarInterceptListener2());
        }
        CalendarView calendarView3 = this.calendarView;
        if (calendarView3 != null) {
            calendarView3.setOnCalendarSelectListener(new CalendarSelectListener(this));
        }
        ImageView imageView = (ImageView) findViewById(2131297334);
        if (imageView != null) {
            ViewUtilsKt.setSafeOnClickListener(imageView, new ReportDetailToggleListener(this, imageView));
        }
        LinearLayout linearLayout = this.detailContainer;
        if (linearLayout != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the detail container follows isExpanded
            // (hidden on first show).
            linearLayout.setVisibility(isExpanded ? 0 : 8);
        }
        // The first request uses today's date; currentTime must be set before the request because
        // the view model is given this value.
        this.currentTime = Companion.formatDate(new Date());
        HostIncomeViewModel viewModel = getViewModel();
        String str = this.currentTime;
        if (str != null) {
            viewModel.requestHostDollars(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentTime");
            throw null;
        }
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131558402, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the one menu item opens the statement screen; every other item goes to the default
        // handling.
        if (menuItem.getItemId() != 2131296322) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(this, DollarStatementActivity.class));
        return true;
    }

    /**
     * Rejects null arguments, then fills both lists from the response.
     */
    public final void bindIncome(HostIncomeResponse hostIncomeResponse, String str) {
        Intrinsics.checkNotNullParameter(hostIncomeResponse, "response");
        Intrinsics.checkNotNullParameter(str, "currentTime");
        setAdapterData(hostIncomeResponse);
    }

    /**
     * Replaces the whole day list and the whole week list with the response's entries. Calling it
     * before initView throws, because both adapters are still unset.
     */
    public final void setAdapterData(HostIncomeResponse hostIncomeResponse) {
        BaseQuickAdapter dollarAdapter = this.dayAdapter;
        if (dollarAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapterDay");
            throw null;
        }
        dollarAdapter.setNewData(hostIncomeResponse.getDay());
        BaseQuickAdapter weekDollarAdapter = this.weekAdapter;
        if (weekDollarAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapterWeek");
            throw null;
        }
        weekDollarAdapter.setNewData(hostIncomeResponse.getWeek());
    }

    /**
     * These static pass-throughs take the activity explicitly, so code holding only a reference
     * can read and change its state.
     */
    public static final boolean getIsExpanded(HostDollarReportActivity activity) {
        return activity.isExpanded;
    }

    public static final void setExpanded(HostDollarReportActivity activity, boolean expanded) {
        activity.isExpanded = expanded;
    }

    public static final View getEmptyView(HostDollarReportActivity activity) {
        return activity.emptyView;
    }

    public static final LinearLayout getDetailContainer(HostDollarReportActivity activity) {
        return activity.detailContainer;
    }

    public static final HostIncomeViewModel getActivityViewModel(HostDollarReportActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has set the date.
     */
    public static final String getCurrentTime(HostDollarReportActivity activity) {
        String str = activity.currentTime;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTime");
            throw null;
        }
        return str;
    }

    public static final void setCurrentTime(HostDollarReportActivity activity, String currentTime) {
        activity.currentTime = currentTime;
    }

    /**
     * Same effect as calling setAdapterData on the given activity.
     */
    public static final void applyIncome(HostDollarReportActivity activity, HostIncomeResponse response) {
        activity.setAdapterData(response);
    }

    /**
     * Holds the shared date formatting and the login-checked launcher that actually starts the
     * screen.
     */
    public static final class Companion {
        public static JoinPoint.StaticPart startActivityJoinPoint = null;

        static {
            ajc$preClinit();
        }

        public Companion() {
        }

        /**
         * Delegates to the no-arg constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static void ajc$preClinit() {
            // Records startActivity's signature once at class load, so every call can reuse the
            // same static part when it builds its join point.
            Factory factory = new Factory("HostDollarReportActivity.kt", Companion.class);
            startActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "startActivity", "com.obnotro.pure.mvvm.report.HostDollarReportActivity$Companion", "android.content.Context", "context", "", "void"), 0);
        }

        /**
         * Builds a new formatter on each call, because SimpleDateFormat is not thread-safe.
         * Locale.ENGLISH keeps the digits Western. The fixed +05:30 offset ignores the device
         * zone: 20:00 UTC on one day formats as the next day's date (20:00 + 5:30 = 01:30).
         */
        public final String formatDate(Date date) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            String format = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
            return format;
        }

        @LoginRequired(userDefine = 1)
        public final void startActivity(Context context) {
            // Wraps this call and its argument in a join point, then hands it to the login advice
            // rather than launching directly.
            JoinPoint makeJoinPoint = Factory.makeJP(startActivityJoinPoint, this, this, context);
            startActivity_aroundBody1$advice(this, context, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
        }

        public static final void startActivity_aroundBody0(Companion companion, Context context, JoinPoint joinPoint) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The only place that actually sends the Intent for this screen.
            context.startActivity(new Intent(context, HostDollarReportActivity.class));
        }

        // Opens the screen only for a logged-in user; otherwise hands over to the login flow.
        public static final void startActivity_aroundBody1$advice(Companion companion, Context context, JoinPoint joinPoint, LoginCheckAspect loginCheckAspect, ProceedingJoinPoint jPoint) {
            MethodSignature signature = (MethodSignature) jPoint.getSignature();
            // If the signature or method cannot be resolved, the launch goes ahead with no login
            // check.
            if (signature != null && signature.getMethod() != null) {
                LoginRequired loginRequired = signature.getMethod().getAnnotation(LoginRequired.class);
                // Without the annotation nothing is launched and the login flow is not triggered.
                if (loginRequired == null) {
                    return;
                }
                if (LoginManager.getInstance().isLoggedIn()) {
                    startActivity_aroundBody0(companion, context, jPoint);
                } else {
                    // Passes the annotation's userDefine value (1 here) so the login flow knows
                    // the context it was asked from.
                    LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
                }
            } else {
                startActivity_aroundBody0(companion, context, jPoint);
            }
        }
    }

    static {
        // Order matters: the static part must exist before anything that uses it, and Companion
        // must exist before startActivity delegates to it.
        ajc$preClinit();
        Companion = new Companion(null);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("HostDollarReportActivity.kt", HostDollarReportActivity.class);
        startActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "startActivity", "com.obnotro.pure.mvvm.report.HostDollarReportActivity", "android.content.Context", "context", "", "void"), 0);
    }

    @LoginRequired(userDefine = 1)
    public static final void startActivity(Context context) {
        // Target and this are null because this startActivity is static.
        JoinPoint makeJoinPoint = Factory.makeJP(startActivityJoinPoint, null, null, context);
        startActivity_aroundBody1$advice(context, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    public static final void startActivity_aroundBody0(Context context, JoinPoint joinPoint) {
        // Delegates to Companion.startActivity, so a launch through this entry passes the login
        // check twice: once here and once in the companion.
        Companion.startActivity(context);
    }

    // Opens the screen only for a logged-in user; otherwise hands over to the login flow.
    public static final void startActivity_aroundBody1$advice(Context context, JoinPoint joinPoint, LoginCheckAspect loginCheckAspect, ProceedingJoinPoint jPoint) {
        MethodSignature signature = (MethodSignature) jPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired loginRequired = signature.getMethod().getAnnotation(LoginRequired.class);
            if (loginRequired == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivity_aroundBody0(context, jPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
            }
        } else {
            startActivity_aroundBody0(context, jPoint);
        }
    }

}
