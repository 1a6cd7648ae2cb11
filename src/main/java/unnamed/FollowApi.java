package unnamed;

import io.reactivex.Observable;

/**
 * Follow and unfollow each take one string argument and return an Observable<ActionResponse>.
 */
public interface FollowApi {
    Observable<ActionResponse> follow(String str);

    Observable<ActionResponse> unFollow(String str);
}
