/*
 * Serves a ranking screen through three lazily created LiveData holders: the rank list, the result
 * of sending a greeting, and the result of toggling anonymity. Each request subscribes to an
 * ApiRepository call, sends success to a consumer bound to this model and errors to an
 * ErrorConsumer on the matching LiveData, then hands the Disposable to addDisposable. sendHi is
 * woven by hand with AspectJ. It builds a join point and passes it to sendHiWithLoginCheck, which
 * sends only after LoginManager reports a login.
 */
package com.obnotro.pure.mvvm.rank;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.model.response.SendMsgResponse;

import unnamed.AnonymousSubscribeConsumer;
import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.MessageType;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorConsumer;
import unnamed.Intrinsics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LoginRequired;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.RankLiveDataProvider;
import unnamed.RankLiveDataFactory;
import unnamed.RankConsumer;
import unnamed.RankResponseConsumer;
import unnamed.Resource2;
import unnamed.SendHiLiveDataFactory;
import unnamed.SendHiResponseConsumer;
import unnamed.RankLoadConsumer;

public final class RankViewModel extends BaseViewModel3 {
    /**
     * Filled by preClinit from the static initializer, so it is ready before any sendHi call.
     */
    public static JoinPoint.StaticPart sendHiJoinPoint = null;

    static {
        preClinit();
    }

    // Builds the static join point used by the login check around sendHi
    public static void preClinit() {
        Factory factory = new Factory("RankViewModel.kt", RankViewModel.class);
        // Describes sendHi as a method execution taking two Strings named aid and hi and returning
        // void.
        sendHiJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "sendHi", "com.obnotro.pure.mvvm.rank.RankViewModel",
                "java.lang.String:java.lang.String", "aid:hi", "", "void"), 57);
    }

    /**
     * Static bridges to postSuccess and postLoading for callers that hold only a model reference.
     */
    public static final void accessPostSuccess(RankViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void accessPostLoading(RankViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    /**
     * Created on the first getLiveData call; the same instance is returned on every later call.
     */
    public final Lazy rankLiveData$delegate = LazyFactory.lazy(RankLiveDataProvider.INSTANCE);

    public final MutableLiveData<Resource2<RankResponse>> getLiveData() {
        return (MutableLiveData) this.rankLiveData$delegate.getValue();
    }

    public final void loadRankList(int rankType, String pos) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        // getLiveData is called here while wiring the error path, so the holder exists before any
        // failure is posted.
        Disposable disposable = ApiRepository.INSTANCE.getRankings(rankType, pos)
                .subscribe(new RankResponseConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getRankLis\u2026MErrorConsumer(liveData))");
        addDisposable(disposable);
    }

    public final Lazy sendHiLiveData$delegate = LazyFactory.lazy(SendHiLiveDataFactory.INSTANCE);

    public final MutableLiveData<Resource2<SendMsgResponse>> getSendHiLiveData() {
        return (MutableLiveData) this.sendHiLiveData$delegate.getValue();
    }

    @LoginRequired(userDefine = 1)
    public final void sendHi(String aid, String hi) {
        // The join point records this model as the target, with aid and hi as arguments. It is
        // passed both as a plain join point and as a proceeding join point.
        JoinPoint joinPoint = Factory.makeJP(sendHiJoinPoint, this, this, aid, hi);
        sendHiWithLoginCheck(this, aid, hi, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs sendHi only when logged in, otherwise starts the login flow
    public static final void sendHiWithLoginCheck(RankViewModel model, String aid, String hi, JoinPoint joinPoint,
            LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // If there is no signature or no method, the body runs with no login check. If the method
        // has no LoginRequired annotation, nothing is sent. With the annotation, the body runs
        // only when logged in; otherwise handleLoginRequired receives userDefine, which is 1 for
        // sendHi.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                sendHiBody(model, aid, hi, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            sendHiBody(model, aid, hi, proceedingJoinPoint);
        }
    }

    public static final void sendHiBody(RankViewModel model, String aid, String msgBody, JoinPoint joinPoint) {
        // The hi argument arrives here as msgBody and is sent as a text-type message.
        SendTextBean bean = new SendTextBean();
        bean.aid = aid;
        bean.msgBody = msgBody;
        bean.handle_type = 1;
        bean.msgType = MessageType.Type.TEXT.getValue();
        // The timestamp is in whole seconds: 12,345 ms becomes 12.
        bean.timestamp = System.currentTimeMillis() / 1000;
        // RankLoadConsumer runs when the subscription starts, before any response arrives. Success
        // goes to SendHiResponseConsumer and failures to the send-hi LiveData.
        Disposable disposable = ApiRepository.INSTANCE.sendTextMessage(bean).doOnSubscribe(new RankLoadConsumer<>(model))
                .subscribe(new SendHiResponseConsumer(model), new ErrorConsumer(model.getSendHiLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.sendTextMs\u2026HiLiveData)\n            )");
        model.addDisposable(disposable);
    }

    /**
     * Lazily created holder for requestAnonymous results, typed to a single RankBean.
     */
    public final Lazy anonymousLiveData$delegate = LazyFactory.lazy(RankLiveDataFactory.INSTANCE);

    public final MutableLiveData<Resource2<RankResponse.RankBean>> getAnonymousLiveData() {
        return (MutableLiveData) this.anonymousLiveData$delegate.getValue();
    }

    /**
     * Sends the bean's current isAnonymous value. RankConsumer receives both this model and the
     * bean, AnonymousSubscribeConsumer runs at subscription, and errors go to the anonymous
     * LiveData.
     */
    public final void requestAnonymous(RankResponse.RankBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Disposable disposable = ApiRepository.INSTANCE.anonymous(bean.isAnonymous)
                .doOnSubscribe(new AnonymousSubscribeConsumer<>(this))
                .subscribe(new RankConsumer(this, bean), new ErrorConsumer(getAnonymousLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.anonymous(\u2026sumer(anonymousLiveData))");
        addDisposable(disposable);
    }
}
