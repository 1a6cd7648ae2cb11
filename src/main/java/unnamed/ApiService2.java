/*
 * Declares the call screens' user-info request, which returns the response for one user id as an
 * Observable.
 */
package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * The user-info source of the call screens (VideoCallPresenter, VideoChatPresenter).
 */
public interface ApiService2 {
    Observable<UserInfoResponse> fetchUserInfo(String userId);
}
