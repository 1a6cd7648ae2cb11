/*
 * Supplies a dialog with two bundles built from the same three inputs. These are the call id taken
 * from the login result, the content object and the video flag. One factory builds the bundle and
 * another builds the parameters.
 */
package unnamed;

import android.os.Bundle;

public class CallContentBundleProvider implements DialogHelper.BundleProvider {
    public final ContentDialog.ContentHandler outer;
    public final LoginResult callResult;
    public final ParcelableBase content;
    public final boolean video;

    public CallContentBundleProvider(ContentDialog.ContentHandler outer, LoginResult callResult, ParcelableBase content, boolean video) {
        this.outer = outer;
        this.callResult = callResult;
        this.content = content;
        this.video = video;
    }

    @Override // DialogHelper.BundleProvider
    public Bundle getBundle() {
        // The call id is read from the result on every call rather than stored at construction, so
        // both bundles reflect the result's current id.
        return ContentBundleFactory.create(this.callResult.getCallId(), this.content, this.video);
    }

    @Override // DialogHelper.BundleProvider
    public Bundle getParameters() {
        return ContentParametersFactory.create(this.callResult.getCallId(), this.content, this.video);
    }
}
