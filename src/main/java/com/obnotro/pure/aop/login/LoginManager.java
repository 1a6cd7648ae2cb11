/*
 * Gates navigation to logged-in-only screens behind one shared login check. Each public annotated
 * entry point wraps its arguments and a prebuilt static join-point part into a JoinPoint, then
 * calls a matching static guard method directly. The guard reads the LoginRequired annotation from
 * the reflected entry method. If AppState reports a login, the guard calls the matching open
 * method, which starts the target activity. If not, it passes the annotation's userDefine to
 * handleLoginRequired, which shows a notice only for value 1. The static parts are built once when
 * the class initializes and are shared by every call, while login state is read from AppState at
 * call time.
 */
package com.obnotro.pure.aop.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.core.App;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.pure.mvvm.activity.WatchlistActivity;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;
import com.obnotro.pure.mvvm.store.RechargeDialogActivity;
import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

import unnamed.AppState;
import unnamed.LoginCallbacks;
import unnamed.LoginRequired;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Analytics;
import unnamed.Logger;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 登录验证管理器
 */
public class LoginManager implements LoginCallbacks {
    /**
     * Shared instance created lazily by getInstance. Guards use it for the login check and the
     * notice, whatever LoginManager arrives as _this.
     */
    public static LoginManager instance;
    /**
     * One static join-point part per login-checked entry point, each recording that method's name,
     * parameter types and parameter names. All start null and are filled by initPointcuts from the
     * static block.
     */
    public static JoinPoint.StaticPart toHomePagePoint = null;
    /**
     * Belongs to the two-argument toStore overload, while toStorePoint belongs to the one-argument
     * one. The guard finds the annotation on whichever overload the recorded parameter list names.
     */
    public static JoinPoint.StaticPart toStoreFlagPoint = null;
    public static JoinPoint.StaticPart goCallsRecordPoint = null;
    public static JoinPoint.StaticPart toRechargePoint = null;
    public static JoinPoint.StaticPart toQuickReplyPoint = null;
    public static JoinPoint.StaticPart toAutoReplyPoint = null;
    public static JoinPoint.StaticPart toCustomerCarePoint = null;
    public static JoinPoint.StaticPart goWalletPoint = null;
    public static JoinPoint.StaticPart toDailyRewardPoint = null;
    public static JoinPoint.StaticPart goInfoEditPoint = null;
    public static JoinPoint.StaticPart videoChatPoint = null;
    public static JoinPoint.StaticPart toStorePoint = null;
    public static JoinPoint.StaticPart toLuckySpinPoint = null;
    public static JoinPoint.StaticPart toPremiumLuckyWheelPoint = null;
    public static JoinPoint.StaticPart goFollowersPoint = null;
    public static JoinPoint.StaticPart systemNotificationsPoint = null;
    public static JoinPoint.StaticPart toBlockRecordPoint = null;
    public static JoinPoint.StaticPart toVipDetailPoint = null;
    public static JoinPoint.StaticPart toCustomerCareMessagePoint = null;
    public static JoinPoint.StaticPart textChatPoint = null;
    public static JoinPoint.StaticPart goFollowingPoint = null;

    static {
        // This block sits after every field declaration, and that order matters. Static
        // initializers run top to bottom, so the "= null" initializers run first and this call
        // then fills the fields. Moving the block above them would let those nulls overwrite the
        // built parts.
        initPointcuts();
    }

