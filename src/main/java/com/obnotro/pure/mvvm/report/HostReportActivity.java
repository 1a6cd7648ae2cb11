/*
 * Opens a three-tab report screen (income, review, chat) only after a login check, and shows a
 * description dialog for the current tab from the options menu. A static startActivity call builds
 * an AspectJ join point from the static part prepared in the static initializer.
 * checkLoginAndStart then reads the LoginRequired annotation from the join point's method. When
 * that check passes, startActivityBody calls Companion.startActivity, which runs the same check
 * again before launchActivity sends an Intent carrying "pos". initData builds the pager, the tab
 * indicator and their binding, then selects the page named by "pos"; the options menu picks its
 * dialog from that pager's current page.
 */
package com.obnotro.pure.mvvm.report;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.runtime.reflect.Factory;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.DismissListener;
import unnamed.EarnLayoutClickListener;
import unnamed.IncomeCalendarFragment;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.ReportPagerAdapter;
import unnamed.ReportTabAdapter;
import unnamed.ReviewFragment;
import unnamed.StatusBarConfig;
import unnamed.ViewUtilsKt;

/**
 * des:主播报告页面（收益、审核、聊天报告）
 */
public final class HostReportActivity extends BaseActivity {
    /**
     * Built once by initJoinPoint in the static initializer; each static startActivity call reuses
     * it to make a fresh join point.
     */
    public static JoinPoint.StaticPart startActivityStaticPart = null;
    public static final Companion Companion;
    public MagicIndicator magicIndicator;
    public RelativeLayout earnLayout;
    /**
     * Tab index read from the "pos" extra in initData, defaulting to 0 when the extra is absent.
     */
    public int initialPosition;
    public ViewPager mViewPager;

    static {
        // Runs before the Companion instance is created, so startActivityStaticPart is set before
        // any caller can reach startActivity.
        initJoinPoint();
        Companion = new Companion(null);
    }

    /**
     * 登录切面织入：为 startActivity 创建连接点信息
     */
    public static void initJoinPoint() {
        Factory factory;
        // The declaring type, parameter types "android.content.Context:int" and names describe the
        // static startActivity; the aspect code later resolves the reflective Method from this
        // signature, so these strings must match that method's real parameter list.
        startActivityStaticPart = (factory = new Factory("HostReportActivity.kt", HostReportActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("19", "startActivity", "com.obnotro.pure.mvvm.report.HostReportActivity",
                "android.content.Context:int", "context:pos", "", "void"), 0);
    }

    /**
     * Holds the instance-level launch path and the date helper used by the report dialogs; one
     * instance lives in the outer Companion field.
     */
    public final static class Companion {
        public static JoinPoint.StaticPart companionStartStaticPart = null;

        static {
            initCompanionJoinPoint();
        }

        public Companion() {}

        /**
         * Only delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void initCompanionJoinPoint() {
            Factory factory;
            companionStartStaticPart = (factory = new Factory("HostReportActivity.kt", Companion.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("11", "startActivity",
                    "com.obnotro.pure.mvvm.report.HostReportActivity$Companion", "android.content.Context:int",
                    "context:pos", "", "void"), 0);
        }

        /**
         * 登录检查：已登录则打开页面，否则跳转登录
         */
        public static final void checkLoginAndLaunch(Companion companion, Context context, int pos,
                JoinPoint joinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // The cast holds because the static part was made with makeMethodSig, which yields a
            // method signature.
            MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
            if (signature != null && signature.getMethod() != null) {
                LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
                // If the resolved method has no LoginRequired annotation, the call ends here:
                // nothing is launched and no login prompt is shown.
                if (annotation == null) {
                    return;
                }
                if (LoginManager.getInstance().isLoggedIn()) {
                    launchActivity(companion, context, pos, proceedingJoinPoint);
                } else {
                    // Not logged in: the annotation's userDefine value (1 on both startActivity
                    // methods) goes to handleLoginRequired and the page is not opened.
                    LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
                }
            } else {
                // When the signature or its Method cannot be resolved, the login check is skipped
                // and the page opens directly.
                launchActivity(companion, context, pos, proceedingJoinPoint);
            }
        }

        @LoginRequired(userDefine = 1)
        public final void startActivity(final Context context, final int pos) {
            // pos is boxed through Conversions so it can be stored among the join point's
            // arguments; this Companion is passed as both the this and target objects.
            JoinPoint joinPoint = Factory.makeJP(companionStartStaticPart, this, this, context,
                    Conversions.intObject(pos));
            checkLoginAndLaunch(this, context, pos, joinPoint, LoginCheckAspect.aspectOf(),
                    (ProceedingJoinPoint) joinPoint);
        }


        /**
         * Final step of the launch path, reached only after checkLoginAndLaunch allows it; the
         * joinPoint argument is not read here.
         */
        public static final void launchActivity(Companion companion, final Context context, final int pos,
                JoinPoint joinPoint) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, HostReportActivity.class);
            // initData reads this extra back with a default of 0, so callers choosing a tab must
            // use the same "pos" key.
            intent.putExtra("pos",pos);

            context.startActivity(intent);
        }


