package unnamed;

import android.webkit.SslErrorHandler;

/**
 * Cancels the pending SSL error when invoked with an action event.
 */
public final class SslCancelLambda extends KotlinLambda implements UnaryFunction {
    public final SslErrorHandler handler;

    public final void cancelSslError(ActionEvent it) {
        NullChecks.checkNotNullParameter(it, "it");
        SslErrorHandler sslErrorHandler = this.handler;
        // With no handler, the event is ignored.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public Object invoke(Object actionEvent) {
        cancelSslError((ActionEvent) actionEvent);
        // The result value carries no data; it is returned only to satisfy the function signature.
        return VoidResult.INSTANCE;
    }

    public SslCancelLambda(SslErrorHandler sslErrorHandler) {
        super(1);
        this.handler = sslErrorHandler;
    }
}
