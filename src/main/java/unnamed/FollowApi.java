package unnamed;

/**
 * Follow and unfollow each take one string argument and return BufferSizes<ActionResponse>.
 */
public interface FollowApi {
    BufferSizes<ActionResponse> follow(String str);

    BufferSizes<ActionResponse> unFollow(String str);
}
