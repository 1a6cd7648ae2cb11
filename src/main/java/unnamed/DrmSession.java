package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.drm.KeysExpiredException;
import com.google.android.exoplayer.drm.UnsupportedDrmException;

import java.util.HashMap;
import java.util.UUID;

/**
 * A reference-counted DRM session for streaming playback. Provisioning and key requests are
 * executed on a background thread through a {@link DrmCallback}.
 */
@TargetApi(18)
public class DrmSession<T extends SecureDecoderQuery> implements VideoDecoder<T> {

    /**
     * A listener for {@link DrmSession} events.
     */
    public interface DrmEventListener {

        /**
         * Called each time keys are loaded.
         */
        void onDrmKeysLoaded();

        /**
         * Called when a drm error occurs.
         *
         * @param e The corresponding exception.
         */
        void onDrmSessionManagerError(Exception e);

    }

    /**
     * UUID of the Widevine scheme.
     */
    public static final UUID PRIMARY_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID SECONDARY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    /**
     * Request and response message codes. RequestHandler echoes a request's code back on its
     * response, so these two values must stay distinct.
     */
    private static final int MSG_PROVISION = 0;
    private static final int MSG_KEYS = 1;

    /**
     * These codes arrive as the dataType given to onKeysAvailable and are used unchanged as the
     * what of keyHandler messages. They must equal the values the provider reports.
     */
    private static final int EVENT_PROVISION_REQUIRED = 1;
    private static final int EVENT_KEY_REQUIRED = 2;
    private static final int EVENT_KEY_EXPIRED = 3;

    /**
     * getError returns lastException only in STATE_ERROR. getOutputBuffer and
     * requiresSecureDecoderComponent accept only the two OPENED states.
     */
    private static final int STATE_ERROR = 0;
    private static final int STATE_CLOSED = 1;
    private static final int STATE_OPENING = 2;
    private static final int STATE_OPENED = 3;
    private static final int STATE_OPENED_WITH_KEYS = 4;

    public final UUID uuid;
    public final DrmProvisionSource<T> mediaDrm;
    public final DrmCallback callback;
    public final HashMap<String, String> optionalParameters;

    public final Handler eventHandler;
    public final DrmEventListener eventListener;

    public final EventHandler keyHandler;
    public final ResponseHandler responseHandler;

    /**
     * Created by the first setListener and cleared by the last close, so these are null while the
     * session is closed.
     */
    public HandlerThread requestThread;
    public Handler requestHandler;
    public int state;
    /**
     * Counts setListener calls not yet matched by close. Only the 0 to 1 and 1 to 0 transitions do
     * any work.
     */
    public int referenceCount;

    public KeyResponseStore.MimeTypedData initData;
    public byte[] sessionId;
    public T mediaCrypto;
    public Exception lastException;
    /**
     * Keeps a second provision request from being queued while one is in flight. Cleared on the
     * response or on close.
     */
    public boolean provisioningInProgress;

    /**
     * Instantiates a new instance using the Widevine scheme.
     *
     * @param callback        Performs key and provisioning requests.
     * @param eventHandler    A handler to use when delivering events to {@code eventListener}. May be
     *                        null if delivery of events is not required.
     * @param eventListener   A listener of events. May be null if delivery of events is not required.
     * @throws UnsupportedDrmException If the Widevine scheme is not supported by the device.
     */
    public static DrmSession<MediaCryptoWrapper> newInstance(Looper looper, DrmCallback callback,
                                                             HashMap<String, String> optionalParameters, Handler eventHandler, DrmEventListener eventListener)
            throws UnsupportedDrmException {
        return DrmSession.createWithUuid(PRIMARY_UUID, looper, callback, optionalParameters, eventHandler,
                eventListener);
    }

    /**
     * Instantiates a new instance.
     *
     * @param uuid     The UUID of the drm scheme.
     * @param callback Performs key and provisioning requests.
     * @throws UnsupportedDrmException If the specified drm scheme is not supported.
     */
    public static DrmSession<MediaCryptoWrapper> createWithUuid(UUID uuid, Looper looper, DrmCallback callback,
                                                                HashMap<String, String> optionalParameters, Handler eventHandler, DrmEventListener eventListener)
            throws UnsupportedDrmException {
        return DrmSession.createSession(uuid, looper, callback, optionalParameters, eventHandler,
                eventListener, DrmSession.createCrypto(uuid));
    }

