/*
 * Wraps a MediaCrypto so it can serve as a SecureDecoderQuery, forwarding
 * requiresSecureDecoderComponent unchanged to the platform object, which getMediaCrypto also
 * exposes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

@TargetApi(16)
public final class MediaCryptoWrapper implements SecureDecoderQuery {

    public final MediaCrypto mediaCrypto;

    public MediaCryptoWrapper(MediaCrypto mediaCrypto) {
        Preconditions.checkNotNull(mediaCrypto);
        this.mediaCrypto = mediaCrypto;
    }

    public MediaCrypto getMediaCrypto() {
        return mediaCrypto;
    }

    @Override
    public boolean requiresSecureDecoderComponent(String mimeType) {
        return mediaCrypto.requiresSecureDecoderComponent(mimeType);
    }
}
