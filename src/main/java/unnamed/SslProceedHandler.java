package unnamed;

import android.webkit.SslErrorHandler;

public final class SslProceedHandler extends Lambda implements Function1 {

    public final SslErrorHandler handler;

    public SslProceedHandler(SslErrorHandler handler) {
        super(1);
        this.handler = handler;
    }

    public final void onProceed(ActionEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SslErrorHandler sslErrorHandler = this.handler;
        if (sslErrorHandler != null) {
            sslErrorHandler.proceed();
        }
    }

    @Override
    public Object invoke(Object obj) {
        onProceed((ActionEvent) obj);
        return VoidResult.INSTANCE;
    }
}
