package unnamed;

import com.obnotro.pure.model.response.EvaluateConfigResponse;

public class EvaluateConfigConsumer implements Consumer<EvaluateConfigResponse> {

  public final VideoChatPresenter presenter;

  public EvaluateConfigConsumer(VideoChatPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(EvaluateConfigResponse evaluateConfigResponse) throws Exception {

    // Call seconds are read when the response arrives, and the event is posted before the
    // presenter callback runs.
    EventBus.getDefault().post(new RankDetailData(VideoChatPresenter.getEvaluateTarget(presenter), evaluateConfigResponse, VideoChatPresenter.getEvaluateSource(presenter), presenter.getCallSeconds()));
    VideoChatPresenter.onEvaluateConfigReceived(presenter);

  }

}