    /**
     * @param uuid The UUID of the drm scheme.
     * @param callback Performs key and provisioning requests.
     * @param optionalParameters Optional key-value pairs passed along with each key request.
     * @param eventHandler A handler to use when delivering events to {@code eventListener}. May be
     *     null if delivery of events is not required.
     * @param eventListener A listener of events. May be null if delivery of events is not required.
     * @param mediaDrm A provider to invoke internal drm provisioning operations.
     * @return A new instance which uses the specified UUID.
     * @throws UnsupportedDrmException If the specified drm scheme is not supported.
     */
    public static <T extends SecureDecoderQuery> DrmSession<T> createSession(UUID uuid, Looper looper,
                                                                             DrmCallback callback, HashMap<String, String> optionalParameters, Handler eventHandler,
                                                                             DrmEventListener eventListener, DrmProvisionSource<T> mediaDrm) throws UnsupportedDrmException {
        return new DrmSession<T>(uuid, looper, callback, optionalParameters, eventHandler, eventListener,
                mediaDrm);
    }

    /**
     * Any construction failure reaches callers as an UnsupportedDrmException. An unsupported
     * scheme maps to REASON_UNSUPPORTED_SCHEME; anything else maps to REASON_INSTANTIATION_ERROR.
     */
    public static DrmProvisionHelper createCrypto(UUID uuid) throws UnsupportedDrmException {
        try {
            return new DrmProvisionHelper(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
    }

    /**
     * @param uuid          The UUID of the drm scheme.
     * @param mediaDrm      The underlying drm provider used by the session.
     * @param callback      Performs key and provisioning requests.
     * @param eventHandler  A handler to use when delivering events to {@code eventListener}. May be
     *                      null if delivery of events is not required.
     * @param eventListener A listener of events. May be null if delivery of events is not required.
     */
    public DrmSession(UUID uuid, Looper looper, DrmCallback callback, HashMap<String, String> optionalParameters,
                      Handler eventHandler, DrmEventListener eventListener, DrmProvisionSource<T> mediaDrm)
            throws UnsupportedDrmException {
        this.uuid = uuid;
        this.callback = callback;
        this.optionalParameters = optionalParameters;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.mediaDrm = mediaDrm;
        mediaDrm.setKeyLoadCallback(new KeyLoadListener());

        // Both handlers run on the given looper, so responses and key events change state on that
        // thread, never on the request thread.
        keyHandler = new EventHandler(looper);
        responseHandler = new ResponseHandler(looper);
        state = STATE_CLOSED;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final Exception getError() {
        return state == STATE_ERROR ? lastException : null;
    }

    /**
     * Returns the {@link T} for the open session. Must not be called if the session
     * is not open.
     */
    @Override
    public final T getOutputBuffer() {
        if (state != STATE_OPENED && state != STATE_OPENED_WITH_KEYS) {
            throw new IllegalStateException();
        }
        return mediaCrypto;
    }

    /**
     * Whether the open session requires a secure decoder for the specified mime type.
     */
    @Override
    public boolean requiresSecureDecoderComponent(String mimeType) {
        if (state != STATE_OPENED && state != STATE_OPENED_WITH_KEYS) {
            throw new IllegalStateException();
        }
        return mediaCrypto.requiresSecureDecoderComponent(mimeType);
    }

    /**
     * Acquires a reference to the session. The first reference starts the request thread, picks
     * the initialization data for this scheme from the given {@link KeyResponseStore} and opens
     * the session.
     */
    @Override
    public void setListener(KeyResponseStore keyResponseStore) {
        // Only the first reference does setup. Later calls just raise the count.
        if (++referenceCount != 1) {
            return;
        }
        // We've acquired ownership of the reference count.
        if (requestHandler == null) {
            requestThread = new HandlerThread("DrmRequestHandler");
            requestThread.start();
            requestHandler = new RequestHandler(requestThread.getLooper());
        }
        if (initData == null) {
            initData = keyResponseStore.get(uuid);
            // Without init data for this uuid the session enters STATE_ERROR. The reference is
            // still counted, so close must still be called.
            if (initData == null) {
                onError(new IllegalStateException("Media does not support uuid: " + uuid));
                return;
            }
            // Extraction always uses PRIMARY_UUID, whatever this session's uuid is. A null result
            // keeps the original init data.
            if (Util.SDK_INT < 21) {
                byte[] pssh = PsshParser
                        .extractSchemeData(initData.data, DrmSession.PRIMARY_UUID);
                if (pssh != null) {
                    // Before API 21 only the data extracted from the PSSH box is passed on.
                    initData =
                            new KeyResponseStore.MimeTypedData(initData.mimeType, pssh);
                }
            }
        }
        // STATE_OPENING tells onProvisionResponse to reopen the session instead of only requesting
        // keys.
        state = STATE_OPENING;
        // true permits one provisioning round if the device is not yet provisioned.
        openSession(true);
    }

    /**
     * Releases a reference to the session; the last one closes it.
     */
    @Override
    public void close() {
        // Only the last release tears the session down.
        if (--referenceCount != 0) {
            return;
        }
        // Once the state is STATE_CLOSED, any response still in flight is dropped as stale by
        // onProvisionResponse and onKeyResponse.
        state = STATE_CLOSED;
        provisioningInProgress = false;
        // Queued messages are removed from all three handlers before the request thread quits.
        keyHandler.removeCallbacksAndMessages(null);
        responseHandler.removeCallbacksAndMessages(null);
        requestHandler.removeCallbacksAndMessages(null);
        requestHandler = null;
        requestThread.quit();
        requestThread = null;
        initData = null;
        mediaCrypto = null;
        lastException = null;
        if (sessionId != null) {
            mediaDrm.closeSession(sessionId);
            sessionId = null;
        }
    }

    /**
     * Returns a string property of the underlying drm provider.
     */
    public final String getPropertyString(String key) {
        return mediaDrm.getPropertyString(key);
    }

    /**
     * Records the error and notifies the listener asynchronously through eventHandler, when both
     * are set.
     */
    public final void onError(final Exception e) {
        lastException = e;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new DrmErrorRunnable(this, e));
        }
        // A session that already holds keys stays in STATE_OPENED_WITH_KEYS and keeps working, and
        // getError then returns null. The error is still reported to the listener.
        if (state != STATE_OPENED_WITH_KEYS) {
            state = STATE_ERROR;
        }
    }

    /**
     * allowProvisioning is false on the retry after provisioning. A second NotProvisionedException
     * then becomes an error instead of another round.
     */
    public final void openSession(boolean allowProvisioning) {
        try {
            sessionId = mediaDrm.openSession();
            mediaCrypto = mediaDrm.createMediaCrypto(uuid, sessionId);
            // Must be set before requestKey, since onKeyResponse drops replies unless the session
            // is open.
            state = STATE_OPENED;
            requestKey();
        } catch (NotProvisionedException e) {
            if (allowProvisioning) {
                requestProvision();
            } else {
                onError(e);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * A duplicate request while one is pending is ignored; the pending response drives the next
     * step.
     */
    public final void requestProvision() {
        if (provisioningInProgress) {
            return;
        }
        provisioningInProgress = true;
        // The request is built on the calling thread. Only the callback's execution runs on
        // requestThread.
        DrmProvisionSource.ProvisionRequest provisionRequest = mediaDrm.getProvisionRequest();
        requestHandler.obtainMessage(MSG_PROVISION, provisionRequest).sendToTarget();
    }

    public final void onProvisionResponse(Object response) {
        // Cleared before the stale check, so a dropped response still unblocks later provisioning.
        provisioningInProgress = false;
        // A response arriving after close or an error is ignored.
        if (state != STATE_OPENING && state != STATE_OPENED && state != STATE_OPENED_WITH_KEYS) {
            // This event is stale.
            return;
        }

        if (response instanceof Exception) {
            onError((Exception) response);
            return;
        }

        try {
            mediaDrm.provideProvisionResponse((byte[]) response);
            // Provisioning from STATE_OPENING means openSession failed, so it is retried once
            // without provisioning. From an open state, keys are requested again.
            if (state == STATE_OPENING) {
                openSession(false);
            } else {
                requestKey();
            }
        } catch (DeniedByServerException e) {
            onError(e);
        }
    }

    /**
     * Always requests streaming keys and passes optionalParameters. If the device is not
     * provisioned, a provisioning round starts.
     */
    public final void requestKey() {
        try {
            DrmProvisionSource.KeyRequest keyRequest = mediaDrm.getKeyRequest(sessionId,
                    initData.data, initData.mimeType, MediaDrm.KEY_TYPE_STREAMING, optionalParameters);
            requestHandler.obtainMessage(MSG_KEYS, keyRequest).sendToTarget();
        } catch (NotProvisionedException e) {
            handleException(e);
        }
    }

    public final void onKeyResponse(Object response) {
        // Replies that arrive after an error or close are dropped.
        if (state != STATE_OPENED && state != STATE_OPENED_WITH_KEYS) {
            // This event is stale.
            return;
        }

        if (response instanceof Exception) {
            handleException((Exception) response);
            return;
        }

        try {
            mediaDrm.provideKeyResponse(sessionId, (byte[]) response);
            // The state changes before the listener is notified.
            state = STATE_OPENED_WITH_KEYS;
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(new KeysLoadedRunnable(this));
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * A not-provisioned failure starts provisioning instead of failing the session.
     */
    public final void handleException(Exception e) {
        if (e instanceof NotProvisionedException) {
            requestProvision();
        } else {
            onError(e);
        }
    }

    /**
     * Runs on the constructor's looper. obj is either the response bytes or the exception the
     * callback threw.
     */
    @SuppressLint("HandlerLeak")
    private class ResponseHandler extends Handler {

        public ResponseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROVISION:
                    onProvisionResponse(msg.obj);
                    break;
                case MSG_KEYS:
                    onKeyResponse(msg.obj);
                    break;
            }
        }

    }

    @SuppressLint("HandlerLeak")
    private class RequestHandler extends Handler {

        public RequestHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on requestThread. Any exception becomes the response, so failures reach
         * responseHandler instead of ending the request thread.
         */
        @Override
        public void handleMessage(Message msg) {
            Object response;
            try {
                switch (msg.what) {
                    case MSG_PROVISION:
                        response = callback.executeProvisionRequest(uuid,
                                (DrmProvisionSource.ProvisionRequest) msg.obj);
                        break;
                    case MSG_KEYS:
                        response = callback.executeKeyRequest(uuid,
                                (DrmProvisionSource.KeyRequest) msg.obj);
                        break;
                    default:
                        // An unknown code is forwarded as a failure like any other exception.
                        throw new RuntimeException();
                }
            } catch (Exception e) {
                response = e;
            }
            // The request's code is reused, so responseHandler routes the reply by request type.
            responseHandler.obtainMessage(msg.what, response).sendToTarget();
        }

    }

    /**
     * Only dataType is forwarded. Posting it moves handling onto keyHandler's looper.
     */
    private class KeyLoadListener implements DrmProvisionSource.KeyLoadCallback<T> {

        public KeyLoadListener() {
        }

        @Override
        public void onKeysAvailable(DrmProvisionSource<? extends T> mediaDrm,
                                    byte[] sessionId, int dataType, int resultCode, byte[] data) {
            keyHandler.sendEmptyMessage(dataType);
        }
    }


    @SuppressLint("HandlerLeak")
    private class EventHandler extends Handler {

        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Events are ignored after the last close and while the session is not open.
            if (referenceCount == 0
                    || (state != STATE_OPENED_WITH_KEYS && state != STATE_OPENED)) {
                return;
            }
            switch (msg.what) {
                case EVENT_PROVISION_REQUIRED:
                    // Drops back to STATE_OPENED while provisioning, so a later onError can move
                    // the session to STATE_ERROR.
                    state = STATE_OPENED;
                    requestProvision();
                    break;
                case EVENT_KEY_REQUIRED:
                    requestKey();
                    break;
                case EVENT_KEY_EXPIRED:
                    // Leaving STATE_OPENED_WITH_KEYS first makes the following onError set
                    // STATE_ERROR instead of keeping the keyed state.
                    state = STATE_OPENED;
                    onError(new KeysExpiredException());
                    break;
            }
        }
    }

}
