package unnamed;

public class FollowRepository implements FollowSource {
    public FollowRepository() {
    }

    /**
     * Both calls unwrap the result envelope, then run on the IO thread and deliver on the main
     * thread.
     */
    @Override
    public ApiCall<ActionResponse> follow(String userId) {
        // Passes 1 as the follow flag; unFollow sends 0 through the same endpoint.
        return ApiManager.getApiService().followUser(userId, 1)
                .compose(ResultTransformer.applyResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    @Override
    public ApiCall<ActionResponse> unFollow(String userId) {
        return ApiManager.getApiService().followUser(userId, 0)
                .compose(ResultTransformer.applyResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
