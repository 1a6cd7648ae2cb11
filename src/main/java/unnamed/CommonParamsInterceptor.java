/*
 * Rewrites the URL of each outgoing OkHttp request before passing it down the chain. uid is added
 * only when a user id is known and the URL has no uid yet, so a uid already in the URL is kept.
 * session is appended whenever one is known, even when the URL already carries one, which leaves
 * two session values. With neither known, the request goes on with its URL unchanged.
 */
package unnamed;

import com.obnotro.pure.core.UserInfo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's uid and session to every request as query parameters, which is how
 * the backend knows the caller.
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        String uid = UserInfo.INSTANCE.getUid();
        String session = UserInfo.INSTANCE.getSession();
        if (uid != null && request.url().queryParameter("uid") == null) {
            url.addQueryParameter("uid", uid);
        }
        if (session != null) {
            url.addQueryParameter("session", session);
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    /**
     * build always returns a fresh interceptor; there is nothing to configure.
     */
    public static class Builder {
        public CommonParamsInterceptor build() {
            return new CommonParamsInterceptor();
        }
    }
}
