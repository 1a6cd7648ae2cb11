/*
 * Builds the Rx streams for the call-wait requests. Two go straight to the API service and pass
 * through ResultTransformer.handleResult and then RxSchedulers.ioToMainTransformer; the
 * recommendation list is delegated to ApiRepository as it is.
 */
package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserListResponse;

import io.reactivex.Observable;

/**
 * The call requests of the wait screen: start a call (/chat/request), recommend other hosts, and
 * report an invalid request.
 */
public class ChatApiImpl implements ChatApi {
    @Override
    public Observable<ActionResponse> fetchBanners() {
        // Issues checkInvalidRequest, whatever the method's name says.
        return NetworkClient.getApiService().checkInvalidRequest()
                .compose(ResultTransformer.handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    @Override
    public Observable<UserListResponse> fetchUserList(String roomId) {
        return ApiRepository.INSTANCE.getRecommendList(roomId);
    }

    @Override
    public Observable<VideoChatMsg> sendMessage(String aid, int callType, String indexId, int fromType) {
        // The four arguments go to requestChat in the same order.
        return NetworkClient.getApiService().requestChat(aid, callType, indexId, fromType)
                .compose(ResultTransformer.handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
