/*
 * Shows a three-tab report screen covering income, review and chat, with a menu entry to the coins
 * statement. initData wires a ViewPager and a MagicIndicator and opens the page given by the "pos"
 * extra. Both launch paths, the static startActivity and Companion.startActivity, are marked
 * LoginRequired and routed through AspectJ join points that a static initializer prepares. Each
 * path's WithLoginCheck method reads the annotation and either launches or hands the annotation's
 * userDefine to LoginManager.handleLoginRequired. The outer path ends by calling
 * Companion.startActivity, so a launch through it passes the login check twice before the Intent
 * is sent.
 */
package com.obnotro.pure.mvvm.report;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.runtime.reflect.Factory;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.IncomeCalendarFragment;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.ReportPagerAdapter;
import unnamed.ReportTabAdapter2;
import unnamed.ReviewFragment;
import unnamed.StatusBarConfig;

public final class HostCoinsReportActivity extends BaseActivity {
    /**
     * Join point metadata for the outer startActivity, filled in by the class's static
     * initializer.
     */
    public static JoinPoint.StaticPart startActivityStaticPart = null;
    public static final Companion Companion = new Companion(null);
    /**
     * Starting page copied from the "pos" extra; it stays 0 when there is no Intent.
     */
    public int position;
    public MagicIndicator indicator;
    public ViewPager mViewPager;

    public static final ViewPager getViewPager(HostCoinsReportActivity hostCoinsReportActivity) {
        ViewPager viewPager = hostCoinsReportActivity.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        return viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_host_coins_report;
    }

