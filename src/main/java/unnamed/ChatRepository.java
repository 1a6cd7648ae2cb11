/*
 * Gives the call screens three Rx streams. User info and translation are delegated to
 * ApiRepository unchanged. The rating options are requested from the API service by cid and then
 * passed through ResultTransformer.handleResult and RxSchedulers.ioToMainTransformer.
 */
package unnamed;

import com.obnotro.pure.model.response.EvaluateConfigResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * User info, translation and a call's rating options for the call screens.
 */
public class ChatRepository implements ApiService2 {
    @Override
    public Observable<UserInfoResponse> fetchUserInfo(String userId) {
        return ApiRepository.INSTANCE.fetchUserInfo(userId);
    }

    /**
     * The rating options of a call (by its cid), asked when the call ends.
     */
    public Observable<EvaluateConfigResponse> getEvaluateConfig(String cid) {
        return NetworkClient.getApiService().getChatScoreOptions(cid)
                .compose(ResultTransformer.handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The bean is passed on as it is.
     */
    public Observable<TranslateTextResponse> translate(TranslateTextBean bean) {
        return ApiRepository.INSTANCE.translateText(bean);
    }
}
