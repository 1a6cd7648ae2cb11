/*
 * Applied with compose to a request that emits ApiResponse envelopes, so downstream sees only the
 * data or an error.
 */
package unnamed;

import com.obnotro.pure.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the backend's envelope: a success passes its data on, any other code fails the stream
 * with an ApiException that carries the server's code and message.
 */
public class ResultTransformer {

    public static <T> ObservableTransformer<ApiResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.isSuccess()) {
                return Observable.error(new ApiException(response.code, response.msg));
            }
            // A success without data emits nothing, so onNext never runs for it and the stream
            // simply completes.
            return response.data == null ? Observable.<T>empty() : Observable.just(response.data);
        });
    }
}
