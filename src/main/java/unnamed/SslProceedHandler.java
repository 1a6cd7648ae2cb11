/*
 * Runs with the dialog when the user chooses to continue and tells the SSL error handler to
 * proceed with the load; with a null handler it does nothing.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;
import android.webkit.SslErrorHandler;

public final class SslProceedHandler extends Lambda implements Function1 {

    public final SslErrorHandler handler;

    public SslProceedHandler(SslErrorHandler handler) {
        super(1);
        this.handler = handler;
    }

    public final void onProceed(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SslErrorHandler sslErrorHandler = this.handler;
        if (sslErrorHandler != null) {
            sslErrorHandler.proceed();
        }
    }

    @Override
    public Object invoke(Object obj) {
        onProceed((MaterialDialog) obj);
        return VoidResult.INSTANCE;
    }
}
