/*
 * Backs a chat screen by running chat requests and keeping one LiveData per result kind. Kinds
 * include history, user info, sending, deletion, translation, rewards, gifts and quick replies.
 * Most request methods follow one chain: call ApiRepository, attach a doOnSubscribe handler bound
 * to this model, and route success to a dedicated consumer. Failures go to an ErrorConsumer bound
 * to the matching LiveData, and the disposable is handed to addDisposable. File and voice uploads
 * go through TransferUtils, and their TransferObservers are kept in mObservers so onCleared can
 * cancel them. Gift packages are downloaded, checked against an MD5 and unzipped on IO coroutines,
 * with the outcome posted to the gift-download LiveData.
 */
package com.obnotro.pure.mvvm.msg.chat;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.model.RequestFactory;
import com.obnotro.pure.model.SendGiftRequest;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.TranslateAudioBean;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;

import retrofit2.Response;

import unnamed.FetchUserInfoAction;
import unnamed.GiftPaths;
import unnamed.ErrorConsumer;
import unnamed.UserInfoConsumer;
import unnamed.ExceptionConverter;
import unnamed.UploadVideoInitializer;
import unnamed.TranslateAudioSubscriber;
import unnamed.ReceiveRewardAction;
import unnamed.LoginRequired;
import unnamed.ChatRewardConsumer;
import unnamed.GiftDownloadInitializer;
import unnamed.ApiRepository;
import unnamed.SendGiftConsumer;
import unnamed.FetchGiftListAction;
import unnamed.SendMsgInitializer;
import unnamed.QuickReplySubscriber;
import unnamed.GiftSystemInitializer;
import unnamed.DeleteMessageObserver;
import unnamed.ActionResponse;
import unnamed.UserInfoInitializer;
import unnamed.TranslateTextAction;
import unnamed.ItemState;
import unnamed.ReceivedRewardInitializer;
import unnamed.MessageType;
import unnamed.ChatHistoryLiveDataProvider;
import unnamed.MsgLiveDataProvider;
import unnamed.TranslateTextLiveDataFactory;
import unnamed.TranslateTextLiveDataFactory2;
import unnamed.QuickReplyLiveDataFactory;
import unnamed.ChatRefreshConsumer;
import unnamed.ChatModelConsumer;
import unnamed.ChatViewModelConsumer2;
import unnamed.ChatRefreshConsumer2;
import unnamed.ChatMessageObserver;
import unnamed.TranslateConsumer2;
import unnamed.ChatHistorySubscriber;
import unnamed.SendMessageConsumer;
import unnamed.VoiceUploadListener;
import unnamed.GiftUnzipCoroutine;
import unnamed.LazyFactory;
import unnamed.FileUtils2;
import unnamed.GiftPushLiveDataFactory;
import unnamed.ChatViewModelConsumer;
import unnamed.GiftDownloadCoroutine;
import unnamed.TransferUtils;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Analytics;
import unnamed.JsonUtils;
import unnamed.RefreshTransformer;
import unnamed.Resource2;
import unnamed.HashUtils;
import unnamed.PageResult;
import unnamed.ChatGiftConsumer;
import unnamed.FetchChatHistoryAction;
import unnamed.BaseViewModel3;
import unnamed.Logger;
import unnamed.ChatUploadListener;
import unnamed.UploadTransferListener5;
import unnamed.SendTextObserver;

/**
 * Every result LiveData is wrapped in Resource2, and results are posted through the postSuccess,
 * postError, postErrorWithData and postLoading calls this class inherits.
 */
