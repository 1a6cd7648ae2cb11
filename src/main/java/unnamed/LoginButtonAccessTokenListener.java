/*
 * Token-change listener bound to one LoginButton that calls LoginButton.lllllIllIIIIIll on it each
 * time the token changes.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public class LoginButtonAccessTokenListener extends AccessTokenListenerBase {
    public final LoginButton button;

    public LoginButtonAccessTokenListener(final LoginButton button) {
        super();
        this.button = button;
    }

    /**
     * Both the old and the new token are ignored.
     */
    @Override
    public void onTokenChanged(
            final AccessTokenData oldAccessToken,
            final AccessTokenData currentAccessToken) {
        LoginButton.lllllIllIIIIIll(button);
    }
}
