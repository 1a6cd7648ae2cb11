/*
 * Loads a paged list of customer-care messages into a lazily created LiveData, but only after a
 * login check. fetchList builds an AspectJ join point and hands it to fetchListWithLoginCheck,
 * which reads the @LoginRequired annotation from the reflected method and either calls
 * requestMessages or passes the annotation's userDefine value to LoginManager. requestMessages
 * moves the shared page counter, posts loading before the request, and registers the subscription
 * through the base view model.
 */
package com.obnotro.pure.mvvm.msg.customer;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.MessageResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import unnamed.ErrorConsumer;
import unnamed.LoginRequired;
import unnamed.ApiRepository;
import unnamed.ApiResult;
import unnamed.LazyFactory;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Resource2;
import unnamed.RefreshMessageConsumer;
import unnamed.BaseViewModel3;
import unnamed.MessageListFactory;

public final class CustomerCareMessageViewModel extends BaseViewModel3 {

    /**
     * Created through MessageListFactory on first getValue, so getMessages always returns the same
     * LiveData instance.
     */
    public final Lazy messages = LazyFactory.lazy(MessageListFactory.INSTANCE);
    /**
     * Last requested page; starts at 0 and is only changed by requestMessages.
     */
    public int page;

    public static JoinPoint.StaticPart fetchListStaticPart = null;

    static {
        initJoinPoints();
    }

    // 初始化 fetchList 的切点信息
    public static void initJoinPoints() {
        Factory factory;
        fetchListStaticPart = (factory = new Factory("CustomerCareMessageViewModel.kt",
                CustomerCareMessageViewModel.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "fetchList",
                "com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageViewModel", "boolean", "isRefresh", "", "void"),
                30);
    }

    /**
     * Static bridge to the inherited postSuccess so code outside the instance can reach it.
     */
    public static final void access$postSuccess(CustomerCareMessageViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    // 加载更多消息列表
    @LoginRequired
    public final void fetchList(boolean isRefresh) {
        // The join point carries this as both caller and target, and the boxed isRefresh as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(fetchListStaticPart, this, this,
                Conversions.booleanObject(isRefresh));
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint.
        fetchListWithLoginCheck(this, isRefresh, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void access$postLoading(CustomerCareMessageViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    // 已登录时才加载消息，否则跳转登录
    public static final void fetchListWithLoginCheck(CustomerCareMessageViewModel model, boolean isRefresh, JoinPoint joinPoint,
            LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // Without a resolvable method the request goes ahead with no login check; with a method
        // but no @LoginRequired nothing is requested.
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                requestMessages(model, isRefresh, proceedingJoinPoint);
            } else {
                // The annotation's userDefine value is handed on unchanged.
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            requestMessages(model, isRefresh, proceedingJoinPoint);
        }
    }

    public static /* synthetic */ void fetchList$default(CustomerCareMessageViewModel customerCareMessageViewModel, boolean isRefresh, int mask, Object handler) {
        boolean refresh;
        // Bit 1 of mask means the caller omitted isRefresh, so it defaults to true and the list
        // reloads from page 1.
        if ((mask & 1) != 0) {
            refresh = true;
        } else {
            refresh = isRefresh;
        }
        customerCareMessageViewModel.fetchList(refresh);
    }

    public static final void requestMessages(CustomerCareMessageViewModel model, boolean isRefresh, JoinPoint joinPoint) {
        // A refresh resets page to 1; otherwise page advances by one before the request, so two
        // load-more calls ask for pages 2 then 3, and a failed load-more restores the previous page.
        final int previousPage = model.page;
        model.page = !isRefresh ? 1 + model.page : 1;
        final int requestedPage = model.page;
        // Requests 10 messages per page for the page just computed.
        Disposable subscribe = ApiRepository.INSTANCE.getMessages(model.page, 10)
                .doOnSubscribe(d -> access$postLoading(model, model.getMessages()))
                .doOnError(e -> {
                    // Rolls back only if no other call moved page since, e.g. page 2 becomes 3 and
                    // fails, so it returns to 2; if a refresh set page to 1 meanwhile, 1 is kept.
                    if (!isRefresh && model.page == requestedPage) {
                        model.page = previousPage;
                    }
                })
                .subscribe(new RefreshMessageConsumer(model, isRefresh), new ErrorConsumer(model.getMessages()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getMessage…veData)\n                )");
        // The subscription is passed to addDisposable, inherited from BaseViewModel3.
        model.addDisposable(subscribe);
    }


    public static final void notifyResult(CustomerCareMessageViewModel model, MutableLiveData data, Object value) {
        // Wraps value in a success ApiResult and posts it to the given LiveData, not necessarily
        // the messages one.
        data.postValue(ApiResult.Companion.success(value));
    }

    public final MutableLiveData<ApiResult<MessageResponse>> getMessages() {
        return (MutableLiveData) messages.getValue();
    }

}