public final class ChatViewModel extends BaseViewModel3 {
    /**
     * Static join-point descriptors for the two login-guarded methods. The static initializer
     * fills them before any instance exists, so makeJP never sees a null descriptor.
     */
    public static JoinPoint.StaticPart fetchUserInfoJoinPoint;
    public static JoinPoint.StaticPart getChatHistoryListJoinPoint;
    /**
     * Upload transfers started by uploadFile, uploadVoice and uploadTempFile, in start order.
     * Entries are only added here, and onCleared walks the list to cancel each one and detach its
     * listener.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();
    /**
     * Each delegate builds its MutableLiveData on the first call of its getter, using the matching
     * singleton initializer, and returns that same instance on every later call.
     */
    public final Lazy chatHistory$delegate = LazyFactory.lazy(ChatHistoryLiveDataProvider.INSTANCE);
    public final Lazy userInfo$delegate = LazyFactory.lazy(UserInfoInitializer.INSTANCE);
    public final Lazy delMsg$delegate = LazyFactory.lazy(MsgLiveDataProvider.INSTANCE);
    public final Lazy sendMsg$delegate = LazyFactory.lazy(SendMsgInitializer.INSTANCE);
    public final Lazy uploadVideo$delegate = LazyFactory.lazy(UploadVideoInitializer.INSTANCE);
    public final Lazy translateText$delegate = LazyFactory.lazy(TranslateTextLiveDataFactory.INSTANCE);
    public final Lazy translateAudio$delegate = LazyFactory.lazy(TranslateTextLiveDataFactory2.INSTANCE);
    public final Lazy receivedReward$delegate = LazyFactory.lazy(ReceivedRewardInitializer.INSTANCE);
    public final Lazy giftSystem$delegate = LazyFactory.lazy(GiftSystemInitializer.INSTANCE);
    public final Lazy sendGift$delegate = LazyFactory.lazy(GiftPushLiveDataFactory.INSTANCE);
    public final Lazy giftDownload$delegate = LazyFactory.lazy(GiftDownloadInitializer.INSTANCE);
    public final Lazy quickReply$delegate = LazyFactory.lazy(QuickReplyLiveDataFactory.INSTANCE);

