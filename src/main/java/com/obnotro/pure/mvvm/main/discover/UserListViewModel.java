/*
 * Backs the discover screen: loads paged user lists into one lazily created LiveData and sends a
 * greeting text message whose result goes into a second one. loadUsers picks the recommended-user
 * request or the anchor request from AppState; each request keeps its own page counter, but both
 * post into the same getLiveData(). sendHiMsg builds an AspectJ join point and routes through
 * checkLoginAndSendHi, which sends only for a logged-in user and otherwise hands over to
 * LoginManager. Every Rx subscription made here is passed to addDisposable.
 */
package com.obnotro.pure.mvvm.main.discover;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.model.response.UserListResponse;

import unnamed.LiveDataObserver8;
import unnamed.UserListLiveDataConsumer;
import unnamed.UserListObserver;
import unnamed.AppState;
import unnamed.ApiRepository;
import unnamed.ErrorConsumer;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.MessageType;
import kotlin.Lazy;
import unnamed.LiveDataInitializer;
import unnamed.LazyFactory;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Resource2;
import unnamed.PageResult;
import unnamed.UserListSendMsgConsumer;
import unnamed.BaseViewModel3;
import org.aspectj.lang.JoinPoint;
import io.reactivex.disposables.Disposable;
import org.aspectj.lang.reflect.MethodSignature;
import unnamed.RefreshTransformer;
import unnamed.SayHiLiveDataInitializer;
import unnamed.SendLoadingConsumer;

public final class UserListViewModel extends BaseViewModel3 {

    /**
     * LiveDataInitializer creates the MutableLiveData on the first getValue() call, so
     * getLiveData() returns that same instance on every later call.
     */
    public final Lazy liveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final Lazy sayHiLiveData = LazyFactory.lazy(SayHiLiveDataInitializer.INSTANCE);

    /**
     * One page counter per list. A refresh sets it to 1, and any other load adds 1 before the
     * request goes out: after pages 1 and 2, a non-refresh call requests page 3.
     */
    public int userListPage;
    public int anchorPage;

    public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> getLiveData() {
        return (MutableLiveData) liveData.getValue();
    }

    public final MutableLiveData<Resource2<SendMsgResponse>> getSayHiLiveData() {
        return (MutableLiveData) sayHiLiveData.getValue();
    }

    /**
     * Static wrapper that calls postSuccess on the given model, so code holding only a reference
     * to the model can post a result into one of its LiveData.
     */
    public static final void accessPostSuccess(UserListViewModel model, MutableLiveData data, Object o) {
        model.postSuccess(data, o);
    }

