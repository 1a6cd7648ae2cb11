package unnamed;

public final class EncodedRequest<T> implements RequestSender<T> {

    public final ApiMethod method;
    public final String name;
    public final RequestHeaders headers;
    public final BodyConverter<T, byte[]> bodyConverter;
    public final RequestDispatcher dispatcher;

    public EncodedRequest(ApiMethod retrofitMethod, String name, RequestHeaders headers,
                   BodyConverter<T, byte[]> bodyConverter, RequestDispatcher dispatcher) {
        this.method = retrofitMethod;
        this.name = name;
        this.headers = headers;
        this.bodyConverter = bodyConverter;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(RequestSession<T> session) {
        // Success reuses the send path with a default callback, so both paths dispatch an
        // identical request.
        onError(session, DefaultRequestCallback.lambdaFactory$());
    }

    @Override
    public void onError(RequestSession<T> session, RequestCallback callback) {
        // A new spec is built on every call from the fixed fields plus the given session. Nothing
        // is shared between dispatches.
        RequestSpec.Builder builder = RequestSpec.builder();
        builder.method(method);
        builder.session(session);
        builder.name(name);
        builder.bodyConverter(bodyConverter);
        builder.headers(headers);
        dispatcher.dispatch(builder.build(), callback);
    }

    public static void handleError(Exception e) {
    }
}
