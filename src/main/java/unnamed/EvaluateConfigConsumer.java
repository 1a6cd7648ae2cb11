/*
 * Consumer that takes the evaluation config, posts a RankDetailData event on the default EventBus
 * that combines it with the presenter's call message, user info and call seconds, and then calls
 * destroyPresenter.
 */
package unnamed;

import com.obnotro.pure.model.response.EvaluateConfigResponse;

import org.greenrobot.eventbus.EventBus;

public class EvaluateConfigConsumer implements Consumer<EvaluateConfigResponse> {

  public final VideoChatPresenter presenter;

  public EvaluateConfigConsumer(VideoChatPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(EvaluateConfigResponse evaluateConfigResponse) throws Exception {

    EventBus.getDefault().post(new RankDetailData(VideoChatPresenter.getCallMsg(presenter), evaluateConfigResponse, VideoChatPresenter.getUserInfo(presenter), presenter.getCallSeconds()));
    // The event fields are read from the presenter before this call runs.
    VideoChatPresenter.destroyPresenter(presenter);

  }

}
