/*
 * Forwards each page of blocked-user records to its BlockListViewModel. accept reads the view
 * model's LiveData and hands it, together with the page, to the static
 * BlockListViewModel.dispatchUpdate.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.BlockUserResponse;

public final class BlockRecordConsumer<T> implements Consumer<PageResult<BlockUserResponse>> {

  public final BlockListViewModel viewModel;

  public BlockRecordConsumer(BlockListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(
      PageResult<BlockUserResponse> blockRecordResponse) {
    // The target LiveData is read from the view model on every call rather than cached.
    MutableLiveData<Resource2<PageResult<BlockUserResponse>>> liveData = this.viewModel.getLiveData();
    Intrinsics.checkExpressionValueIsNotNull(blockRecordResponse, "blockRecordResponse");
    BlockListViewModel.dispatchUpdate(this.viewModel, liveData, blockRecordResponse);
  }
}
