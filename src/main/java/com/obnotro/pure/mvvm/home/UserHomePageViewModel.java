/*
 * Backs a user's home page screen. Most action methods start one ApiRepository request, register
 * its Disposable with the base class, and send success to a dedicated consumer and failure to an
 * ErrorConsumer bound to the matching LiveData. Ten LiveData holders are built through LazyFactory
 * with LiveDataInitializer and read through typed getters that cast them. Video upload works
 * differently: the file is copied into app-specific external storage and handed to TransferUtils,
 * and each TransferObserver is kept so onCleared can cancel it. The page field is paging state
 * that only fetchUserList reads and writes.
 */
package com.obnotro.pure.mvvm.home;

import io.reactivex.disposables.Disposable;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.model.BlockResultResponse;
import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.response.HomePageGiftResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserVideoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionResponse;
import com.obnotro.pure.http.exception.ResponseThrowable;
import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.ExceptionConverter;
import unnamed.FileUtils2;
import unnamed.LazyFactory;
import unnamed.LiveDataInitializer;
import unnamed.UserHomePageConsumer;
import unnamed.UserHomePageGiftConsumer;
import unnamed.UserHomePageObserver;
import unnamed.UserInfoConsumer2;
import unnamed.UploadTransferListener2;
import unnamed.VideoUploadConsumer;
import unnamed.ViewModelRefreshConsumer2;
import unnamed.BlockStartConsumer;
import unnamed.BlockUserConsumer;
import unnamed.ErrorConsumer;
import unnamed.FollowStartConsumer;
import unnamed.GiftListStartConsumer;
import unnamed.HomePageDataConsumer;
import unnamed.HomePageDataConsumer2;
import unnamed.ImManager;
import unnamed.LazyValue;
import unnamed.LoginRequired;
import unnamed.PageResult;
import unnamed.RefreshTransformer;
import unnamed.ReportConsumer;
import unnamed.Resource2;
import unnamed.TransferUtils;
import unnamed.UserHomeBannerConsumer;
import unnamed.UserHomeRefreshConsumer;
import unnamed.UserHomeRefreshConsumer2;
import unnamed.UserVideoConsumer;

/**
 * 个人主页
 */
public final class UserHomePageViewModel extends BaseViewModel3 {

    /**
     * Each holder is read only through its typed getter below, which calls getValue and casts the
     * result to the Resource2 type that holder carries.
     */
    public final LazyValue userInfoLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue delVideoLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue followLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue privateBannerLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue cancelFollowLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue uploadVideoLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue userVideoListLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue giftListLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue reportLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    public final LazyValue blockLiveData = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    /**
     * Transfers started by uploadVideoFile. In this class the list is only appended to there and
     * only read in onCleared, so it holds every transfer started during the view model's life.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();

    /**
     * Last page number requested by fetchUserList. Because it starts at 1, a load-more sent before
     * any refresh asks for page 2.
     */
    public int page = 1;

