/*
 * Dialog callback that cancels the stored SSL error handler when run with a dialog. Cancelling
 * tells the web view to stop the load that raised the error. A null handler makes the call do
 * nothing; invoke casts its argument and returns the shared empty result.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import android.webkit.SslErrorHandler;
import kotlin.jvm.internal.Lambda;

public final class SslCancelLambda extends Lambda implements Function1 {
    public final SslErrorHandler handler;

    public final void cancelSslError(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SslErrorHandler sslErrorHandler = this.handler;
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public Object invoke(Object actionEvent) {
        cancelSslError((MaterialDialog) actionEvent);
        return VoidResult.INSTANCE;
    }

    public SslCancelLambda(SslErrorHandler sslErrorHandler) {
        super(1);
        this.handler = sslErrorHandler;
    }
}
