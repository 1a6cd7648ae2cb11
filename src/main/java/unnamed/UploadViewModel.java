/*
 * Holds the state for editing a profile's photos and sends the result to the server.
 * buildUploadInfo splits beans into ones that already have an image URL and ones that still need
 * uploading. Pending images go through compressAndUpload, while if none are pending the data goes
 * straight to postUploadInfo, which builds the banner URL list and locked indices and posts them.
 * Transfers are tracked in mObservers and cancelled in onCleared. Loading, result and error states
 * flow through lazily created live data, and every subscription is passed to addDisposable.
 */
package unnamed;

import com.obnotro.pure.http.exception.ResponseThrowable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.core.App;
import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UploadViewModel extends BaseViewModel3 {
    /**
     * LinkedHashMap keeps insertion order, so prepareUpload adds beans to uploadInfo.bean in the
     * order their keys were first put.
     */
    public final Map<Integer, InfoEditHeaderBean> bannerBeans = new LinkedHashMap<>();
    /**
     * Each delegate creates its live data on first access.
     */
    public final Lazy headerLiveData$delegate = LazyFactory.lazy(UploadLiveDataFactory.INSTANCE);
    /**
     * Active transfers: findObserver searches them by id and onCleared cancels each one.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();
    public final Lazy privateBannerLiveData$delegate = LazyFactory.lazy(UploadLiveDataFactory.INSTANCE);
    public final Lazy updateInfoLiveData$delegate = LazyFactory.lazy(UploadLiveDataFactory.INSTANCE);
    public final Lazy userInfoLiveData$delegate = LazyFactory.lazy(LiveDataFactory9.INSTANCE);

    public static final void access$prepareUpload(UploadViewModel viewModel, UploadInfo uploadInfo) {
        viewModel.prepareUpload(uploadInfo);
    }

    // Skipped while transfers are still running; fails when any image has no URL yet.
    public final void prepareUpload(UploadInfo uploadInfo) {
        if (uploadInfo.banner == null) {
            uploadInfo.banner = new ArrayList<>();
        }
        // When transfers remain, nothing is posted at all, neither an error nor a result, so a
        // later call has to finish the work.
        if (this.mObservers.size() <= 0) {
            List arrayList = new ArrayList();
            for (Object obj : this.bannerBeans.values()) {
                InfoEditHeaderBean infoEditHeaderBean = (InfoEditHeaderBean) obj;
                if (!TextUtils.isEmpty(infoEditHeaderBean.imageUrl)) {
                    if (infoEditHeaderBean.isHead) {
                        // If several beans are marked as head, the last one in map order sets the
                        // head.
                        uploadInfo.head = infoEditHeaderBean.imageUrl;
                    }
                    // A wall photo also chosen as the avatar (uploaded once) stays on the wall.
                    if (!infoEditHeaderBean.isHead || infoEditHeaderBean.isbanner) {
                        uploadInfo.bean.add(infoEditHeaderBean);
                    }
                } else {
                    // Beans still lacking a URL are collected only so they can be counted.
                    arrayList.add(obj);
                }
            }
            if (arrayList.size() > 0) {
                // Example: with three beans where one has no URL, error 1303 is posted and nothing
                // is sent. The two beans already appended stay in uploadInfo.bean.
                postError(getUpdateInfoLiveData(), ExceptionConverter.fromErrorCode(1303));
            } else {
                postUploadInfo(uploadInfo);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each tracked transfer is cancelled by id, then IIIIIlllIlIllll is called on its
        // observer. The list itself is not emptied.
        for (TransferObserver transferObserver : this.mObservers) {
            TransferUtils.cancel(transferObserver.getId());
            transferObserver.IIIIIlllIlIllll();
        }
    }

    public static final List access$getMObservers$p(UploadViewModel viewModel) {
        return viewModel.mObservers;
    }

    public static final TransferObserver access$findObserver(UploadViewModel viewModel, int id) {
        return viewModel.findObserver(id);
    }

    public static final void access$postError(UploadViewModel viewModel, MutableLiveData liveData, Object value) {
        // The value is cast to ResponseThrowable, so any other type throws ClassCastException.
        viewModel.postError(liveData, (ResponseThrowable) value);
    }

    public static final void postStart(UploadViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }

    /**
     * Linear search that returns null when no tracked observer has this id.
     */
    public final TransferObserver findObserver(int i) {
        for (TransferObserver transferObserver : this.mObservers) {
            if (transferObserver.getId() == i) {
                return transferObserver;
            }
        }
        return null;
    }

    // Index counts every bean, so locked positions refer to uploadInfo.bean.
    public final void postUploadInfo(UploadInfo uploadInfo) {
        // Both lists are rebuilt from scratch, so repeated calls do not build up stale entries.
        uploadInfo.index = new ArrayList<>();
        uploadInfo.banner = new ArrayList<>();
        Iterable beans = uploadInfo.bean;
        Intrinsics.checkExpressionValueIsNotNull(beans, "uploadInfo.bean");
        int i = 0;
        for (InfoEditHeaderBean obj : (Iterable<InfoEditHeaderBean>) beans) {
            // Example: beans [A wall, B head only, C wall and locked], all with URLs, give banner
            // [A, C] and index [2], because B is still counted.
            if ((!obj.isHead || obj.isbanner) && !TextUtils.isEmpty(obj.imageUrl)) {
                uploadInfo.banner.add(obj.imageUrl);
                if (obj.isLocked) {
                    uploadInfo.index.add(Integer.valueOf(i));
                }
            }
            i++;
        }
        // The full request is logged as JSON before it is sent.
        Logger.d("ChangeInfo-POST", JsonUtils.toJson(uploadInfo));
        // Results go to UpdateLiveDataConsumer and failures to ErrorConsumer on the update-info
        // live data.
        Disposable subscribe = ApiRepository.INSTANCE.uploadRecordInfo(uploadInfo).doOnSubscribe(new StateObserver<>(this)).subscribe(new UpdateLiveDataConsumer<>(this), new ErrorConsumer(getUpdateInfoLiveData()));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ApiRepository.postInfo(u…umer(updateInfoLiveData))");
        addDisposable(subscribe);
    }

    public final Map<Integer, InfoEditHeaderBean> getBannerBeans() {
        return this.bannerBeans;
    }

    public final MutableLiveData<Resource2<PrivateBannerResponse>> getPrivateBannerLiveData() {
        return (MutableLiveData) this.privateBannerLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getUpdateInfoLiveData() {
        return (MutableLiveData) this.updateInfoLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<InfoEditHeaderBean>> getHeaderLiveData() {
        return (MutableLiveData) this.headerLiveData$delegate.getValue();
    }

    // Compresses each local image before it is uploaded.
    public final void compressAndUpload(List<InfoEditHeaderBean> list, UploadInfo uploadInfo) {
        // Loading is posted once before any image is compressed, and a single status listener is
        // shared by every bean in the batch.
        postLoading(getUpdateInfoLiveData());
        UploadStatusListener uploadStatusListener = new UploadStatusListener(this, uploadInfo);
        for (InfoEditHeaderBean infoEditHeaderBean : list) {
            ImageLoader4.CompressBuilder builder = ImageLoader4.with(App.Companion.getInstance());
            builder.load(infoEditHeaderBean.imagePath);
            builder.ignoreBy(100);
            builder.filter(NonEmptyChecker.INSTANCE);
            builder.setCompressListener(new UploadCallback(this, infoEditHeaderBean, uploadStatusListener));
            builder.launch();
        }
    }

    public final MutableLiveData<Resource2<PersonalInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData) this.userInfoLiveData$delegate.getValue();
    }

    public final void loadPrivateInfo(String aid) {
        Intrinsics.checkParameterIsNotNull(aid, "aid");
        // Loading is posted on the private banner live data and results go through
        // PrivateBannerConsumer, but errors are posted to the update-info live data.
        Disposable subscribe = ApiRepository.INSTANCE.getPrivateBanner(aid).doOnSubscribe(new LoadingStateConsumer<>(this)).subscribe(new PrivateBannerConsumer(this), new ErrorConsumer(getUpdateInfoLiveData()));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ApiRepository.getPrivate…umer(updateInfoLiveData))");
        addDisposable(subscribe);
    }

    public final void buildUploadInfo(UploadInfo uploadInfo, List<? extends InfoEditHeaderBean> list, InfoEditHeaderBean infoEditHeaderBean) {
        Intrinsics.checkParameterIsNotNull(uploadInfo, "uploadInfo");
        Intrinsics.checkParameterIsNotNull(list, "banners");
        Intrinsics.checkParameterIsNotNull(infoEditHeaderBean, "head");
        ArrayList<InfoEditHeaderBean> arrayList = new ArrayList<>();
        // The bean list is refilled from scratch on every call. Beans flagged isAdd are skipped
        // entirely.
        uploadInfo.bean.clear();
        for (InfoEditHeaderBean bean : list) {
            if (!bean.isAdd) {
                if (TextUtils.isEmpty(bean.imageUrl)) {
                    // A bean without a URL is queued for upload and marked as a wall photo.
                    bean.isbanner = true;
                    arrayList.add(bean);
                } else {
                    uploadInfo.bean.add(bean);
                }
            }
        }
        if (!infoEditHeaderBean.needUpload) {
            // The head's current URL is used as it is, empty or not, when it needs no upload.
            uploadInfo.head = infoEditHeaderBean.imageUrl;
        } else {
            // The head is only queued separately when no pending banner shares its image.
            boolean z = true;
            // With no pending banners, z stays true and the head is queued by itself.
            if (!arrayList.isEmpty()) {
                Iterator<InfoEditHeaderBean> iterator = arrayList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        InfoEditHeaderBean next = iterator.next();
                        if (Intrinsics.areEqual(next.imagePath, infoEditHeaderBean.imagePath)) {
                            // Example: for pending [P1, P2] whose P2 path equals the head's, P2 is
                            // marked as head and the list stays [P1, P2]. With no match the list
                            // becomes [P1, P2, head].
                            next.isHead = true;
                            z = false;
                            break;
                        }
                    } else {
                        z = true;
                        break;
                    }
                }
            }
            if (z) {
                infoEditHeaderBean.isHead = true;
                arrayList.add(infoEditHeaderBean);
            }
        }
        if (!arrayList.isEmpty()) {
            compressAndUpload(arrayList, uploadInfo);
        } else {
            // Nothing is left to upload, so the request is posted at once.
            postUploadInfo(uploadInfo);
        }
    }

    public final void getUserData() {
        // Loading goes through UserInfoLoadingConsumer and results through PersonalInfoConsumer2,
        // while errors are posted to the user-info live data.
        Disposable subscribe = ApiRepository.INSTANCE.fetchMyInfo().doOnSubscribe(new UserInfoLoadingConsumer<>(this)).subscribe(new PersonalInfoConsumer2<>(this), new ErrorConsumer(getUserInfoLiveData()));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ApiRepository.fetchMyInf…nsumer(userInfoLiveData))");
        addDisposable(subscribe);
    }
}
