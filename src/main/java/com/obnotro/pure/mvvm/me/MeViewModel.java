/*
 * Keeps two LiveData holders for the Me page, each created the first time its getter runs.
 * fetchUserInfo fills the personal-info holder through PersonalInfoConsumer4. getCustomId posts
 * its answer into the customer-care holder through setLiveValue. A failure of either request is
 * posted by ErrorConsumer into the same holder, so an observer sees success and error in one
 * stream. Each subscription goes to addDisposable.
 */
package com.obnotro.pure.mvvm.me;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.CustomIdResponse;
import com.obnotro.pure.model.response.PersonalInfoResponse;

import io.reactivex.disposables.Disposable;
import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.BillingRepository;
import unnamed.ErrorConsumer;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MeInfoLiveDataFactory;
import unnamed.PersonalInfoConsumer4;
import unnamed.PersonalInfoLiveDataFactory;
import unnamed.Resource2;

/**
 * The Me page's requests: the signed-in user's own info (/user/me/info) and the customer care
 * account (/multiple/customers), each into its own lazily created LiveData.
 */
public final class MeViewModel extends BaseViewModel {
    public final LazyValue personalInfoData$delegate = LazyFactory.lazy(PersonalInfoLiveDataFactory.INSTANCE);
    public final LazyValue customIdData$delegate = LazyFactory.lazy(MeInfoLiveDataFactory.INSTANCE);

    public MeViewModel(Application application) {
        super(application);
        // The repository is the shared BillingRepository instance for the application.
        setRepository(BillingRepository.Companion.getInstance(application));
    }

    public final MutableLiveData<Resource2<PersonalInfoResponse>> getPersonalInfoData() {
        return (MutableLiveData) this.personalInfoData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<CustomIdResponse>> getCustomIdData() {
        return (MutableLiveData) this.customIdData$delegate.getValue();
    }

    /**
     * Posts a success; the refresh that follows the IM login runs off the main thread.
     */
    public static final void setLiveValue(MeViewModel viewModel, MutableLiveData liveData, Object value) {
        // Unlike setValue, postValue may be called from any thread. If several posts arrive before
        // the main thread runs, only the last one is delivered.
        liveData.postValue(Resource2.Companion.success(value));
    }

    public final void fetchUserInfo() {
        Disposable disposable = ApiRepository.INSTANCE.fetchMyInfo()
                .subscribe(new PersonalInfoConsumer4<>(this), new ErrorConsumer(getPersonalInfoData()));
        addDisposable(disposable);
    }

    public final void getCustomId() {
        Disposable disposable = ApiRepository.INSTANCE.getCustomId()
                .subscribe(it -> setLiveValue(this, getCustomIdData(), it), new ErrorConsumer(getCustomIdData()));
        addDisposable(disposable);
    }
}