    /**
     * Static wrapper that calls postLoading on the given model for the given LiveData.
     */
    public static final void accessPostLoading(UserListViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    /**
     * Loads a page of the user list.
     *
     * @param isRefresh whether to reload from the first page
     */
    public final void loadUserList(boolean isRefresh) {
        userListPage = isRefresh ? 1 : userListPage + 1;
        // LiveDataObserver8 runs when the request is subscribed, before any result arrives.
        // RefreshTransformer is set up with isRefresh, and both results and errors land in
        // getLiveData().
        Disposable userList = ApiRepository.INSTANCE.getRecommendUsers(userListPage)
                .doOnSubscribe(new LiveDataObserver8<>(this))
                .compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh))
                .subscribe(
                            new UserListLiveDataConsumer<>(this),
                            new ErrorConsumer(getLiveData())
                        );
        Intrinsics.checkNotNullExpressionValue(userList, "ApiRepository.getUserLis…MErrorConsumer(liveData))");
        addDisposable(userList);
    }

    public final void loadUsers(boolean isRefresh, int gender) {
        // Female users get the user list, everyone else the anchor list
        if (AppState.INSTANCE.isFemale()) {
            loadUserList(isRefresh);
        } else {
            loadAnchorList(isRefresh, gender);
        }
    }

    /*****************************          Send Hi          ******************************/

    @LoginRequired(userDefine = 1)
    public final void sendHiMsg(String aid, String hiMsg) {
        // The join point carries this model and both arguments. It relies on sendHiStaticPart,
        // which the static initializer below must already have set.
        JoinPoint makeJP = Factory.makeJP(sendHiStaticPart, this, this, aid, hiMsg);
        checkLoginAndSendHi(this, aid, hiMsg, makeJP, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Loads a page of the anchor list.
     *
     * @param isRefresh whether to reload from the first page
     * @param gender The gender filter
     */
    public final void loadAnchorList(boolean isRefresh, int gender) {
        anchorPage = isRefresh ? 1 : anchorPage + 1;
        Disposable anchorList = ApiRepository.INSTANCE.getFansList(gender, anchorPage)
                .doOnSubscribe(new UserListObserver<>(this))
                .compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh))
                .subscribe(
                            new UserListLiveDataConsumer<>(this),
                            new ErrorConsumer(getLiveData())
                        );
        Intrinsics.checkNotNullExpressionValue(anchorList, "ApiRepository.getAnchorL…r(liveData)\n            )");
        addDisposable(anchorList);
    }

    /**
     * Static description of sendHiMsg's execution. It is filled once in the static block and read
     * by every sendHiMsg call.
     */
    public static JoinPoint.StaticPart sendHiStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("UserListViewModel.kt", UserListViewModel.class);
        // The signature names sendHiMsg with two String parameters, so getMethod() in
        // checkLoginAndSendHi can resolve the method and read its LoginRequired annotation.
        sendHiStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "sendHiMsg", "com.obnotro.pure.mvvm.main.discover.UserListViewModel", "java.lang.String:java.lang.String", "aid:hi", "", "void"), 70);
    }

    public static final void checkLoginAndSendHi(UserListViewModel uLVM,
                                                 String aid,
                                                 String msgBody,
                                                 JoinPoint joinPoint,
                                                 LoginCheckAspect aspectOf,
                                                 ProceedingJoinPoint proceedingJoinPoint) {
        // There are three outcomes. If no method can be resolved, the message is sent at once. If
        // the method has no LoginRequired, nothing happens. Otherwise the message is sent only
        // when logged in, and if not, the annotation's userDefine (1 for sendHiMsg) is passed to
        // handleLoginRequired.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired loginRequired = signature.getMethod().getAnnotation(LoginRequired.class);
            if (loginRequired == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                sendMsg(uLVM, aid, msgBody, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(loginRequired.userDefine());
            }
        } else {
            sendMsg(uLVM, aid, msgBody, proceedingJoinPoint);
        }
    }

    public static final void sendMsg(UserListViewModel uLVM,
                                     String aid,
                                     String msgBody,
                                     JoinPoint joinPoint) {
        // Builds a text message addressed to aid. The timestamp is in whole seconds, so 12_345 ms
        // becomes 12.
        SendTextBean body = new SendTextBean();
        body.aid = aid;
        body.msgBody = msgBody;
        body.handle_type = 1;
        body.msgType = MessageType.Type.TEXT.getValue();
        body.timestamp = System.currentTimeMillis() / 1000;
        
        // SendLoadingConsumer runs on subscribe and success goes to UserListSendMsgConsumer.
        // Failures go to getSayHiLiveData(), not to the list LiveData.
        Disposable sendMsg = ApiRepository.INSTANCE.sendTextMessage(body)
                .doOnSubscribe(new SendLoadingConsumer<>(uLVM))
                .subscribe(
                            new UserListSendMsgConsumer(uLVM),
                            new ErrorConsumer(uLVM.getSayHiLiveData())
                        );
        Intrinsics.checkNotNullExpressionValue(sendMsg, "ApiRepository.sendTextMs…rConsumer(sayHiliveData))");
        uLVM.addDisposable(sendMsg);
    }
}
