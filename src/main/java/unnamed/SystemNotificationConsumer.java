/*
 * System notifications: each page result received is posted as a success to the view model's live
 * data through SystemMessageViewModel.access$postSuccess.
 */
package unnamed;

import com.obnotro.pure.model.response.SystemNotificationData;

/**
 * 系统通知
 */
public final class SystemNotificationConsumer<T> implements Consumer<PageResult<SystemNotificationData>> {

    @Override
    public final void accept(PageResult<SystemNotificationData> it) {
        SystemMessageViewModel model = this.viewModel;
        SystemMessageViewModel.access$postSuccess(model, model.getLiveData(), it);
    }

    public SystemNotificationConsumer(SystemMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final SystemMessageViewModel viewModel;
}
