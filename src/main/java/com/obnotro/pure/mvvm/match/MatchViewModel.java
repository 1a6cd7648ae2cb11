/*
 * Exposes three LiveData streams for match screens: match history pages, the match host and user
 * info, each created lazily on first read. Each request method subscribes to an ApiRepository call
 * and posts a loading state when the subscription starts. It hands success and failure to consumer
 * objects and registers the subscription with the base class through addDisposable. getMatchHost
 * goes through a login check built from a join point prepared once in the static initializer,
 * while loadMatchHistory keeps the current page number between calls.
 */
package com.obnotro.pure.mvvm.match;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.MatchHistoryResponse;
import com.obnotro.pure.model.response.MatchHostResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.ErrorConsumer;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoginRequired;
import unnamed.MatchHistoryConsumer;
import unnamed.MatchHistoryLiveData;
import unnamed.MatchHostLiveDataFactory;
import unnamed.MatchResponseConsumer;
import unnamed.MatchResultConsumer;
import unnamed.PageResult;
import unnamed.RefreshTransformer;
import unnamed.Resource2;
import unnamed.UserInfoConsumer3;
import unnamed.UserInfoLiveDataFactory;

public final class MatchViewModel extends BaseViewModel3 {
    /**
     * Filled by initPointcuts from the static block, before any instance can call getMatchHost.
     */
    public static JoinPoint.StaticPart getMatchHostPoint = null;
    public final LazyValue matchHostLiveDataLazy = LazyFactory.lazy(MatchHostLiveDataFactory.INSTANCE);
    public final LazyValue matchHistoryLiveDataLazy = LazyFactory.lazy(MatchHistoryLiveData.INSTANCE);
    /**
     * Zero until the first load; a refresh sets it to 1 and a load-more adds one.
     */
    public int page;
    public final LazyValue userInfoLiveDataLazy = LazyFactory.lazy(UserInfoLiveDataFactory.INSTANCE);

    static {
        initPointcuts();
    }

    public final MutableLiveData<Resource2<PageResult<MatchHistoryResponse>>> getMatchHistoryLiveData() {
        return (MutableLiveData) this.matchHistoryLiveDataLazy.getValue();
    }

    public final MutableLiveData<Resource2<MatchHostResponse>> getLiveData() {
        return (MutableLiveData) this.matchHostLiveDataLazy.getValue();
    }

    public final MutableLiveData<Resource2<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData) this.userInfoLiveDataLazy.getValue();
    }

    /**
     * Static bridges that let code outside the instance reach postSuccess and postLoading on a
     * given model.
     */
    public static final void callPostSuccess(MatchViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void callShowLoading(MatchViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    /**
     * Bit 0 of the mask marks needRefresh as omitted, so a mask of 1 always refreshes, whatever z
     * holds.
     */
    public static void loadMatchHistory$default(MatchViewModel matchViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        matchViewModel.loadMatchHistory(z);
    }

    public final void loadMatchHistory(boolean needRefresh) {
        // A failed load puts page back, so the next load-more asks for that page again.
        int previous = this.page;
        // Example: after pages 1 and 2 have loaded, page is 2. A load-more asks for 3, while a
        // refresh resets it to 1 and tells RefreshTransformer it is a refresh.
        this.page = !needRefresh ? this.page + 1 : 1;
        Disposable handle = ApiRepository.INSTANCE.getMatchHistory(this.page).doOnError(e -> this.page = previous).doOnSubscribe(d -> callShowLoading(this, getMatchHistoryLiveData())).compose(RefreshTransformer.INSTANCE.setRefresh(needRefresh)).subscribe(new MatchHistoryConsumer(this), new ErrorConsumer(getMatchHistoryLiveData()));
        Intrinsics.checkNotNullExpressionValue(handle, "ApiRepository.getMatchHi\u2026veData)\n                )");
        addDisposable(handle);
    }

    public final void fetchUserInfo(String aid) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        // The loading state is posted through MatchResultConsumer on subscribe. Success goes to
        // UserInfoConsumer3, and errors reach the user info LiveData through ErrorConsumer.
        Disposable handle = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new MatchResultConsumer<>(this)).subscribe(new UserInfoConsumer3<>(this), new ErrorConsumer(getUserInfoLiveData()));
        Intrinsics.checkNotNullExpressionValue(handle, "ApiRepository.fetchUserI\u2026veData)\n                )");
        addDisposable(handle);
    }

    @LoginRequired
    public final void getMatchHost() {
        // Builds the join point for this call and passes it to getMatchHostAround, so the login
        // check runs before the request body.
        JoinPoint makeJoinPoint = Factory.makeJP(getMatchHostPoint, this, this);
        getMatchHostAround(this, makeJoinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    // Login check around getMatchHost: runs the request only when logged in, otherwise starts login
    public static final void getMatchHostAround(MatchViewModel model, JoinPoint joinPoint, LoginCheckAspect aspect,
            ProceedingJoinPoint proceedingPoint) {
        // When the signature carries no method, the body runs without any check, and when the
        // method lacks LoginRequired nothing runs at all. Otherwise a logged-in user gets the
        // request, and anyone else is sent to handleLoginRequired with the annotation's userDefine
        // value.
        MethodSignature signature = (MethodSignature) proceedingPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                getMatchHostBody(model, proceedingPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            getMatchHostBody(model, proceedingPoint);
        }
    }

    public static final void getMatchHostBody(MatchViewModel model, JoinPoint joinPoint) {
        // Loading is posted to the host LiveData on subscribe; the response goes to
        // MatchResponseConsumer and errors go to the same LiveData.
        Disposable handle = ApiRepository.INSTANCE.getMatchHost().doOnSubscribe(d -> callShowLoading(model, model.getLiveData())).subscribe(new MatchResponseConsumer<>(model), new ErrorConsumer(model.getLiveData()));
        Intrinsics.checkNotNullExpressionValue(handle, "ApiRepository.getMatchHo\u2026MErrorConsumer(liveData))");
        model.addDisposable(handle);
    }

    public static void initPointcuts() {
        Factory factory = new Factory("MatchViewModel.kt", MatchViewModel.class);
        // Describes getMatchHost to the join point factory by name, owning class and void return;
        // these strings must stay in step with the real method.
        getMatchHostPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getMatchHost", "com.obnotro.pure.mvvm.match.MatchViewModel", "", "", "", "void"), 42);
    }
}
