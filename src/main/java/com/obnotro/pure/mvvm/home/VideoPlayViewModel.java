/*
 * Drives the video screen's actions: liking, following, unlocking and loading a video. Each one is
 * an RxJava request from ApiRepository that reports into its own MutableLiveData of Resource2
 * values. Every action is wired the same way: a doOnSubscribe callback built around this model, a
 * success consumer, and an ErrorConsumer bound to one LiveData, with the resulting Disposable
 * passed to addDisposable. follow goes through AspectJ woven code. A join point built once in the
 * static initializer is handed to guardFollow, which asks LoginManager whether the user is logged
 * in before followBody sends the request.
 */
package com.obnotro.pure.mvvm.home;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.VideoResponse;

import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.LazyFactory;
import unnamed.LiveDataInitializer;
import unnamed.VideoResponseConsumer;
import unnamed.Resource2;
import org.aspectj.runtime.reflect.Factory;
import unnamed.VideoPlayObserver;
import unnamed.ErrorConsumer;
import unnamed.FollowConsumer;
import unnamed.VideoPlayConsumer;
import org.aspectj.lang.JoinPoint;
import unnamed.VideoPlayDataConsumer2;
import unnamed.VideoPlayEventConsumer;
import unnamed.LiveDataFactory;
import unnamed.Intrinsics;
import kotlin.Lazy;
import unnamed.LoginRequired;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.VideoPlayConsumer2;
import unnamed.VideoPlayDataConsumer;
import unnamed.ActionResponse;

public final class VideoPlayViewModel extends BaseViewModel3 {
    /**
     * Describes execution of follow(String aid) returning void. It stays null until initJoinPoints
     * runs, and follow passes it straight to Factory.makeJP.
     */
    public static JoinPoint.StaticPart followJoinPoint = null;
    /**
     * The getters below cast Lazy.getValue() to MutableLiveData, so each initializer must supply a
     * MutableLiveData or the getter throws ClassCastException.
     */
    public final Lazy likeVideoLazy = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
    public final Lazy followLazy = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
    public final Lazy cancelFollowLazy = LazyFactory.lazy(LiveDataFactory.INSTANCE);
    public final Lazy buyVideoLazy = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
    public final Lazy videoInfoLazy = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    static {
        // Has to run before any call to follow, because follow builds its join point from
        // followJoinPoint.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("VideoPlayViewModel.kt", VideoPlayViewModel.class);
        // guardFollow later calls getMethod() on this signature to read the LoginRequired
        // annotation, so the declaring class, the name and the single String parameter must match
        // follow exactly.
        followJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "follow", "com.obnotro.pure.mvvm.home.VideoPlayViewModel", "java.lang.String", "aid", "", "void"), 0);
    }

    public final MutableLiveData<Resource2<ActionResponse>> getLikeVideoLiveData() {
        return (MutableLiveData) likeVideoLazy.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getFollowLiveData() {
        return (MutableLiveData) followLazy.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getCancelFollowLiveData() {
        return (MutableLiveData) cancelFollowLazy.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getBuyVideoLiveData() {
        return (MutableLiveData) buyVideoLazy.getValue();
    }

    public final MutableLiveData<Resource2<VideoResponse>> getVideoInfoLiveData() {
        return (MutableLiveData) videoInfoLazy.getValue();
    }


    /**
     * uid and vid must be non-null or checkNotNullParameter throws; action is forwarded unchanged,
     * and failures are posted through an ErrorConsumer to the like LiveData.
     */
    public final void likeVideo(String uid, String vid, int action) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Disposable subscribe = ApiRepository.INSTANCE.likeVideo(uid, vid, action).doOnSubscribe(new VideoPlayEventConsumer<>(this)).subscribe(
                new VideoPlayDataConsumer2<>(this), new ErrorConsumer(getLikeVideoLiveData())
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.likeVideo(\u2026eoLiveData)\n            )");
        // The base view model's disposable store is the only place this in-flight request is kept.
        addDisposable(subscribe);
    }

    /**
     * userDefine 1 is the value handed to LoginManager.handleLoginRequired when the user is not
     * logged in.
     */
    @LoginRequired(userDefine = 1)
    public final void follow(String aid) {
        VideoPlayViewModel videoPlayViewModel = this;
        // makeJP bundles this object, the target and aid with the static part; guardFollow uses
        // the same object cast to ProceedingJoinPoint to reach its MethodSignature.
        JoinPoint joinPoint = Factory.makeJP(followJoinPoint, this, videoPlayViewModel, (Object) aid);
        guardFollow(videoPlayViewModel, aid, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the follow request only when the user is logged in; otherwise starts the login flow.
    public static final void guardFollow(VideoPlayViewModel model, String aid, JoinPoint joinPoint,
            LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // If the signature or its reflected Method is missing, the request is sent without any
        // login check.
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            // If the annotation cannot be found on the resolved method, nothing happens: no
            // request is sent and no login is asked for.
            if (annotation == null) {
                return;
            }
            // A logged-in user gets the request at once; otherwise the annotation's userDefine
            // value goes to LoginManager and no request is sent.
            if (LoginManager.getInstance().isLoggedIn()) {
                followBody(model, aid, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            followBody(model, aid, proceedingJoinPoint);
        }
    }

    /**
     * The joinPoint argument is not read here; aid must be non-null, and a successful response
     * goes to FollowConsumer built around the model.
     */
    public static final void followBody(VideoPlayViewModel model, String aid, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        Disposable subscribe = ApiRepository.INSTANCE.follow(aid).doOnSubscribe(new VideoPlayConsumer<>(model)).subscribe(
                new FollowConsumer(model), new ErrorConsumer(model.getCancelFollowLiveData())
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.follow(aid\u2026er(cancelFollowLiveData))");
        model.addDisposable(subscribe);
    }

    // Accessors used by the subscription callbacks.
    public static final void access$postSuccess(VideoPlayViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void access$postLoading(VideoPlayViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    /**
     * Fetches the video for vid; failures reach the videoInfo LiveData through ErrorConsumer.
     */
    public final void loadVideoInfo(String vid) {
        Intrinsics.checkNotNullParameter(vid, "vid");
        Disposable subscribe = ApiRepository.INSTANCE.getVideo(vid).doOnSubscribe(new VideoPlayConsumer2<>(this)).subscribe(new VideoResponseConsumer(this), new ErrorConsumer(getVideoInfoLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getVideoIn\u2026sumer(videoInfoLiveData))");
        addDisposable(subscribe);
    }

    /**
     * Calls ApiRepository.unlockVideo with aid and vid; both must be non-null, and failures go to
     * the buy LiveData.
     */
    public final void buyVideo(String aid, String vid) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Disposable subscribe = ApiRepository.INSTANCE.unlockVideo(aid, vid).doOnSubscribe(new VideoPlayObserver<>(this)).subscribe(
                new VideoPlayDataConsumer(this), new ErrorConsumer(getBuyVideoLiveData())
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.buyVideo(a\u2026nsumer(buyVideoLiveData))");
        addDisposable(subscribe);
    }
}
