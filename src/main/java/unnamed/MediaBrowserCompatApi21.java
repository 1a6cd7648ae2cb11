/*
 * Wraps the platform MediaBrowser, available from API 21, behind static helpers typed as Object,
 * so their signatures expose no platform types. A caller builds a connection callback from a
 * ConnectionCallbackDelegate, passes it to createBrowser, then calls connect and later disconnect.
 * getExtras and getSessionToken read from the browser. The proxy classes subclass the platform
 * callbacks and forward each event unchanged to their delegate, and MediaItemApi21 reads flags and
 * descriptions from platform media items. Every Object argument must be the platform type the
 * helper casts it to, or a ClassCastException is thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class MediaBrowserCompatApi21 {

    /**
     * Generic over the delegate type so the proxy keeps the concrete delegate; each platform
     * callback maps one-to-one onto a delegate method, with no state of its own.
     */
    static class ConnectionCallbackProxy<T extends ConnectionCallbackDelegate> extends MediaBrowser.ConnectionCallback {
        public final T delegate;

        public ConnectionCallbackProxy(T t) {
            this.delegate = t;
        }

        @Override
        public void onConnected() {
            this.delegate.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            this.delegate.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            this.delegate.onConnectionFailed();
        }
    }

    public static class MediaItemApi21 {
        public static int getFlags2(Object obj) {
            return ((MediaBrowser.MediaItem) obj).getFlags();
        }

        public static Object getDescription2(Object obj) {
            return ((MediaBrowser.MediaItem) obj).getDescription();
        }
    }

    public interface ConnectionCallbackDelegate {
        void onConnected();

        void onConnectionFailed();

        void onConnectionSuspended();
    }

    public interface SubscriptionCallbackDelegate {
        void onChildrenLoaded(@NonNull String str, List<?> list);

        void onError(@NonNull String str);
    }

    static class SubscriptionCallbackProxy<T extends SubscriptionCallbackDelegate> extends MediaBrowser.SubscriptionCallback {
        public final T delegate;

        public SubscriptionCallbackProxy(T t) {
            this.delegate = t;
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
            this.delegate.onChildrenLoaded(parentId, children);
        }

        @Override
        public void onError(@NonNull String parentId) {
            this.delegate.onError(parentId);
        }
    }

    public static Object createBrowser(Context context, ComponentName serviceComponent, Object callback, Bundle rootHints) {
        // callback must be an object returned by createConnectionCallback, or the cast fails.
        return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) callback, rootHints);
    }

    /**
     * Connecting is asynchronous; the outcome arrives later through the callback's onConnected or
     * onConnectionFailed.
     */
    public static void connect(Object browserObj) {
        ((MediaBrowser) browserObj).connect();
    }

    public static void disconnect(Object browserObj) {
        ((MediaBrowser) browserObj).disconnect();
    }

    /**
     * The platform throws IllegalStateException here when the browser is not connected, and
     * getSessionToken below does the same.
     */
    public static Bundle getExtras(Object browserObj) {
        return ((MediaBrowser) browserObj).getExtras();
    }

    public static Object getSessionToken(Object browserObj) {
        return ((MediaBrowser) browserObj).getSessionToken();
    }

    public static Object createConnectionCallback(ConnectionCallbackDelegate callback) {
        return new ConnectionCallbackProxy<>(callback);
    }

    /**
     * Returned as Object; the caller must cast it back to MediaBrowser.SubscriptionCallback before
     * subscribing with it.
     */
    public static Object createSubscriptionCallback(SubscriptionCallbackDelegate callback) {
        return new SubscriptionCallbackProxy<>(callback);
    }
}
