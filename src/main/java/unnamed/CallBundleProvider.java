/*
 * Supplies the two bundles a dialog launcher asks for. Both come from the same request's call id,
 * the stored content and the extras flag, and they differ only in which builder produces them.
 */
package unnamed;

import android.os.Bundle;

public class CallBundleProvider implements DialogLauncher.ParamsProvider {
    public final ContentDialog.NativeModeHandler outer;
    public final CallContent content;
    public final LoginResult request;
    /**
     * Passed unchanged to both builders, so the call bundle and the parameter bundle always agree
     * on it.
     */
    public final boolean withExtras;

    public CallBundleProvider(ContentDialog.NativeModeHandler handler, LoginResult request, CallContent content, boolean withExtras) {
        this.outer = handler;
        this.request = request;
        this.content = content;
        this.withExtras = withExtras;
    }

    @Override
    public Bundle getCallBundle() {
        return CallBundleBuilder.create(this.request.getCallId(), this.content, this.withExtras);
    }

    @Override
    public Bundle getParameters() {
        return ParameterBundleBuilder.create(this.request.getCallId(), this.content, this.withExtras);
    }
}
