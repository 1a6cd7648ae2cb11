/*
 * Completion handler for a request batch that holds two lookups of the same object. It takes the
 * page id from the graph request first. When that id is empty, it uses both the page id and the
 * verified id from the other request instead. If no page id results, it logs a developer error and
 * records one on the verifier. The completion listener, when present, is notified last.
 */
package unnamed;

public class VerifyIdCallback implements RequestQueue.Callback2 {

    public final IdVerifier.CompletionListener completionListener;
    public final IdVerifier.FbRequest fbRequest;
    public final IdVerifier.GraphRequest graphRequest;
    public final IdVerifier idVerifier;

    public VerifyIdCallback(IdVerifier verifier, IdVerifier.GraphRequest gReq, IdVerifier.FbRequest fReq, IdVerifier.CompletionListener listener) {
        idVerifier = verifier;
        graphRequest = gReq;
        fbRequest = fReq;
        completionListener = listener;
    }

    @Override
    public void onCompleted(RequestQueue requests) {
        IdVerifier.setPageId(idVerifier, graphRequest.pageId);
        // The graph result wins. Only when it is empty are both fields taken from fbRequest, so
        // the verified id is set only on this fallback path.
        if (UrlUtils.isNullOrEmpty(IdVerifier.getPageId(idVerifier))) {
            IdVerifier.setPageId(idVerifier, fbRequest.pageId);
            IdVerifier.setVerifiedId(idVerifier, fbRequest.verifiedId);
        }

        if (UrlUtils.isNullOrEmpty(IdVerifier.getPageId(idVerifier))) {
            Logger.log(LogCategory.DEVELOPER_ERRORS, IdVerifier.TAG,
                    "Unable to verify the FB id for '%s'. Verify that it is a valid FB object or page",
                    new Object[]{IdVerifier.getObjectId(idVerifier)});
            // Records fbRequest's error when it has one and otherwise graphRequest's, under the
            // "get_verified_id" key.
            IdVerifier.recordError(idVerifier, "get_verified_id",
                    fbRequest.getError() != null ? fbRequest.getError() : graphRequest.getError());
        }

        // Reached on both success and failure, so the listener always learns that verification has
        // finished.
        if (completionListener != null) {
            completionListener.onComplete();
        }
    }
}