    // Static join point parts for every login-checked method
    public static void initPointcuts() {
        // One factory builds every static part for this class. The static block calls this before
        // any instance method can run, so each pointcut field is set before makeJP reads
        // it. A new login-checked method needs its own field and its own line here.
        Factory aspectFactory = new Factory("LoginManager.java", LoginManager.class);
        // Each makeMethodSig records the modifiers ("1" matches Modifier.PUBLIC), the method name,
        // the declaring class, colon-separated parameter types and names, the exceptions and the
        // return type. The guard's getMethod lookup depends on the name and type strings matching
        // the real method.
        LoginManager.toHomePagePoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toHomePage", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 88);
        // Two parameter types joined by a colon, in goWallet's declared order. The names after
        // them line up one-to-one with the types.
        LoginManager.goWalletPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "goWallet", "com.obnotro.pure.aop.login.LoginManager", "androidx.fragment.app.FragmentActivity:boolean", "context:shouldFinish", "", "void"), 101);
        LoginManager.toRechargePoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toRecharge", "com.obnotro.pure.aop.login.LoginManager", "androidx.fragment.app.FragmentActivity:boolean", "context:get2000", "", "void"), 174);
        LoginManager.toBlockRecordPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toBlockRecord", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 183);
        LoginManager.toAutoReplyPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toAutoReply", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 188);
        LoginManager.toQuickReplyPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toQuickReply", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 193);
        LoginManager.toDailyRewardPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toDailyReward", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 198);
        LoginManager.toLuckySpinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toLuckySpin", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 203);
        LoginManager.toPremiumLuckyWheelPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toPremiumLuckyWheel", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 209);
        LoginManager.toVipDetailPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toVipDetail", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 214);
        LoginManager.systemNotificationsPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "systemNotifications", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 219);
        LoginManager.toCustomerCarePoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toCustomerCare", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 224);
        // The types list FragmentActivity before VideoChatMsg, matching videoChat's parameter
        // order.
        LoginManager.videoChatPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "videoChat", "com.obnotro.pure.aop.login.LoginManager", "androidx.fragment.app.FragmentActivity:com.obnotro.pure.model.VideoChatMsg", "context:vChatMsg", "", "void"), 111);
        LoginManager.toCustomerCareMessagePoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toCustomerCareMessage", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 229);
        // Five types and five names in declaration order. Adding, removing or reordering a
        // textChat parameter means changing both strings here.
        LoginManager.textChatPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "textChat", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context:java.lang.String:java.lang.String:java.lang.String:boolean", "context:aid:name:head:isCustomerCare", "", "void"), 125);
        LoginManager.goFollowersPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "goFollowers", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 131);
        LoginManager.goFollowingPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "goFollowing", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 138);
        LoginManager.goInfoEditPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "goInfoEdit", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 145);
        LoginManager.goCallsRecordPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "goCallsRecord", "com.obnotro.pure.aop.login.LoginManager", "android.content.Context", "context", "", "void"), 151);
        // The two toStore entries share a name and differ only in their parameter lists. That
        // difference is what lets the reflected lookup tell the overloads apart.
        LoginManager.toStorePoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toStore", "com.obnotro.pure.aop.login.LoginManager", "androidx.fragment.app.FragmentActivity", "context", "", "void"), 156);
        LoginManager.toStoreFlagPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "toStore", "com.obnotro.pure.aop.login.LoginManager", "androidx.fragment.app.FragmentActivity:boolean", "context:shouldFinish", "", "void"), 165);
    }

    // Runs the target when logged in; otherwise hands the annotation's userDefine to handleLoginRequired
    public static final void guardCustomerCare(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The cast holds because initPointcuts built every static part with makeMethodSig, and the
        // join point carries that part.
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        // When no reflected method can be resolved, the screen opens with no login check at all.
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openCustomerCare(_this, context, proceedingJoinPoint);
            return;
        }
        // Reads the annotation from the entry point itself, so the userDefine value comes from
        // that method's own @LoginRequired.
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        // An entry method without the annotation opens nothing and shows no notice.
        if (loginRequired == null) {
            return;
        }
        // Login state is read through the singleton, which asks AppState. The _this argument plays
        // no part in the decision.
        if (getInstance().isLoggedIn()) {
            openCustomerCare(_this, context, proceedingJoinPoint);
        } else {
            // For toCustomerCare userDefine is 1, so a logged-out call makes handleLoginRequired
            // ask App to show its notice, and CustomerCareActivity is not started.
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * The same gate as guardCustomerCare, guarding toLuckySpin. The unresolved-signature path and
     * the logged-in path both reach openLuckyWheel, which records an analytics event before
     * starting the wheel screen.
     */
    public static final void guardLuckyWheel(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openLuckyWheel(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openLuckyWheel(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for systemNotifications. The notification screen opens when logged in or when the
     * method can't be resolved. A logged-out call carries userDefine 1 and shows the notice
     * instead.
     */
    public static final void guardSystemNotifications(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openSystemNotifications(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openSystemNotifications(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toCustomerCareMessage, following the same three outcomes: open on unresolved
     * signature, open when logged in, notice when logged out.
     */
    public static final void guardCustomerCareMessage(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openCustomerCareMessage(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openCustomerCareMessage(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for goInfoEdit. When it passes, openInfoEdit starts UserInfoEditActivity with the given
     * context.
     */
    public static final void guardInfoEdit(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openInfoEdit(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openInfoEdit(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Double-checked lazy creation. The outer test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Gate for toQuickReply. A logged-out call with userDefine 1 shows App's notice, and
     * QuickReplyActivity is not started.
     */
    public static final void guardQuickReply(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openQuickReply(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openQuickReply(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for the two-argument toStore. shouldFinish passes through unchanged, so openStore can
     * close the calling activity after launching the store.
     */
    public static final void guardStoreFlag(LoginManager _this, FragmentActivity fragmentActivity, boolean shouldFinish, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openStore(_this, fragmentActivity, shouldFinish, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openStore(_this, fragmentActivity, shouldFinish, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toPremiumLuckyWheel. Unlike the plain wheel path, the open step records no
     * analytics event.
     */
    public static final void guardPremiumLuckyWheel(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openPremiumLuckyWheel(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openPremiumLuckyWheel(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toBlockRecord. When it passes, the block list screen opens through
     * BlackListActivity's companion starter.
     */
    public static final void guardBlockRecord(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openBlockRecord(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openBlockRecord(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toHomePage, whose annotation sets no userDefine. A logged-out call therefore passes
     * the annotation's declared default to handleLoginRequired, and a notice appears only if that
     * default is 1.
     */
    public static final void guardHomePage(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openHomePage(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openHomePage(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toAutoReply. When it passes, AutoReplyActivity starts with the given context.
     */
    public static final void guardAutoReply(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openAutoReply(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openAutoReply(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toVipDetail. When it passes, VipDetailActivity opens through a plain explicit
     * Intent.
     */
    public static final void guardVipDetail(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openVipDetail(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openVipDetail(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Passes all four chat arguments through untouched. When allowed, openChat starts the chat
     * screen for aid with the given name and head and the isCustomerCare flag.
     */
    public static final void guardTextChat(LoginManager _this, Context context, String aid, String name, String head, boolean isCustomerCare, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openChat(_this, context, aid, name, head, isCustomerCare, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openChat(_this, context, aid, name, head, isCustomerCare, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for toDailyReward. When it passes, the screen opens through DailyRewardActivity's
     * companion starter.
     */
    public static final void guardDailyReward(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openDailyReward(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openDailyReward(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * get2000 only chooses the dialog once the gate passes: true opens
     * RechargeGclidDialogActivity, false opens RechargeDialogActivity.
     */
    public static final void guardRecharge(LoginManager _this, FragmentActivity fragmentActivity, boolean get2000, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openRecharge(_this, fragmentActivity, get2000, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openRecharge(_this, fragmentActivity, get2000, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Every guard calls this on the singleton, so login is read from AppState at each call and
     * never cached here.
     */
    public boolean isLoggedIn() {
        return AppState.INSTANCE.isLoggedIn();
    }

    /**
     * Every entry point has this shape. It builds a JoinPoint with this as both this and target
     * plus the call's arguments, then calls its guard directly, and the guard decides whether the
     * screen opens. The join point must use this method's own static part; another method's part
     * would make the guard read the wrong annotation.
     */
    @LoginRequired
    public void toHomePage(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toHomePagePoint, this, this, context);
        guardHomePage(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void goWallet(FragmentActivity fragmentActivity, boolean shouldFinish) {
        // The boolean is boxed with Conversions.booleanObject because the join point holds its
        // arguments as objects. The guard still receives the raw shouldFinish.
        JoinPoint makeJP = Factory.makeJP(LoginManager.goWalletPoint, this, this, fragmentActivity, Conversions.booleanObject(shouldFinish));
        guardWallet(this, fragmentActivity, shouldFinish, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * The names differ along the chain: this routes to guardCallHistory and then to
     * CallHistoryActivity.
     */
    @LoginRequired(userDefine = 1)
    public void goCallsRecord(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.goCallsRecordPoint, this, this, context);
        guardCallHistory(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Boxes get2000 for the join point and passes the raw value to guardRecharge, which forwards
     * it to openRecharge.
     */
    @LoginRequired(userDefine = 1)
    public void toRecharge(FragmentActivity fragmentActivity, boolean get2000) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toRechargePoint, this, this, fragmentActivity, Conversions.booleanObject(get2000));
        guardRecharge(this, fragmentActivity, get2000, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardBlockRecord, whose passing path starts the block list screen.
     */
    @LoginRequired(userDefine = 1)
    public void toBlockRecord(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toBlockRecordPoint, this, this, context);
        guardBlockRecord(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toAutoReply(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toAutoReplyPoint, this, this, context);
        guardAutoReply(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toQuickReply(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toQuickReplyPoint, this, this, context);
        guardQuickReply(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardDailyReward. A logged-out call with userDefine 1 shows App's notice.
     */
    @LoginRequired(userDefine = 1)
    public void toDailyReward(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toDailyRewardPoint, this, this, context);
        guardDailyReward(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void systemNotifications(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.systemNotificationsPoint, this, this, context);
        guardSystemNotifications(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardLuckyWheel. The method, guard and activity names differ but stand for the
     * same path.
     */
    @LoginRequired(userDefine = 1)
    public void toLuckySpin(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toLuckySpinPoint, this, this, context);
        guardLuckyWheel(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toPremiumLuckyWheel(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toPremiumLuckyWheelPoint, this, this, context);
        guardPremiumLuckyWheel(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toVipDetail(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toVipDetailPoint, this, this, context);
        guardVipDetail(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toCustomerCare(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toCustomerCarePoint, this, this, context);
        guardCustomerCare(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void toCustomerCareMessage(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toCustomerCareMessagePoint, this, this, context);
        guardCustomerCareMessage(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Five arguments don't fit the fixed-arity makeJP forms, so they travel as one Object array in
     * the order initPointcuts lists them. The boolean is boxed first.
     */
    @LoginRequired(userDefine = 1)
    public void textChat(Context context, String aid, String name, String head, boolean isCustomerCare) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.textChatPoint, this, this, new Object[]{context, aid, name, head, Conversions.booleanObject(isCustomerCare)});
        guardTextChat(this, context, aid, name, head, isCustomerCare, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardVideoChat. Once the gate passes, vChatMsg decides which analytics event is
     * recorded.
     */
    @LoginRequired(userDefine = 1)
    public void videoChat(FragmentActivity fragmentActivity, VideoChatMsg videoChatMsg) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.videoChatPoint, this, this, fragmentActivity, videoChatMsg);
        guardVideoChat(this, fragmentActivity, videoChatMsg, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardWatchlistFollowers, which opens WatchlistActivity with title 1.
     */
    @LoginRequired(userDefine = 1)
    public void goFollowers(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.goFollowersPoint, this, this, context);
        guardWatchlistFollowers(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Routes to guardFollowing, which opens the same WatchlistActivity with title 0.
     */
    @LoginRequired(userDefine = 1)
    public void goFollowing(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.goFollowingPoint, this, this, context);
        guardFollowing(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @LoginRequired(userDefine = 1)
    public void goInfoEdit(Context context) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.goInfoEditPoint, this, this, context);
        guardInfoEdit(this, context, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Uses toStoreFlagPoint, the part whose parameter list names FragmentActivity and boolean.
     * That lets the guard find this overload's annotation and not the one-argument one.
     */
    @LoginRequired(userDefine = 1)
    public void toStore(FragmentActivity fragmentActivity, boolean shouldFinish) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toStoreFlagPoint, this, this, fragmentActivity, Conversions.booleanObject(shouldFinish));
        guardStoreFlag(this, fragmentActivity, shouldFinish, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * When logged in, this path is checked twice. Trace: toStore(a) goes to guardStore and then
     * openStoreDefault, which calls toStore(a, false). That call goes through guardStoreFlag to
     * openStore, which starts StoreActivity and leaves a open.
     */
    @LoginRequired(userDefine = 1)
    public void toStore(FragmentActivity fragmentActivity) {
        JoinPoint makeJP = Factory.makeJP(LoginManager.toStorePoint, this, this, fragmentActivity);
        guardStore(this, fragmentActivity, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static final void openCustomerCare(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        CustomerCareActivity.startActivity(context);
    }

    /**
     * The analytics event is sent before the activity starts, so it is recorded even if the launch
     * itself then throws.
     */
    public static final void openLuckyWheel(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        Analytics.getInstance().trackEvent("enter_sign_me");
        context.startActivity(new Intent(context, LuckyWheelActivity.class));
    }

    public static final void openSystemNotifications(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        SystemNotificationsActivity.startActivity(context);
    }

    public static final void openCustomerCareMessage(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        CustomerCareMessageActivity.startActivity(context);
    }

    public static final void openInfoEdit(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        UserInfoEditActivity.startActivity(context);
    }

    public static final void openQuickReply(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        QuickReplyActivity.startActivity(context);
    }

    public static final void openPremiumLuckyWheel(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        context.startActivity(new Intent(context, PremiumLuckyWheelActivity.class));
    }

    public static final void openBlockRecord(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        BlackListActivity.Companion.startActivity(context);
    }

    /**
     * Opens the signed-in user's own page: the "aid" extra is the current uid from UserInfo, read
     * at call time.
     */
    public static final void openHomePage(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("aid", UserInfo.INSTANCE.getUid());
        context.startActivity(intent);
    }

    public static final void openAutoReply(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        AutoReplyActivity.startActivity(context);
    }

    public static final void openVipDetail(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        context.startActivity(new Intent(context, VipDetailActivity.class));
    }

    public static final void openDailyReward(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        DailyRewardActivity.Companion.startActivity(context);
    }

    /**
     * This path has no login check. It opens any user's page by uid, using the same "aid" extra
     * key that openHomePage sets.
     */
    public void openUserHomePage(Context context, String uid) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("aid", uid);
        context.startActivity(intent);
    }

    /**
     * vChatMsg.type is read after the activity has been started. Type 0 records
     * chat_video_chat_start, and any other value records chat_voice_chat_start; for example, type
     * 1 logs the voice event.
     */
    public static final void openVideoChat(LoginManager _this, FragmentActivity fragmentActivity, VideoChatMsg vChatMsg, JoinPoint linkClosureAndJoinPoint) {
        Logger.d("VideoChat", "videoChat startActivity");
        // Started before the analytics event, so the event reflects a launch already requested.
        AgoraVideoChatActivity.start(fragmentActivity, vChatMsg, false);
        if (vChatMsg.type == 0) {
            Analytics.getInstance().trackEvent("chat_video_chat_start");
        } else {
            Analytics.getInstance().trackEvent("chat_voice_chat_start");
        }
    }

    public static final void openChat(LoginManager _this, Context context, String aid, String name, String head, boolean isCustomerCare, JoinPoint linkClosureAndJoinPoint) {
        ChatActivity.start(context, aid, name, head, "", isCustomerCare);
    }

    /**
     * Followers and following share WatchlistActivity, and only the integer "title" extra differs:
     * 1 here, 0 in openFollowing. The receiving screen must read it as an int.
     */
    public static final void openWatchlistFollowers(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        Intent intent = new Intent(context, WatchlistActivity.class);
        intent.putExtra("title", 1);
        context.startActivity(intent);
    }

    public static final void openFollowing(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        Intent intent = new Intent(context, WatchlistActivity.class);
        intent.putExtra("title", 0);
        context.startActivity(intent);
    }

    /**
     * finish runs after startActivity. With shouldFinish true the wallet replaces the caller. With
     * false, the value toWallet passes, the caller stays beneath it.
     */
    public static final void openWallet(LoginManager _this, FragmentActivity fragmentActivity, boolean shouldFinish, JoinPoint linkClosureAndJoinPoint) {
        fragmentActivity.startActivity(new Intent(fragmentActivity, WalletActivity.class));
        if (shouldFinish) {
            fragmentActivity.finish();
        }
    }

    /**
     * The flag is tested once, so exactly one of the two recharge dialogs starts per call.
     */
    public static final void openRecharge(LoginManager _this, FragmentActivity fragmentActivity, boolean get2000, JoinPoint linkClosureAndJoinPoint) {
        if (get2000) {
            fragmentActivity.startActivity(new Intent(fragmentActivity, RechargeGclidDialogActivity.class));
        } else {
            fragmentActivity.startActivity(new Intent(fragmentActivity, RechargeDialogActivity.class));
        }
    }

    /**
     * Same start-then-finish order as openWallet. shouldFinish true closes the caller only after
     * the store launch is requested.
     */
    public static final void openStore(LoginManager _this, FragmentActivity fragmentActivity, boolean shouldFinish, JoinPoint linkClosureAndJoinPoint) {
        fragmentActivity.startActivity(new Intent(fragmentActivity, StoreActivity.class));
        if (shouldFinish) {
            fragmentActivity.finish();
        }
    }

    public static final void openCallHistory(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint) {
        CallHistoryActivity.Companion.startActivity(context);
    }

    /**
     * Goes back through the public two-argument toStore instead of calling openStore. The call
     * therefore passes guardStoreFlag and its login check a second time, and finish is always
     * false on this path.
     */
    public static final void openStoreDefault(LoginManager _this, FragmentActivity context, JoinPoint linkClosureAndJoinPoint) {
        _this.toStore(context, false);
    }

    /**
     * Only userDefine 1 triggers App's notice. Any other value, including 0, leaves a logged-out
     * call with no visible response from this class.
     */
    public void handleLoginRequired(int userDefine) {
        if (userDefine == 1) {
            App.getInstance().showNotice();
        }
    }

    /**
     * Carries no annotation of its own. The login check happens in goWallet, which this calls with
     * shouldFinish false so the caller stays open.
     */
    public void toWallet(FragmentActivity fragmentActivity) {
        goWallet(fragmentActivity, false);
    }

    /**
     * Gate for the one-argument toStore. Its passing path is openStoreDefault, which re-enters the
     * gated two-argument toStore.
     */
    public static final void guardStore(LoginManager _this, FragmentActivity context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openStoreDefault(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openStoreDefault(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for videoChat. vChatMsg passes through unchanged to openVideoChat, which reads its type
     * to pick the analytics event.
     */
    public static final void guardVideoChat(LoginManager _this, FragmentActivity fragmentActivity, VideoChatMsg vChatMsg, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openVideoChat(_this, fragmentActivity, vChatMsg, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openVideoChat(_this, fragmentActivity, vChatMsg, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for goWallet and, through it, toWallet. shouldFinish reaches openWallet unchanged.
     */
    public static final void guardWallet(LoginManager _this, FragmentActivity context, boolean shouldFinish, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openWallet(_this, context, shouldFinish, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openWallet(_this, context, shouldFinish, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for goCallsRecord. When it passes, the call history screen opens through
     * CallHistoryActivity's companion starter.
     */
    public static final void guardCallHistory(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openCallHistory(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openCallHistory(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for goFollowers. When it passes, openWatchlistFollowers starts WatchlistActivity with
     * title 1.
     */
    public static final void guardWatchlistFollowers(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openWatchlistFollowers(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openWatchlistFollowers(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }

    /**
     * Gate for goFollowing. When it passes, openFollowing starts WatchlistActivity with title 0. A
     * logged-out call with userDefine 1 shows the notice instead.
     */
    public static final void guardFollowing(LoginManager _this, Context context, JoinPoint linkClosureAndJoinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (methodSignature == null || methodSignature.getMethod() == null) {
            openFollowing(_this, context, proceedingJoinPoint);
            return;
        }
        LoginRequired loginRequired = methodSignature.getMethod().getAnnotation(LoginRequired.class);
        if (loginRequired == null) {
            return;
        }
        if (getInstance().isLoggedIn()) {
            openFollowing(_this, context, proceedingJoinPoint);
        } else {
            getInstance().handleLoginRequired(loginRequired.userDefine());
        }
    }
}
