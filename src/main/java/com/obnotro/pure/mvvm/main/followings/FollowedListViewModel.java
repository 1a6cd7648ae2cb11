/*
 * Loads the followed-users list page by page into a lazily created LiveData, but only for
 * logged-in users. fetchFollowedList wraps its call in an AspectJ join point and passes it to
 * checkLoginAndFetchFollowed, which either calls loadFollowedPage or hands control to
 * LoginManager. loadFollowedPage advances followedPage, subscribes to getFriends and registers the
 * subscription with addDisposable.
 */
package com.obnotro.pure.mvvm.main.followings;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.UserListResponse;

import unnamed.ErrorConsumer;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.ApiRepository;
import unnamed.FollowedLiveDataInitializer;
import org.aspectj.runtime.internal.Conversions;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.FollowedLoadingConsumer;
import unnamed.Intrinsics;
import unnamed.Resource2;
import unnamed.PageResult;
import unnamed.FollowedListConsumer;
import unnamed.BaseViewModel3;
import org.aspectj.lang.JoinPoint;
import io.reactivex.disposables.Disposable;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public final class FollowedListViewModel extends BaseViewModel3 {

    /**
     * FollowedLiveDataInitializer creates the LiveData on the first getValue() call, and
     * getLiveData() reuses it afterwards.
     */
    public final Lazy followedLiveData = LazyFactory.lazy(FollowedLiveDataInitializer.INSTANCE);

    /**
     * The last page requested. It is 1 after a refresh and is otherwise incremented before each
     * request, so after page 2 a non-refresh call asks for page 3.
     */
    public int followedPage;

    public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> getLiveData() {
        return (MutableLiveData) followedLiveData.getValue();
    }

    public static final void accessPostSuccess(FollowedListViewModel model, MutableLiveData data, Object o) {
        model.postSuccess(data, o);
    }

    public static final void accessPostLoading(FollowedListViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    /**
     * Fetches the followed users list.
     *
     * @param isRefresh whether to reload from the first page
     */
    @LoginRequired()
    public final void fetchFollowedList(boolean isRefresh) {
        // isRefresh is boxed so the join point can carry it as an argument object.
        // fetchFollowedStaticPart must already have been set by the static initializer.
        JoinPoint makeJP = Factory.makeJP(fetchFollowedStaticPart, this, this, Conversions.booleanObject(isRefresh));
        checkLoginAndFetchFollowed(this, isRefresh, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static JoinPoint.StaticPart fetchFollowedStaticPart = null;
    
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("FollowedListViewModel.kt", FollowedListViewModel.class);
        // The signature names fetchFollowedList with one boolean parameter, so getMethod() can
        // find the method and read its LoginRequired annotation.
        fetchFollowedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "fetchFollowedList", "com.obnotro.pure.mvvm.main.followings.FollowedListViewModel", "boolean", "isRefresh", "", "void"), 27);
    }

    public static final void checkLoginAndFetchFollowed(FollowedListViewModel flvm,
                                                        boolean isRefresh,
                                                        JoinPoint joinPoint,
                                                        LoginCheckAspect aspectOf,
                                                        ProceedingJoinPoint proceedingJoinPoint) {
        // If the method cannot be resolved, the page loads at once. If the method lacks
        // LoginRequired, nothing happens. Otherwise the page loads only when logged in, and if
        // not, handleLoginRequired is called with the annotation's userDefine.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired loginRequired = signature.getMethod().getAnnotation(LoginRequired.class);
            if (loginRequired == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                loadFollowedPage(flvm, isRefresh, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
            }
        } else {
            loadFollowedPage(flvm, isRefresh, proceedingJoinPoint);
        }
    }

    public static final void loadFollowedPage(FollowedListViewModel flvm, boolean isRefresh, JoinPoint joinPoint) {
        flvm.followedPage = isRefresh ? 1 : flvm.followedPage + 1;
        // FollowedLoadingConsumer runs on subscribe. FollowedListConsumer receives isRefresh
        // directly, since no RefreshTransformer is applied here, and errors post into the same
        // getLiveData() that holds the list.
        Disposable followed = ApiRepository.INSTANCE.getFriends(flvm.followedPage)
                .doOnSubscribe(new FollowedLoadingConsumer<>(flvm))
                .subscribe(
                            new FollowedListConsumer(flvm, isRefresh),
                            new ErrorConsumer(flvm.getLiveData())
                        );
        Intrinsics.checkNotNullExpressionValue(followed, "ApiRepository.getFollowe…MErrorConsumer(liveData))");
        flvm.addDisposable(followed);
    }
}
