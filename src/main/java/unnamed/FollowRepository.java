/*
 * Follows and unfollows a user through the same updateFollow call, sending 1 to follow and 0 to
 * unfollow. Both chains unwrap the response with ResultTransformer and then apply the io-to-main
 * scheduler transformer.
 */
package unnamed;

import io.reactivex.Observable;

public class FollowRepository implements FollowApi {
    public FollowRepository() {
    }

    @Override
    public Observable<ActionResponse> follow(String userId) {
        return NetworkClient.getApiService().updateFollow(userId, 1)
                .compose(ResultTransformer.<ActionResponse>handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    @Override
    public Observable<ActionResponse> unFollow(String userId) {
        return NetworkClient.getApiService().updateFollow(userId, 0)
                .compose(ResultTransformer.<ActionResponse>handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
