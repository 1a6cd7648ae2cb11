/*
 * Finishes a like-state refresh once a RequestQueue completes. If both the page item and the page
 * request finished without error, the item's like status and token are pushed into the updater's
 * PageLoader, together with the request's count and social texts. Otherwise the failure is only
 * logged with the loader's object id.
 */
package unnamed;

public class LikeStateRefreshCallback implements RequestQueue.CompletionCallback {

    public final LikeStateUpdater updater;
    public final PageLoader.PageItem pageItem;
    public final PageLoader.PageRequest pageRequest;

    public LikeStateRefreshCallback(LikeStateUpdater updater, PageLoader.PageItem pageItem, PageLoader.PageRequest pageRequest) {
        this.updater = updater;
        this.pageItem = pageItem;
        this.pageRequest = pageRequest;
    }

    @Override
    public void onRefreshComplete(RequestQueue requestQueue) {

        // Both results must be error-free; an error in either skips the update, so the loader
        // never receives a mix of fresh and stale values.
        if ((pageItem.getError() == null) && (pageRequest.getError() == null)) {

            PageLoader.updateState(
                updater.pageLoader,
                pageItem.isLiked(),
                pageRequest.countTextLiked,
                pageRequest.countTextUnliked,
                pageRequest.socialTextLiked,
                pageRequest.socialTextUnliked,
                pageItem.getLikeToken()
            );

        } else {
            // The object id is wrapped in an Object array as the argument for the single %s
            // placeholder.
            DebugLog.log(
                LogCategory.REQUESTS,
                PageLoader.TAG,
                "Unable to refresh like state for id: '%s'",
                new Object[] { PageLoader.getObjectId(updater.pageLoader)
                }
            );
        }
    }
}
