/*
 * Answers false to every RequestListener query, so it reports itself unavailable and disabled and
 * never intercepts a request or handles a result.
 */
package unnamed;

public class DefaultFalseStub extends RequestListener {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean handleResult(boolean changed, Request currentRequest, Response response) {
        return false;
    }

    @Override
    public boolean shouldIntercept(Request request) {
        return false;
    }
}
