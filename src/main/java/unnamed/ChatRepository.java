package unnamed;

import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * User info and translation for the call screens, through ApiRepository.
 */
public class ChatRepository implements ApiService2 {
    @Override
    public Observable<UserInfoResponse> fetchUserInfo(String userId) {
        return ApiRepository.INSTANCE.fetchUserInfo(userId);
    }

    /**
     * The peer of a call, looked up by the call's cid.
     */
    public Observable<UserInfoResponse> fetchPeerUserInfo(String cid) {
        return ApiRepository.INSTANCE.fetchUserInfo(cid);
    }

    public Observable<TranslateTextResponse> translate(TranslateTextBean bean) {
        return ApiRepository.INSTANCE.translateText(bean);
    }
}
