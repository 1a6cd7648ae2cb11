/*
 * Consumer for the delete request's response; it holds the view model it reports to.
 */
package unnamed;

/** Posts a deleted quick reply's answer on the quick-reply view model's delete LiveData. */
public final class RankItemLiveDataConsumer implements Consumer<ActionResponse> {
    public final UploadViewModel2 viewModel;

    public RankItemLiveDataConsumer(UploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse actionResponse) {
        // The response is posted unchanged through UploadViewModel2's accessor, so observers of
        // getDeleteLiveData receive the same ActionResponse.
        UploadViewModel2.access$postValue(viewModel, viewModel.getDeleteLiveData(), actionResponse);
    }
}