        /**
         * Formats today's date in the default time zone as year-month-day with English locale
         * formatting; the report dialogs insert this string into their description text.
         */
        public final String getCurrentDate() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            String format = sdf.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "sdf.format(calendar.time)");
            return format;
        }
    }


    /**
     * Routes an allowed static call into Companion.startActivity, so a launch passes through a
     * second, identical login check before the Intent is sent.
     */
    public static final void startActivityBody(Context context, int pos, JoinPoint joinPoint) {
        Companion.startActivity(context, pos);
    }

    /**
     * 需要登录后才能打开
     *
     * @param context
     */
    @LoginRequired(userDefine = 1)
    public static final void startActivity(Context context, int pos) {
        // Static method, so both the this and target objects of the join point are null; only the
        // context and boxed pos become arguments.
        JoinPoint joinPoint = Factory.makeJP(startActivityStaticPart, null, null, context,
                Conversions.intObject(pos));
        checkLoginAndStart(context, pos, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 登录检查：已登录则打开页面，否则跳转登录
     */
    public static final void checkLoginAndStart(Context context, int pos, JoinPoint joinPoint,
            LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Same decision as checkLoginAndLaunch: no annotation means stop, logged in means
        // continue, otherwise hand userDefine to the login manager, and an unresolved method means
        // continue without checking.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivityBody(context, pos, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            startActivityBody(context, pos, proceedingJoinPoint);
        }
    }

    /**
     * Returns the pager or throws the uninitialized-property error, so it must not be called
     * before initData has assigned mViewPager.
     */
    public static final ViewPager accessViewPager(HostReportActivity activity) {
        ViewPager viewPager = activity.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        return viewPager;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_host_report_v2;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The setters only collect options; init() applies the transparent, full-screen status bar
        // with dark icons, so it must come last.
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.fullScreen(true);
        statusBarConfig.transparentStatusBar(true);
        statusBarConfig.statusBarColor(R.color.colorTransparent);
        statusBarConfig.init();
        setTitle(R.string.report);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        View findViewById = findViewById(R.id.pager_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pager_indicator)");
        this.magicIndicator = (MagicIndicator) findViewById;
        View findViewById2 = findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.viewpager)");
        this.mViewPager = (ViewPager) findViewById2;
        // earnLayout is null when the layout lacks this view; the else branch then throws under
        // the name "mEarnLayout" instead of registering the click listener.
        this.earnLayout = findViewById(R.id.host_dollar_balance_layout);
        RelativeLayout relativeLayout = this.earnLayout;
        if (relativeLayout != null) {
            ViewUtilsKt.setSafeOnClickListener(relativeLayout, new EarnLayoutClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEarnLayout");
            throw null;
        }


        /**
         *
         *三个tab：收益报告、审核报告、聊天报告
         *
         */
        ArrayList<String> dataList = ListUtils.asArrayList(new String[]{getString(R.string.income_report), getString(R.string.review_report), getString(R.string.chat_report)});
        // Fragment order must match the title order in dataList: page 0 is income
        // (IncomeCalendarFragment type 0), page 1 is review, page 2 is chat (type 1).
        // onOptionsItemSelected relies on these indices.
        ArrayList arrayList = new ArrayList();
        arrayList.add(IncomeCalendarFragment.Companion.newInstance(0));
        arrayList.add(ReviewFragment.Companion.newInstance());
        arrayList.add(IncomeCalendarFragment.Companion.newInstance(1));


        ViewPager viewPager = this.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The adapter receives the fragment list, so the pager holds exactly three pages.
        viewPager.setAdapter(new ReportPagerAdapter(supportFragmentManager, arrayList));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ReportTabAdapter(this, dataList));
        // Adjust mode spreads the three titles across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);
        MagicIndicator magicIndicator = this.magicIndicator;
        if (magicIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        } else {
            magicIndicator.setNavigator(commonNavigator);
            MagicIndicator magicIndicator2 = this.magicIndicator;
            if (magicIndicator2 != null) {
                ViewPager viewPager2 = this.mViewPager;
                if (viewPager2 != null) {
                    // Binding makes the indicator follow pager scrolls and page changes; it has to
                    // happen after both the navigator and the pager adapter are set.
                    ViewPagerHelper.bind(magicIndicator2, viewPager2);
                    Intent intent = getIntent();
                    if (intent != null) {
                        if ((Object) intent instanceof String) {
                            if (((CharSequence) intent).length() == 0) {
                                return;
                            }

                            HostReportActivity incomeV6Activity = this;
                            incomeV6Activity.initialPosition = intent.getIntExtra("pos",0);
                            incomeV6Activity.mViewPager.setCurrentItem(incomeV6Activity.initialPosition);
                            return;
                        } else if (intent instanceof Collection) {
                            if (((Collection) intent).isEmpty()) {
                                return;
                            }

                            HostReportActivity incomeV6Activity2 = this;
                            incomeV6Activity2.initialPosition = intent.getIntExtra("pos",0);
                            incomeV6Activity2.mViewPager.setCurrentItem(incomeV6Activity2.initialPosition);
                            return;
                        } else if (intent instanceof Map) {
                            if (((Map) intent).isEmpty()) {
                                return;
                            }

                            HostReportActivity incomeV6Activity3 = this;
                            incomeV6Activity3.initialPosition = intent.getIntExtra("pos",0);
                            incomeV6Activity3.mViewPager.setCurrentItem(incomeV6Activity3.initialPosition);
                            return;
                        } else {
                            HostReportActivity incomeV6Activity4 = this;
                            // For example, "pos" = 2 opens the chat tab. ViewPager clamps an
                            // out-of-range index to its page range, so 5 selects the last page and
                            // a negative value selects page 0.
                            incomeV6Activity4.initialPosition = intent.getIntExtra("pos",0);
                            incomeV6Activity4.mViewPager.setCurrentItem(incomeV6Activity4.initialPosition);
                            return;
                        }
                    } else {
                        // Without an intent the pager stays on page 0 and initialPosition keeps
                        // its default of 0.
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
                throw null;
            }
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true shows the inflated menu; its menu_ok item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_host_calendar, menu);
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items other than menu_ok fall through to the default Activity handling.
        if (item.getItemId() != R.id.menu_ok) {
            return super.onOptionsItemSelected(item);
        }
        DismissListener dismissListener= DismissListener.INSTANCE;
        // Chooses the dialog by page index: 0 gives the income description and 2 gives the chat
        // description. On page 1 (review) no dialog appears, but the click is still consumed.
        if (this.mViewPager.getCurrentItem() == 0) {
            // report_desc is filled with the report title and today's date from getCurrentDate;
            // the dialog has a single button, and its DismissListener handles the button click.
            DialogHelper.showChoiceDialog(this, new DialogInterface.OnClickListener[]{dismissListener}, new String[]{getResources().getString(17039370)}, getString(R.string.income_report), getString(R.string.report_desc, new Object[]{getString(R.string.income_report), HostReportActivity.Companion.getCurrentDate()}), true);
        } else if (this.mViewPager.getCurrentItem() == 2) {
            DialogHelper.showChoiceDialog(this, new DialogInterface.OnClickListener[]{dismissListener}, new String[]{getResources().getString(17039370)}, getString(R.string.chat_report), getString(R.string.report_desc, new Object[]{getString(R.string.chat_report), HostReportActivity.Companion.getCurrentDate()}), true);
        }
        // Returns true for menu_ok on every page, so the event never reaches the default handler.
        return true;
    }
}
