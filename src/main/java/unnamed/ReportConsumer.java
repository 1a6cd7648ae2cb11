/*
 * Takes the report request's response and passes it through UserHomePageViewModel's static
 * setLiveValue to the report LiveData; nothing besides the view model is kept between calls.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * Posts the answer to a report as a success.
 */
public final class ReportConsumer<T> implements Consumer<ActionResponse> {
    public final UserHomePageViewModel viewModel;

    public ReportConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse response) {
        UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getReportLiveData(), response);
    }
}
