/*
 * An OkHttp interceptor that writes one line before the request goes down the chain and one after
 * the response comes back, both under the tag HTTP.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request and the status of its answer, unless the level is NONE. */
public class LoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC }

    /**
     * The default is BASIC, so logging stays on until setLevel(NONE) is called.
     */
    private Level level = Level.BASIC;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the request is passed straight on with no logging at all.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d("HTTP", "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no answer line is written.
        Response response = chain.proceed(request);
        Log.d("HTTP", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
