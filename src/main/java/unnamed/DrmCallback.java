/*
 * Declares two hooks that take a scheme UUID plus a key or provisioning request and return
 * response bytes, and may throw.
 */
package unnamed;

import android.annotation.TargetApi;

import java.util.UUID;

@TargetApi(18)
public interface DrmCallback {
    byte[] executeKeyRequest(UUID uuid, DrmProvisionSource.KeyCallback request) throws Exception;

    byte[] executeProvisionRequest(UUID uuid, DrmProvisionSource.ProvisionCallback request) throws Exception;
}
