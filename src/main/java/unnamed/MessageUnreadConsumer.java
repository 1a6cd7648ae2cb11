/*
 * Consumer that forwards each received unread-message value into the main view model's unread
 * LiveData. It posts through the view model's static helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.mvvm.main.MainViewModel;

public final class MessageUnreadConsumer<T> implements Consumer<MessageUnread> {
    public final MainViewModel viewModel;

    public MessageUnreadConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MessageUnread it) {
        MutableLiveData<Resource2<MessageUnread>> data = viewModel.getUnreadLiveData();
        // Rejects a null value before it is posted to the LiveData.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        MainViewModel.postLiveDataValueStatic(
                viewModel,
                data,
                it);
    }

}
