/*
 * Token callback that hands each result, with the TokenManager it was built with, to
 * TokenManager.handleResult.
 */
package unnamed;

public class ForwardingCallback implements TokenApi.TokenCallback {
    public final TokenManager owner;

    public ForwardingCallback(TokenManager owner2) {
        this.owner = owner2;
    }

    @Override
    public void onResult(TokenApi.TokenResult result) {
        TokenManager.handleResult(this.owner, result);
    }
}