    static {
        // Runs once per class load, so both join-point descriptors exist before getChatHistoryList
        // or fetchUserInfo can be called.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ChatViewModel.kt", ChatViewModel.class);
        // Describes getChatHistoryList by name, owner, parameter types and names, and void return.
        // The descriptor must match the method's real signature so the login check can reflect on
        // its annotation.
        getChatHistoryListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getChatHistoryList", "com.obnotro.pure.mvvm.msg.chat.ChatViewModel", "int:java.lang.String:boolean:boolean", "page:aid:isRefresh:isCustomerCare", "", "void"), 0);
        fetchUserInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "fetchUserInfo", "com.obnotro.pure.mvvm.msg.chat.ChatViewModel", "java.lang.String", "aid", "", "void"), 0);
    }

    /**
     * Public entry point for loading one page of history. The call is packed into a join point and
     * handed to getChatHistoryListAspect, which runs fetchChatHistory only when the login check
     * passes.
     */
    @LoginRequired
    public final void getChatHistoryList(int page, String aid, boolean isRefresh, boolean isCustomerCare) {
        // Primitive arguments are boxed with Conversions so the join point carries all four values
        // in declaration order: page, aid, isRefresh, isCustomerCare.
        JoinPoint joinPoint = Factory.makeJP(getChatHistoryListJoinPoint, this, this, new Object[]{Conversions.intObject(page), aid, Conversions.booleanObject(isRefresh), Conversions.booleanObject(isCustomerCare)});
        getChatHistoryListAspect(this, page, aid, isRefresh, isCustomerCare, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same login-guarded routing as getChatHistoryList, ending in fetchUserInfoSafely when the
     * check passes.
     */
    @LoginRequired
    public final void fetchUserInfo(String aid) {
        JoinPoint joinPoint = Factory.makeJP(fetchUserInfoJoinPoint, this, this, aid);
        fetchUserInfoAspect(this, aid, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Deletes one message by id and reports the outcome through the delete-message LiveData.
     */
    public final void deleteMessage(String mid) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        // DeleteMessageObserver receives a successful response, while any error is posted to
        // delMsgLiveData through ErrorConsumer.
        Disposable disposable = ApiRepository.INSTANCE.deleteMessage(mid).doOnSubscribe(new ChatViewModelConsumer2<>(this)).subscribe(new DeleteMessageObserver(this), new ErrorConsumer(getDelMsgLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.deleteMsg(…Consumer(delMsgLiveData))");
        addDisposable(disposable);
    }

    /**
     * Loads the quick-reply list; both the paged result and any error land in quickReplyLiveData.
     */
    public final void fetchQuickReplyList() {
        Disposable disposable = ApiRepository.INSTANCE.getQuickReplies().doOnSubscribe(new ChatViewModelConsumer<>(this)).subscribe(new QuickReplySubscriber(this), new ErrorConsumer(getQuickReplyLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getQuickRe…umer(quickReplyLiveData))");
        addDisposable(disposable);
    }

    /**
     * Each getter forces its lazy delegate and casts the stored value. Repeated calls return the
     * same MutableLiveData, so observers registered early keep receiving later posts.
     */
    public final MutableLiveData<Resource2<GiftSystemResponse>> getGiftSystemLiveData() {
        return (MutableLiveData) this.giftSystem$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getDelMsgLiveData() {
        return (MutableLiveData) this.delMsg$delegate.getValue();
    }

    public final MutableLiveData<Resource2<PageResult<QuickReplyResponse>>> getQuickReplyLiveData() {
        return (MutableLiveData) this.quickReply$delegate.getValue();
    }

    public final MutableLiveData<Resource2<TranslateTextResponse>> getTranslateTextLiveData() {
        return (MutableLiveData) this.translateText$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ChatHistoryResponse>> getChatHistoryLiveData() {
        return (MutableLiveData) this.chatHistory$delegate.getValue();
    }

    public final MutableLiveData<Resource2<UploadVideoResponse>> getUploadVideoLiveData() {
        return (MutableLiveData) this.uploadVideo$delegate.getValue();
    }

    public final MutableLiveData<Resource2<TranslateTextResponse>> getTranslateAudioLiveData() {
        return (MutableLiveData) this.translateAudio$delegate.getValue();
    }

    public final MutableLiveData<Resource2<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData) this.userInfo$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ReceiveGiftPushModel>> getSendGiftLiveData() {
        return (MutableLiveData) this.sendGift$delegate.getValue();
    }

    public final MutableLiveData<Resource2<SendTextBean>> getSendMsgLiveData() {
        return (MutableLiveData) this.sendMsg$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ItemState>> getGiftDownloadLiveData() {
        return (MutableLiveData) this.giftDownload$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ReceivedRewardResponse>> getReceivedRewardLiveData() {
        return (MutableLiveData) this.receivedReward$delegate.getValue();
    }

    /**
     * Claims the reward attached to message mid. The success consumer is given mid as well, so it
     * can tell which message the reward belongs to.
     */
    public final void receiveReward(String mid) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        // On failure ErrorConsumer posts to receivedRewardLiveData; on success ChatRewardConsumer
        // handles the response together with mid.
        Disposable disposable = ApiRepository.INSTANCE.receiveReward(mid).doOnSubscribe(new ReceiveRewardAction<>(this)).subscribe(new ChatRewardConsumer(this, mid), new ErrorConsumer(getReceivedRewardLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.receivedRa…(receivedRewardLiveData))");
        addDisposable(disposable);
    }

    /**
     * Fetches the gift configuration; the success consumer and the error path both report through
     * giftSystemLiveData.
     */
    public final void fetchGiftList() {
        Disposable disposable = ApiRepository.INSTANCE.getGiftConfig().doOnSubscribe(new FetchGiftListAction<>(this)).subscribe(new ChatGiftConsumer(this), new ErrorConsumer(getGiftSystemLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.fetchGiftL…nsumer(giftListLiveData))");
        addDisposable(disposable);
    }

    /**
     * Starts an upload of the file at path file and attaches a ChatUploadListener carrying
     * timestamp, aid and isCustomerCare for when the transfer reports back.
     */
    public final void uploadFile(final String file, final long timestamp, final String aid, final boolean isCustomerCare) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(aid, "aid");
        // A null observer means no transfer was started, so nothing is tracked and no listener is
        // set.
        final TransferObserver transferObserver = TransferUtils.upload(new File(file));
        if (transferObserver != null) {
            TransferListener listener;
            // The observer is returned early, without tracking or a listener, when it is an empty
            // string, an empty collection or an empty map.
            if (((Object) transferObserver instanceof String) && ((CharSequence) transferObserver).length() == 0) {
                return;
            }
            if ((transferObserver instanceof Collection) && ((Collection) transferObserver).isEmpty()) {
                return;
            }
            if ((transferObserver instanceof Map) && ((Map) transferObserver).isEmpty()) {
                return;
            }
            // Whichever branch runs, the observer is added to mObservers before its listener is
            // built, so onCleared can cancel it even if it never reports progress.
            if ((Object) transferObserver instanceof String) {
                this.mObservers.add(transferObserver);
                listener = new ChatUploadListener(transferObserver, this, transferObserver, timestamp, aid, isCustomerCare);
            } else if (transferObserver instanceof Collection) {
                this.mObservers.add(transferObserver);
                listener = new ChatUploadListener(transferObserver, this, transferObserver, timestamp, aid, isCustomerCare);
            } else if (transferObserver instanceof Map) {
                this.mObservers.add(transferObserver);
                listener = new ChatUploadListener(transferObserver, this, transferObserver, timestamp, aid, isCustomerCare);
            } else {
                this.mObservers.add(transferObserver);
                listener = new ChatUploadListener(transferObserver, this, transferObserver, timestamp, aid, isCustomerCare);
            }
            // The listener is attached last, after the observer is already tracked.
            transferObserver.setTransferListener(listener);
        }
    }

    /**
     * Runs when the owning scope discards this model, after the base class has done its own
     * cleanup.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // For each tracked upload, the transfer is cancelled by id and its listener is detached,
        // so callbacks stop reaching this cleared model.
        for (TransferObserver observer : this.mObservers) {
            TransferUtils.cancel(observer.getId());
            observer.cleanTransferListener();
        }
    }

    /**
     * Voice counterpart of uploadFile. It tracks the transfer the same way, but its
     * VoiceUploadListener carries voiceTime instead of a customer-care flag.
     */
    public final void uploadVoice(String path, long timestamp, String voiceTime, String aid) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(voiceTime, "voiceTime");
        Intrinsics.checkNotNullParameter(aid, "aid");
        // Returns quietly on a null observer, or on an empty string, collection or map, exactly as
        // in uploadFile.
        final TransferObserver transferObserver = TransferUtils.upload(new File(path));
        if (transferObserver != null) {
            TransferListener listener;
            if (((Object) transferObserver instanceof String) && ((CharSequence) transferObserver).length() == 0) {
                return;
            }
            if ((transferObserver instanceof Collection) && ((Collection) transferObserver).isEmpty()) {
                return;
            }
            if ((transferObserver instanceof Map) && ((Map) transferObserver).isEmpty()) {
                return;
            }
            // Each branch adds the observer to mObservers and builds the same VoiceUploadListener
            // from timestamp, aid and voiceTime.
            if ((Object) transferObserver instanceof String) {
                this.mObservers.add(transferObserver);
                listener = new VoiceUploadListener(transferObserver, this, transferObserver, timestamp, aid, voiceTime);
            } else if (transferObserver instanceof Collection) {
                this.mObservers.add(transferObserver);
                listener = new VoiceUploadListener(transferObserver, this, transferObserver, timestamp, aid, voiceTime);
            } else if (transferObserver instanceof Map) {
                this.mObservers.add(transferObserver);
                listener = new VoiceUploadListener(transferObserver, this, transferObserver, timestamp, aid, voiceTime);
            } else {
                this.mObservers.add(transferObserver);
                listener = new VoiceUploadListener(transferObserver, this, transferObserver, timestamp, aid, voiceTime);
            }
            transferObserver.setTransferListener(listener);
        }
    }

    /**
     * Uploads an existing File object rather than a path. The receiver id mOtherUid and the
     * customer-care flag are passed on to an UploadTransferListener5.
     */
    public final void uploadTempFile(File mTempFile, long timestamp, String mOtherUid, boolean isCustomerCare) {
        Intrinsics.checkNotNullParameter(mTempFile, "mTempFile");
        Intrinsics.checkNotNullParameter(mOtherUid, "mOtherUid");
        // A null observer starts nothing; otherwise the same empty checks, tracking and listener
        // steps as the other upload methods follow.
        final TransferObserver transferObserver = TransferUtils.upload(mTempFile);
        if (transferObserver != null) {
            TransferListener listener;
            if (((Object) transferObserver instanceof String) && ((CharSequence) transferObserver).length() == 0) {
                return;
            }
            if ((transferObserver instanceof Collection) && ((Collection) transferObserver).isEmpty()) {
                return;
            }
            if ((transferObserver instanceof Map) && ((Map) transferObserver).isEmpty()) {
                return;
            }
            // The observer is registered in mObservers on every branch before its listener is
            // attached.
            if ((Object) transferObserver instanceof String) {
                this.mObservers.add(transferObserver);
                listener = new UploadTransferListener5(transferObserver, this, transferObserver, timestamp, mOtherUid, isCustomerCare);
            } else if (transferObserver instanceof Collection) {
                this.mObservers.add(transferObserver);
                listener = new UploadTransferListener5(transferObserver, this, transferObserver, timestamp, mOtherUid, isCustomerCare);
            } else if (transferObserver instanceof Map) {
                this.mObservers.add(transferObserver);
                listener = new UploadTransferListener5(transferObserver, this, transferObserver, timestamp, mOtherUid, isCustomerCare);
            } else {
                this.mObservers.add(transferObserver);
                listener = new UploadTransferListener5(transferObserver, this, transferObserver, timestamp, mOtherUid, isCustomerCare);
            }
            transferObserver.setTransferListener(listener);
        }
    }

    // Login check woven around getChatHistoryList: the body only runs for a logged-in user
    public static final void getChatHistoryListAspect(ChatViewModel chatViewModel, int page, String aid, boolean isRefresh, boolean isCustomerCare, JoinPoint joinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Reflects on the intercepted method to find its LoginRequired annotation and its
        // userDefine value.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // When no method signature is available, the login check is skipped and the history
        // request runs directly.
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            // If the method has no LoginRequired annotation, the call ends here and no request is
            // sent.
            if (annotation == null) {
                return;
            }
            // For a logged-in user the request runs; otherwise LoginManager handles the login
            // prompt, and this call sends nothing.
            if (LoginManager.getInstance().isLoggedIn()) {
                fetchChatHistory(chatViewModel, page, aid, isRefresh, isCustomerCare, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            fetchChatHistory(chatViewModel, page, aid, isRefresh, isCustomerCare, proceedingJoinPoint);
        }
    }

    /**
     * Sends a prepared SendTextBean to one of two endpoints chosen by isCustomerCare. The bean is
     * logged as JSON first.
     */
    public final void sendTextMessage(SendTextBean data, boolean isCustomerCare) {
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.d("SendMsg-POST", JsonUtils.toJson(data));
        // Customer-care chats use sendCustomerChat and return early, so exactly one request is
        // made per call.
        if (isCustomerCare) {
            Disposable disposable = ApiRepository.INSTANCE.sendCustomerChat(data).doOnSubscribe(new ChatModelConsumer<>(this)).subscribe(new SendMessageConsumer<>(this, data), new ErrorConsumer(getSendMsgLiveData(), data));
            Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.sendTextMs…r(sendMsgLiveData, data))");
            addDisposable(disposable);
            return;
        }
        // Normal chats use sendTextMessage. In both branches ErrorConsumer gets the original bean,
        // so a failure posted to sendMsgLiveData still carries the message that failed.
        Disposable disposable2 = ApiRepository.INSTANCE.sendTextMessage(data).doOnSubscribe(new ChatRefreshConsumer<>(this)).subscribe(new SendTextObserver<>(this, data), new ErrorConsumer(getSendMsgLiveData(), data));
        Intrinsics.checkNotNullExpressionValue(disposable2, "ApiRepository.sendTextMs…r(sendMsgLiveData, data))");
        addDisposable(disposable2);
    }

    /**
     * Builds a SendTextBean from the body, aid and timestamp, with msgType set to the value of
     * MessageType.Type.VIDEO, and forwards it through sendTextMessage.
     */
    public final void sendText(String msgBody, long timestamp, String aid, boolean isCustomerCare) {
        SendTextBean bean = new SendTextBean();
        bean.msgBody = msgBody;
        bean.msgType = MessageType.Type.VIDEO.getValue();
        bean.aid = aid;
        bean.timestamp = timestamp;
        sendTextMessage(bean, isCustomerCare);
    }

    /**
     * Requests a text translation and reports it through translateTextLiveData.
     */
    public final void translateText(TranslateTextBean translateTextBean) {
        Intrinsics.checkNotNullParameter(translateTextBean, "translateTextBean");
        // On failure a TranslateTextResponse holding only the bean's msgId is posted with the
        // error, so the screen can match the failure to its message.
        Disposable disposable = ApiRepository.INSTANCE.translateText(translateTextBean).doOnSubscribe(new TranslateTextAction<>(this)).subscribe(new TranslateConsumer2<>(this), new ErrorConsumer(getTranslateTextLiveData(), new TranslateTextResponse(translateTextBean.msgId)));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.translateT…ranslateTextBean.msgId)))");
        addDisposable(disposable);
    }

    /**
     * Audio counterpart of translateText. Results and errors go to translateAudioLiveData, and
     * errors again carry the msgId of the request.
     */
    public final void translateAudio(TranslateAudioBean translateAudioBean) {
        Intrinsics.checkNotNullParameter(translateAudioBean, "translateAudioBean");
        Disposable disposable = ApiRepository.INSTANCE.translateAudio(translateAudioBean).doOnSubscribe(new ChatRefreshConsumer2<>(this)).subscribe(new TranslateAudioSubscriber(this), new ErrorConsumer(getTranslateAudioLiveData(), new TranslateTextResponse(translateAudioBean.msgId)));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.translateA…anslateAudioBean.msgId)))");
        addDisposable(disposable);
    }

    /**
     * Logs an analytics event for the gift, then sends the purchase request. SendGiftConsumer
     * receives the bean and number to build the result for sendGiftLiveData.
     */
    public final void sendGift(GiftSystemBean bean, int number, String aid, int fromType) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Map params = new HashMap();
        // The count is sent as a string. For example, number 3 and bean.name "rose" give the event
        // "gift_send_rose" with num "3".
        params.put("num", "" + number);
        Analytics.getInstance().dispatchEvent("gift_send_" + bean.name, params);
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        // RequestFactory builds the request body from the bean, count, receiver aid and fromType.
        SendGiftRequest createSendGiftRequest = RequestFactory.createSendGiftRequest(bean, number, aid, fromType);
        Intrinsics.checkNotNullExpressionValue(createSendGiftRequest, "RequestFactory.createSen…n, number, aid, fromType)");
        Disposable disposable = apiRepository.sendGift(createSendGiftRequest).doOnSubscribe(new ChatMessageObserver<>(this)).subscribe(new SendGiftConsumer(this, bean, number), new ErrorConsumer(getSendGiftLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.sendGift(R…nsumer(sendGiftLiveData))");
        addDisposable(disposable);
    }

    /**
     * Makes a gift's package ready on disk. Both paths run as IO coroutines in the view model
     * scope, so they are cancelled along with the model.
     */
    public final void downloadGift(GiftSystemBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // A null or empty URL cannot be downloaded: an analytics event is recorded and error code
        // 1214 is posted without starting any coroutine.
        if (TextUtils.isEmpty(bean.url)) {
            Analytics.getInstance().trackEvent("room_gift_zip_null_");
            MutableLiveData<Resource2<ItemState>>  opration = getGiftDownloadLiveData();
            ResponseThrowable thr = ExceptionConverter.fromErrorCode(1214);
            Intrinsics.checkNotNullExpressionValue(thr, "ExceptionHandle.createAp…ion(Error.GIFT_URL_EMPTY)");
            postError(opration, thr);
            return;
        }
        // Both paths are derived from the gift's rid through GiftPaths.
        String giftDir = GiftPaths.giftDir(bean.rid);
        String giftZipFile = GiftPaths.giftZipFile(bean.rid);
        // If the gift directory already exists, GiftUnzipCoroutine gets the directory and zip
        // path; otherwise GiftDownloadCoroutine fetches the package.
        if (FileUtils2.isExistingFile(giftDir)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GiftUnzipCoroutine(this, giftDir, bean, giftZipFile, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GiftDownloadCoroutine(this, bean, null));
        }
    }

    /**
     * Downloads, verifies and unpacks one gift package, posting the result to
     * giftDownloadLiveData. The download runs through Retrofit's synchronous execute(), so this
     * blocks its thread and must not run on the main thread.
     */
    public final void saveGiftZip(GiftSystemBean bean) throws Exception {
        // Removes any earlier copy of this gift's directory so leftover files never mix with the
        // new package.
        FileUtils2.delete(new File(GiftPaths.ROOT_DIR + bean.rid));
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        String url = bean.url;
        Intrinsics.checkNotNullExpressionValue(url, "bean.url");
        // A transport failure here throws out of the method instead of being posted.
        Response<ResponseBody> response = apiRepository.downloadGift(url).execute();
        // For rid 42 this gives ROOT_DIR + "42" + separator as the directory and "42.gift" as the
        // file name.
        String dirPath = GiftPaths.ROOT_DIR + bean.rid + File.separator;
        String fileName = String.valueOf(bean.rid) + ".gift";
        File dir = new File(dirPath);
        // Recreates the directory that was just deleted, then clears any old file of the same name
        // before writing.
        dir.mkdirs();
        File giftFile = new File(dir, fileName);
        giftFile.delete();
        ResponseBody body = response.body();
        // A missing body (a non-success HTTP status) is reported as a failed download.
        if (body == null) {
            postError(getGiftDownloadLiveData(), ExceptionConverter.fromErrorCode(1213));
            return;
        }
        // The response stream is wrapped in an Okio source. Its 10-second timeout limits how long
        // each read may wait.
        BufferedSource source = Okio.buffer(Okio.source(body.byteStream()));
        // The timeout applies per operation, not to the whole download.
        source.timeout().timeout(10, TimeUnit.SECONDS);
        BufferedSink sink = Okio.buffer(Okio.sink(giftFile));
        // The sink is closed first, then the source, each with the failure that ended its block
        Throwable sourceError = null;
        // writeAll copies the whole body into the file. Kotlin's closeFinally closes each stream
        // and, if a failure is already in flight, attaches any close error to it as suppressed
        // instead of replacing it.
        try {
            Throwable sinkError = null;
            try {
                sink.writeAll(source);
            } catch (Throwable th) {
                sinkError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(sink, sinkError);
            }
        } catch (Throwable th) {
            sourceError = th;
            throw th;
        } finally {
            CloseableKt.closeFinally(source, sourceError);
        }
        // The rid and list position go with every outcome after this point, so the screen can
        // update the right gift item.
        ItemState itemState = new ItemState();
        itemState.rid = bean.rid;
        itemState.pos = bean.position;
        // TextUtils.equals compares the file's MD5 with bean.md5 and treats two nulls as equal. A
        // mismatch falls through to error code 1212.
        if (TextUtils.equals(HashUtils.md5File(giftFile.getAbsolutePath()), bean.md5)) {
            // Only a verified file is unzipped into the gift directory. Success posts the item
            // state; an unzip failure posts code 1211 with the same item state.
            if (FileUtils2.unzip(giftFile, dirPath)) {
                postSuccess(getGiftDownloadLiveData(), itemState);
                return;
            }
            MutableLiveData<Resource2<ItemState>> giftDownloadLiveData = getGiftDownloadLiveData();
            ResponseThrowable createApiException = ExceptionConverter.fromErrorCode(1211);
            Intrinsics.checkNotNullExpressionValue(createApiException, "ExceptionHandle.createAp…(Error.GIFT_UNZIP_FAILED)");
            postErrorWithData(giftDownloadLiveData, itemState, createApiException);
            return;
        }
        // Checksum mismatch: the downloaded file is left on disk and the error is posted together
        // with the item state.
        MutableLiveData<Resource2<ItemState>> giftDownloadLiveData2 = getGiftDownloadLiveData();
        ResponseThrowable createApiException2 = ExceptionConverter.fromErrorCode(1212);
        Intrinsics.checkNotNullExpressionValue(createApiException2, "ExceptionHandle.createAp…ion(Error.GIFT_MD5_ERROR)");
        postErrorWithData(giftDownloadLiveData2, itemState, createApiException2);
    }

    // Login check woven around fetchUserInfo: the body only runs for a logged-in user
    public static final void fetchUserInfoAspect(ChatViewModel chatViewModel, String aid, JoinPoint joinPoint, LoginCheckAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Same login gate as getChatHistoryListAspect. A missing signature runs the request, a
        // missing annotation drops it, and a logged-out user is sent to LoginManager.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                fetchUserInfoSafely(chatViewModel, aid, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            fetchUserInfoSafely(chatViewModel, aid, proceedingJoinPoint);
        }
    }

    /**
     * Runs the history request once the login gate has passed. The join point is only passed along
     * and is not read here.
     */
    public static final void fetchChatHistory(ChatViewModel chatViewModel, int page, String aid, boolean isRefresh, boolean isCustomerCare, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        // The third argument is 12 for customer-care chats and 1 otherwise. RefreshTransformer
        // receives isRefresh before ChatHistorySubscriber handles the page, and errors go to
        // chatHistoryLiveData.
        Disposable disposable = ApiRepository.INSTANCE.getChatHistory(page, aid, isCustomerCare ? 12 : 1).doOnSubscribe(new FetchChatHistoryAction<>(chatViewModel)).compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh)).subscribe(new ChatHistorySubscriber(chatViewModel), new ErrorConsumer(chatViewModel.getChatHistoryLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getChatHis…ryLiveData)\n            )");
        chatViewModel.addDisposable(disposable);
    }

    /**
     * Login-gated body of fetchUserInfo. UserInfoConsumer receives the profile, and errors go to
     * userInfoLiveData.
     */
    public static final void fetchUserInfoSafely(ChatViewModel chatViewModel, String aid, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        Disposable disposable = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new FetchUserInfoAction<>(chatViewModel)).subscribe(new UserInfoConsumer(chatViewModel), new ErrorConsumer(chatViewModel.getUserInfoLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.fetchUserI…nsumer(userInfoLiveData))");
        chatViewModel.addDisposable(disposable);
    }

    /**
     * Static forwarder that passes its arguments unchanged to sendText on the given model.
     */
    public static final void uploadFileSafely(ChatViewModel chatViewModel, String msgBody, long timestamp, String aid, boolean isCustomerCare) {
        chatViewModel.sendText(msgBody, timestamp, aid, isCustomerCare);
    }

    /**
     * Runs saveGiftZip and rethrows anything it throws, checked exceptions included, without
     * wrapping, so a caller that cannot declare Exception can still use it.
     */
    public static final void downloadGiftSafely(ChatViewModel chatViewModel, GiftSystemBean bean) {
        try {
            chatViewModel.saveGiftZip(bean);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Static forwarder to postSuccess, so code holding a ChatViewModel reference can post a value
     * to any of its LiveData.
     */
    public static final void accessPostSuccess(ChatViewModel chatViewModel, MutableLiveData data, Object value) {
        chatViewModel.postSuccess(data, value);
    }

    /**
     * Static forwarder to postError for the given LiveData.
     */
    public static final void accessPostError(ChatViewModel chatViewModel, MutableLiveData data, ResponseThrowable throwable) {
        chatViewModel.postError(data, throwable);
    }

    /**
     * Static forwarder to postErrorWithData, which posts an error while keeping the related value,
     * as saveGiftZip does with ItemState.
     */
    public static final void accessPostResult(ChatViewModel chatViewModel, MutableLiveData data, Object value, ResponseThrowable throwable) {
        chatViewModel.postErrorWithData(data, value, throwable);
    }

    /**
     * Static forwarder to postLoading for the given LiveData.
     */
    public static final void accessPostLoading(ChatViewModel chatViewModel, MutableLiveData data) {
        chatViewModel.postLoading(data);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails and the original throwable leaves unchanged.
        // The declared RuntimeException return lets callers write throw sneakyThrow(th), which
        // ends the branch visibly.
        throw (T) thrown;
    }
}
