/*
 * Decoder contract exposing close, the error, the output buffer, the state, a listener setter, and
 * a check of whether a given string needs a secure decoder component.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public interface VideoDecoder<T extends SecureDecoderQuery> {
    void close();

    Exception getError();

    T getOutputBuffer();

    int getState();

    void setListener(KeyResponseStore keyResponseStore);

    boolean requiresSecureDecoderComponent(String str);
}
