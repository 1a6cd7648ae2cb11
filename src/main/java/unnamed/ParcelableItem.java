/*
 * A login handler that starts an authorization activity. tryAuthorize creates a nonce and builds
 * an intent from the request's fields, including the login behavior as converted by
 * convertBehavior. It records the nonce as the "e2e" logging extra and starts the intent with the
 * login request code. CREATOR and the Parcel constructor let the handler be rebuilt from a parcel
 * through its superclass.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem extends LoginHandler {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getLoggingName() {
        return "fb_lite_login";
    }

    @Override
    public boolean tryAuthorize(LoginClient.Request request) {
        // The same nonce goes into both the intent and the logging extra, so a logged attempt can
        // be matched to the request it started.
        String generateNonce = LoginClient.generateNonce();
        Intent createIntent = LoginIntentFactory.createIntent(TokenRunnable.getActivity(), request.getAppId(), request.getPermissions(), generateNonce, request.getRedirectUri(), request.getState(), request.getDefaultAudience(), convertBehavior(request.getLoginBehavior()), request.getAuthType());
        addLoggingExtra("e2e", generateNonce);
        // The result is whatever tryStartActivity reports about launching the intent.
        return tryStartActivity(createIntent, LoginClient.getLoginRequestCode());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    public ParcelableItem(LoginClient loginClient) {
        super(loginClient);
    }

    public ParcelableItem(Parcel parcel) {
        super(parcel);
    }
}