    /**
     * Static bridges that forward to the base class's post methods, with the view model passed in
     * explicitly. They let code outside this class publish success, loading or error states into
     * any of the holders.
     */
    public static final void setLiveValue(UserHomePageViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public static final void setLiveEmpty(UserHomePageViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }

    public static final void setLiveError(UserHomePageViewModel viewModel, MutableLiveData liveData, ResponseThrowable error) {
        viewModel.postError(liveData, error);
    }

    /**
     * Unlike most requests here, there is no doOnSubscribe step, so no start state is posted
     * before the banner request runs.
     */
    public final void getPrivateBanner(String aid) {
        Disposable subscribe = ApiRepository.INSTANCE.getPrivateBanner(aid)
                .subscribe(new UserHomeBannerConsumer(this), new ErrorConsumer(getPrivateBannerLiveData()));
        addDisposable(subscribe);
    }

    /**
     * The doOnSubscribe consumer runs when the request is subscribed, before any result, so
     * observers can react before the user info arrives.
     */
    public final void fetchUserInfo(String aid) {
        Disposable subscribe = ApiRepository.INSTANCE.fetchUserInfo(aid)
                .doOnSubscribe(new UserHomeRefreshConsumer(this))
                .subscribe(new UserInfoConsumer2(this), new ErrorConsumer(getUserInfoLiveData()));
        addDisposable(subscribe);
    }

    public final void deleteVideo(String vid) {
        Disposable subscribe = ApiRepository.INSTANCE.removeVideo(vid)
                .doOnSubscribe(new UserHomePageObserver(this))
                .subscribe(new HomePageDataConsumer(this), new ErrorConsumer(getDelVideoLiveData()));
        addDisposable(subscribe);
    }

    /**
     * The int aid is not sent with the request; it goes only to VideoUploadConsumer, while userId
     * is what the repository call receives.
     */
    public final void uploadVideoById(int aid, String userId) {
        Disposable subscribe = ApiRepository.INSTANCE.uploadRecordVideo(userId)
                .subscribe(new VideoUploadConsumer<>(this, aid), new ErrorConsumer(getUploadVideoLiveData()));
        addDisposable(subscribe);
    }

    @LoginRequired(userDefine = 1)
    public final void follow(String aid) {
        // The relation in ImManager is set to 1 before the follow request is sent, and neither the
        // success path nor the error path shown here changes it afterwards.
        ImManager.getInstance().updateRelation(1, aid);
        Disposable subscribe = ApiRepository.INSTANCE.follow(aid)
                .doOnSubscribe(new FollowStartConsumer(this))
                .subscribe(new UserHomePageConsumer(this), new ErrorConsumer(getFollowLiveData()));
        addDisposable(subscribe);
    }

    @LoginRequired(userDefine = 1)
    public final void unFollow(String aid) {
        Disposable subscribe = ApiRepository.INSTANCE.unFollow(aid)
                .doOnSubscribe(new UserHomeRefreshConsumer2(this))
                .subscribe(new HomePageDataConsumer2(this), new ErrorConsumer(getCancelFollowLiveData()));
        addDisposable(subscribe);
    }

    public final void getHomePageGift(String aid) {
        Disposable subscribe = ApiRepository.INSTANCE.getHomeGift(aid)
                .doOnSubscribe(new GiftListStartConsumer(this))
                .subscribe(new UserHomePageGiftConsumer(this), new ErrorConsumer(getGiftListLiveData()));
        addDisposable(subscribe);
    }

    public final void uploadVideoFile(Context context, String videoPath) {
        // files larger than 20 MB are rejected
        if (FileUtils2.getFileLength(videoPath) > 20 * 1024 * 1024) {
            postError(getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1302));
            return;
        }
        // Android returns null here when shared storage is unavailable, which is why null is
        // checked before exists().
        File externalFilesDir = context.getExternalFilesDir("video");
        if (externalFilesDir == null || !externalFilesDir.exists()) {
            postError(getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1303));
            return;
        }
        // The upload uses a copy placed under the app's "video" directory with a generated name,
        // not the caller's original path.
        String filePath = externalFilesDir.getAbsolutePath() + File.separatorChar + FileUtils2.generateVideoName(videoPath);
        FileUtils2.copyFile(videoPath, filePath);
        File file = new File(filePath);
        // The copy result is checked through the file system rather than a return value: if the
        // destination is missing or is a directory, the same error as a missing storage directory
        // is posted.
        if (file.isDirectory() || !file.exists()) {
            postError(getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1303));
            return;
        }
        // When TransferUtils returns null, nothing is tracked and no error reaches the upload
        // LiveData, so observers receive no further state for this call.
        TransferObserver observer = TransferUtils.upload(new File(filePath));
        if (observer != null) {
            mObservers.add(observer);
            // The listener receives the observer and this view model, so it can report transfer
            // progress and outcome to the view model.
            observer.setTransferListener(new UploadTransferListener2(observer, this, observer));
        }
    }

    @LoginRequired(userDefine = 1)
    public final void report(String aid) {
        Disposable subscribe = ApiRepository.INSTANCE.report(aid)
                .subscribe(new ReportConsumer(this), new ErrorConsumer(getReportLiveData()));
        addDisposable(subscribe);
    }

    public final void blockUser(String aid, int blockStatus) {
        // blockStatus is passed both to the request and to BlockUserConsumer, so the success
        // handler knows which state was requested.
        Disposable subscribe = ApiRepository.INSTANCE.block(aid, blockStatus)
                .doOnSubscribe(new BlockStartConsumer(this))
                .subscribe(new BlockUserConsumer(this, blockStatus), new ErrorConsumer(getBlockLiveData()));
        addDisposable(subscribe);
    }

    public final void fetchUserList(boolean isRefresh, String aid) {
        // A refresh always restarts at page 1, while a load-more moves to the next page before the
        // request is sent. For example, a refresh followed by two load-mores asks for pages 1, 2
        // and 3. A failed request puts the counter back, so the next load-more asks for that page
        // again.
        int previous = page;
        page = isRefresh ? 1 : page + 1;
        // doOnError runs before ErrorConsumer receives the failure, so page already holds its
        // previous value when the error is posted.
        Disposable subscribe = ApiRepository.INSTANCE.getUserVideos(page, aid)
                .doOnError(e -> page = previous)
                .doOnSubscribe(new ViewModelRefreshConsumer2(this))
                .compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh))
                .subscribe(new UserVideoConsumer(this), new ErrorConsumer(getUserVideoListLiveData()));
        addDisposable(subscribe);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each tracked transfer is cancelled by its id through TransferUtils, and then the
        // observer's own method is called. Both happen after the base class has finished its own
        // cleanup.
        if (!mObservers.isEmpty()) {
            for (TransferObserver observer : mObservers) {
                TransferUtils.cancel(observer.getId());
                observer.IIIIIlllIlIllll();
            }
        }
    }

    /**
     * The getters do unchecked casts, so each holder must only ever receive Resource2 values of
     * the type named in its getter.
     */
    public final MutableLiveData<Resource2<HomePageGiftResponse>> getGiftListLiveData() {
        return (MutableLiveData<Resource2<HomePageGiftResponse>>) giftListLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getFollowLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) followLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getDelVideoLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) delVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getCancelFollowLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) cancelFollowLiveData.getValue();
    }

    public final MutableLiveData<Resource2<PrivateBannerResponse>> getPrivateBannerLiveData() {
        return (MutableLiveData<Resource2<PrivateBannerResponse>>) privateBannerLiveData.getValue();
    }

    public final MutableLiveData<Resource2<UploadVideoResponse>> getUploadVideoLiveData() {
        return (MutableLiveData<Resource2<UploadVideoResponse>>) uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource2<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData<Resource2<UserInfoResponse>>) userInfoLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getReportLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) reportLiveData.getValue();
    }

    /**
     * The video list holder carries a PageResult, so observers get a paged wrapper rather than a
     * plain list.
     */
    public final MutableLiveData<Resource2<PageResult<UserVideoResponse>>> getUserVideoListLiveData() {
        return (MutableLiveData<Resource2<PageResult<UserVideoResponse>>>) userVideoListLiveData.getValue();
    }

    public final MutableLiveData<Resource2<BlockResultResponse>> getBlockLiveData() {
        return (MutableLiveData<Resource2<BlockResultResponse>>) blockLiveData.getValue();
    }
}