    @Override
    public void initData(Bundle bundle) {
        // Full-screen layout with a transparent status bar and dark status icons, still respecting
        // the system window insets.
        StatusBarConfig with = StatusBarConfig.with(this);
        with.fullScreen(true);
        with.statusBarDarkFont(true);
        with.fitsSystemWindows(true);
        with.statusBarColor(R.color.transparent);
        with.init();
        setTitle(R.string.title_calendar);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        View findViewById = findViewById(R.id.pager_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pager_indicator)");
        this.indicator = (MagicIndicator) findViewById;
        View findViewById2 = findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.viewpager)");
        this.mViewPager = (ViewPager) findViewById2;
        // Titles and fragments are matched by index: 0 income with IncomeCalendarFragment(0), 1
        // review, 2 chat with IncomeCalendarFragment(1). Both lists must change together.
        List<String> reportList2 = ListUtils.asArrayList(getString(R.string.income_report), getString(R.string.review_report), getString(R.string.chat_report));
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
        // The adapter is set before the binding and setCurrentItem below, which depend on the page
        // count.
        viewPager.setAdapter(new ReportPagerAdapter(supportFragmentManager, arrayList));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ReportTabAdapter2(this, reportList2));
        commonNavigator.setAdjustMode(true);
        // Follow-touch makes the indicator track the finger while a page is being dragged, not
        // only after it settles.
        commonNavigator.setFollowTouch(true);
        MagicIndicator magicIndicator = this.indicator;
        if (magicIndicator != null) {
            magicIndicator.setNavigator(commonNavigator);
            MagicIndicator magicIndicator2 = this.indicator;
            if (magicIndicator2 != null) {
                ViewPager viewPager1 = this.mViewPager;
                if (viewPager1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                ViewPagerHelper.bind(magicIndicator2, viewPager1);
                Intent intent = getIntent();
                // With no Intent the screen stays on page 0.
                if (intent == null) {
                    return;
                }
                // For a plain Intent none of these type checks match, so execution continues to
                // the pos read.
                if ((Object) intent instanceof String) {
                    if (((CharSequence) intent).length() == 0) {
                        return;
                    }
                } else if (intent instanceof Collection) {
                    if (((Collection) intent).isEmpty()) {
                        return;
                    }
                } else if ((intent instanceof Map) && ((Map) intent).isEmpty()) {
                    return;
                }
                // A missing extra yields 0, the income page.
                this.position = intent.getIntExtra("pos", 0);
                ViewPager viewPager2 = this.mViewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                // ViewPager clamps out-of-range indexes, so pos 7 opens page 2 (chat).
                viewPager2.setCurrentItem(this.position);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_coins, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the coins item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() != R.id.item_menu_coins) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(this, CoinsStatementActivity.class));
        return true;
    }

    public static final class Companion {
        public static JoinPoint.StaticPart startActivityStaticPart = null;

        static {
            initStaticParts();
        }

        public Companion() {
        }

        /**
         * Bit 2 of the mask resets the page to 0, so startActivity$default(c, ctx, 5, 2, null)
         * opens page 0, while mask 0 keeps page 5.
         */
        public static void startActivity$default(Companion companion, Context context, int i, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = 0;
            }
            companion.startActivity(context, i);
        }

        // Builds the static join point used to weave the login check around startActivity.
        public static void initStaticParts() {
            Factory aspectFactory = new Factory("HostCoinsReportActivity.kt", Companion.class);
            // The method name, owner, parameter types and names here describe the Companion's
            // startActivity declared below.
            startActivityStaticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("11", "startActivity", "com.obnotro.pure.mvvm.report.HostCoinsReportActivity$Companion", "android.content.Context:int", "context:pos", "", "void"), 0);
        }

        @LoginRequired(userDefine = 1)
        public final void startActivity(Context context, int i) {
            // Packs this and both arguments into the join point, boxing the page index so the
            // aspect receives a Context and an Integer.
            JoinPoint makeJoinPoint = Factory.makeJP(startActivityStaticPart, this, this, context, Conversions.intObject(i));
            startActivityWithLoginCheck(this, context, i, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Runs the body when logged in, otherwise hands over to the login flow.
        public static final void startActivityWithLoginCheck(Companion companion, Context context, int i, JoinPoint joinPoint, LoginCheckAspect loginCheckAspect, ProceedingJoinPoint proceedingJoinPoint) {
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            // If the signature or its reflected method is unavailable, the launch proceeds without
            // any login check.
            if (methodSignature != null && methodSignature.getMethod() != null) {
                LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
                // If the annotation cannot be found, nothing happens: there is no launch and no
                // login prompt.
                if (loginRequired == null) {
                    return;
                }
                if (LoginManager.getInstance().isLoggedIn()) {
                    startActivityInternal(companion, context, i, proceedingJoinPoint);
                } else {
                    // The annotation's userDefine (1 here) goes to the login flow, and this code
                    // does not retry the launch afterwards.
                    LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
                }
            } else {
                startActivityInternal(companion, context, i, proceedingJoinPoint);
            }
        }

        /**
         * Final step of the Companion path, reached only after the login check passes or is
         * bypassed.
         */
        public static final void startActivityInternal(Companion companion, Context context, int i, JoinPoint joinPoint) {
            // Throws on a null context before building the Intent.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, HostCoinsReportActivity.class);
            // initData reads this value back as the starting page.
            intent.putExtra("pos", i);
            context.startActivity(intent);
        }
    }

    static {
        // Runs at class load, so startActivityStaticPart is set before any startActivity call
        // reaches makeJP.
        initStaticParts();
    }

    // Builds the static join point used to weave the login check around startActivity.
    public static void initStaticParts() {
        Factory aspectFactory = new Factory("HostCoinsReportActivity.kt", HostCoinsReportActivity.class);
        startActivityStaticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("19", "startActivity", "com.obnotro.pure.mvvm.report.HostCoinsReportActivity", "android.content.Context:int", "context:pos", "", "void"), 0);
    }

    /**
     * Reached after the outer check passes; it delegates to Companion.startActivity, which runs
     * its own login check.
     */
    public static final void startActivity(Context context, int i, JoinPoint joinPoint) {
        Companion.startActivity(context, i);
    }

    @LoginRequired(userDefine = 1)
    public static final void startActivity(Context context, int i) {
        // This and the target are null because the method is static; only the two arguments are
        // recorded.
        JoinPoint makeJoinPoint = Factory.makeJP(startActivityStaticPart, null, null, context, Conversions.intObject(i));
        startActivityWithLoginCheck(context, i, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    // Runs the body when logged in, otherwise hands over to the login flow.
    public static final void startActivityWithLoginCheck(Context context, int i, JoinPoint joinPoint, LoginCheckAspect loginCheckAspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature != null && methodSignature.getMethod() != null) {
            LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
            // If the annotation is missing, the call ends here without launching anything.
            if (loginRequired == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivity(context, i, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
            }
        } else {
            // With no usable signature or method, the launch goes ahead unchecked.
            startActivity(context, i, proceedingJoinPoint);
        }
    }
}
