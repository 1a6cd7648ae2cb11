package com.obnotro.pure.mvvm.match;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.MatchHistoryResponse;
import com.obnotro.pure.model.response.MatchHostResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.CheckLogin;
import unnamed.JoinPointData;
import unnamed.JoinPointFactory;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LiveDataErrorConsumer;
import unnamed.MatchHistoryConsumer;
import unnamed.MatchHistoryLiveDataInit;
import unnamed.MatchHistorySubscribeAction;
import unnamed.MatchHostConsumer;
import unnamed.MatchHostLiveDataInit;
import unnamed.MatchHostSubscribeAction;
import unnamed.MethodSignatureInfo;
import unnamed.PagedData;
import unnamed.ProceedingPoint;
import unnamed.RequestHandle;
import unnamed.RuntimeChecks;
import unnamed.RxTransformers;
import unnamed.UserInfoConsumer;
import unnamed.UserInfoLiveDataInit;
import unnamed.UserInfoSubscribeAction;
import unnamed.ViewState;

/**
 * Holds the match host, match history and user info requests, each publishing a ViewState through
 * its own lazily created LiveData.
 */
public final class MatchViewModel extends BaseViewModel {
    public static JoinPointData.StaticInfo getMatchHostPoint = null;
    public final LazyValue matchHostLiveDataLazy = LazyFactory.lazy(MatchHostLiveDataInit.INSTANCE);
    public final LazyValue matchHistoryLiveDataLazy = LazyFactory.lazy(MatchHistoryLiveDataInit.INSTANCE);
    /**
     * Last history page requested; a refresh resets it to 1 and each load-more adds 1.
     */
    public int page;
    public final LazyValue userInfoLiveDataLazy = LazyFactory.lazy(UserInfoLiveDataInit.INSTANCE);

    static {
        initPointcuts();
    }

    public final MutableLiveData<ViewState<PagedData<MatchHistoryResponse>>> getMatchHistoryLiveData() {
        return (MutableLiveData) this.matchHistoryLiveDataLazy.getValue();
    }

    public final MutableLiveData<ViewState<MatchHostResponse>> getLiveData() {
        return (MutableLiveData) this.matchHostLiveDataLazy.getValue();
    }

    public final MutableLiveData<ViewState<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData) this.userInfoLiveDataLazy.getValue();
    }

    public static final void callPostSuccess(MatchViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void callShowLoading(MatchViewModel model, MutableLiveData data) {
        model.showLoading(data);
    }

    /**
     * Bit 0 of the mask means the caller left needRefresh out, so it defaults to true.
     */
    public static void loadMatchHistory$default(MatchViewModel matchViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        matchViewModel.loadMatchHistory(z);
    }

    public final void loadMatchHistory(boolean needRefresh) {
        // No rollback on failure: a failed load-more still leaves page advanced, so the next one
        // skips that page.
        this.page = !needRefresh ? this.page + 1 : 1;
        RequestHandle handle = ApiRepository.INSTANCE.getMatchHistory(this.page).doOnSubscribe(new MatchHistorySubscribeAction<>(this)).compose(RxTransformers.INSTANCE.setRefresh(needRefresh)).subscribe(new MatchHistoryConsumer(this), new LiveDataErrorConsumer(getMatchHistoryLiveData()));
        RuntimeChecks.checkNotNullExpressionValue(handle, "ApiRepository.getMatchHi\u2026veData)\n                )");
        // Registered so the request is disposed together with the view model.
        addDisposable(handle);
    }

    public final void fetchUserInfo(String aid) {
        RuntimeChecks.checkNotNullParameter(aid, "aid");
        RequestHandle handle = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new UserInfoSubscribeAction<>(this)).subscribe(new UserInfoConsumer(this), new LiveDataErrorConsumer(getUserInfoLiveData()));
        RuntimeChecks.checkNotNullExpressionValue(handle, "ApiRepository.fetchUserI\u2026veData)\n                )");
        addDisposable(handle);
    }

    /**
     * Callers go through the login check; the request body runs only in getMatchHostBody.
     */
    @CheckLogin
    public final void getMatchHost() {
        JoinPointData makeJoinPoint = JoinPointFactory.makeJoinPoint(getMatchHostPoint, this, this);
        getMatchHostAround(this, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingPoint) makeJoinPoint);
    }

    // Login check around getMatchHost: runs the request only when logged in, otherwise starts login
    public static final void getMatchHostAround(MatchViewModel model, JoinPointData joinPoint, LoginCheckAspect aspect,
            ProceedingPoint proceedingPoint) {
        MethodSignatureInfo signature = (MethodSignatureInfo) proceedingPoint.getSignature();
        // Without signature data the check is skipped and the request runs; if the method has no
        // CheckLogin annotation nothing runs at all.
        if (signature != null && signature.getMethod() != null) {
            CheckLogin annotation = signature.getMethod().getAnnotation(CheckLogin.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                getMatchHostBody(model, proceedingPoint);
            } else {
                // When logged out the host request is never sent, and the LiveData gets neither
                // loading nor error.
                LoginManager.getInstance().startLogin(annotation.userDefine());
            }
        } else {
            getMatchHostBody(model, proceedingPoint);
        }
    }

    public static final void getMatchHostBody(MatchViewModel model, JoinPointData joinPoint) {
        // Errors go to the same LiveData as results, so observers see failures as a ViewState.
        RequestHandle handle = ApiRepository.INSTANCE.getMatchHost().doOnSubscribe(new MatchHostSubscribeAction<>(model)).subscribe(new MatchHostConsumer(model), new LiveDataErrorConsumer(model.getLiveData()));
        RuntimeChecks.checkNotNullExpressionValue(handle, "ApiRepository.getMatchHo\u2026MErrorConsumer(liveData))");
        model.addDisposable(handle);
    }

    public static void initPointcuts() {
        JoinPointFactory factory = new JoinPointFactory("MatchViewModel.kt", MatchViewModel.class);
        // Binds the join point to getMatchHost with no parameters and a void return; renaming that
        // method breaks the lookup of its annotation.
        getMatchHostPoint = factory.makeEvent("method-execution", factory.makeStaticPart("11", "getMatchHost", "com.obnotro.pure.mvvm.match.MatchViewModel", "", "", "", "void"), 42);
    }
}
