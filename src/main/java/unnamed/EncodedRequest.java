/*
 * Holds a context, name, encoding and body converter, and on each call packs them with the given
 * Job2 into a MessagePayload that it passes to the Settings2 dispatcher.
 */
package unnamed;

public final class EncodedRequest<T> implements TypedTransport<T> {

    public final TransportContext method;
    public final String name;
    public final Encoding headers;
    public final Transformer<T, byte[]> bodyConverter;
    public final Settings2 dispatcher;

    public EncodedRequest(TransportContext retrofitMethod, String name, Encoding headers,
                   Transformer<T, byte[]> bodyConverter, Settings2 dispatcher) {
        this.method = retrofitMethod;
        this.name = name;
        this.headers = headers;
        this.bodyConverter = bodyConverter;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Job2<T> session) {
        // onSuccess takes the same path as onError, passing the shared ErrorReporter instance as
        // the callback.
        onError(session, ErrorReporter.getInstance());
    }

    @Override
    public void onError(Job2<T> session, ScheduleCallback callback) {
        MessagePayload.Builder builder = MessagePayload.builder();
        builder.setPolicy(method);
        builder.setSource(session);
        builder.setName(name);
        builder.setTransformer(bodyConverter);
        builder.setEncoding(headers);
        // build runs only after all five setters, so every field reaches the dispatcher together
        // with the caller's callback.
        dispatcher.handle(builder.build(), callback);
    }

    public static void handleError(Exception e) {
    }
}
