package com.obnotro.pure.mvvm.main;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.model.response.TaskUngetResponse;

import unnamed.ActionResponse;
import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.ErrorConsumer;
import unnamed.MainDataObserver;
import unnamed.MainViewModelConsumer;
import unnamed.MessageUnreadConsumer;
import unnamed.PersonalInfoConsumer3;
import unnamed.Resource2;
import unnamed.UpdateInfoConsumer;

/**
 * What the main screen loads when it opens: the user's profile, the offered app version, the
 * unread message count and the unclaimed tasks; and the language it sends for a profile without
 * one.
 */
public final class MainViewModel extends BaseViewModel3 {
    public final MutableLiveData<Resource2<PersonalInfoResponse>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<UpdateInfo>> checkUpdateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<MessageUnread>> unreadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<TaskUngetResponse>> ungetLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<ActionResponse>> updateLanguageLiveData = new MutableLiveData<>();

    /** Bridge that lets the consumer classes post a result. */
    public static final <V> void postLiveDataValueStatic(MainViewModel viewModel, MutableLiveData<Resource2<V>> liveData, V value) {
        viewModel.postSuccess(liveData, value);
    }

    public final MutableLiveData<Resource2<PersonalInfoResponse>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public final MutableLiveData<Resource2<UpdateInfo>> getCheckUpdateLiveData() {
        return checkUpdateLiveData;
    }

    public final MutableLiveData<Resource2<MessageUnread>> getUnreadLiveData() {
        return unreadLiveData;
    }

    public final MutableLiveData<Resource2<TaskUngetResponse>> getUngetLiveData() {
        return ungetLiveData;
    }

    public final MutableLiveData<Resource2<ActionResponse>> getUpdateLanguageLiveData() {
        return updateLanguageLiveData;
    }

    public final void fetchMyInfo() {
        addDisposable(ApiRepository.INSTANCE.fetchMyInfo().subscribe(new PersonalInfoConsumer3<>(this), new ErrorConsumer(userInfoLiveData)));
    }

    public final void checkUpdate() {
        addDisposable(ApiRepository.INSTANCE.checkUpdate().subscribe(new UpdateInfoConsumer<>(this), new ErrorConsumer(checkUpdateLiveData)));
    }

    public final void loadUnread() {
        addDisposable(ApiRepository.INSTANCE.getUnreadMessages().subscribe(new MessageUnreadConsumer<>(this), new ErrorConsumer(unreadLiveData)));
    }

    public final void loadTaskStatus() {
        addDisposable(ApiRepository.INSTANCE.getTaskStatus().subscribe(new MainDataObserver<>(this), new ErrorConsumer(ungetLiveData)));
    }

    public final void updateLanguage(String languageCode) {
        addDisposable(ApiRepository.INSTANCE.updateLanguage(languageCode).subscribe(new MainViewModelConsumer<>(this), new ErrorConsumer(updateLanguageLiveData)));
    }
}
