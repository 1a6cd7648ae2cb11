/*
 * Builds a plain-text timing log of one OkHttp call. The constructor writes a header line with the
 * URL and call id. Every overridden EventListener callback first runs the base implementation,
 * then appends its own event name with the seconds elapsed since the start time passed in. Lines
 * accumulate in strRecord in the order OkHttp delivers the events, and nothing in this class reads
 * or clears it. A shared FACTORY instance is exposed for wiring listeners into a client.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class CallTimingEventListener extends EventListener {
    public static final Factory FACTORY = new CallEventListenerFactory();
    public final long callId;
    /**
     * Origin for all elapsed values; it is subtracted from System.nanoTime(), so it must come from
     * the same clock.
     */
    public final long netStartTime;
    /**
     * Grows by one line per event for the lifetime of the listener.
     */
    public StringBuilder strRecord = new StringBuilder();

    /**
     * startNanos must be a System.nanoTime() reading; a value from another clock makes every
     * recorded elapsed time meaningless.
     */
    public CallTimingEventListener(long callId, HttpUrl httpUrl, long startNanos) {
        this.callId = callId;
        this.netStartTime = startNanos;
        this.strRecord.append(httpUrl.toString()).append(" ").append(callId).append("\n");
    }

    /**
     * Formats elapsed nanoseconds as seconds with three decimals, e.g. 1,234,567,890 ns gives
     * "dnsStart:1.235". The fixed locale keeps the decimal point independent of the device
     * setting.
     */
    public final void recordEventLocked(String str) {
        strRecord.append(String.format(Locale.CHINA, "%s:%.3f", str, (System.nanoTime() - netStartTime) / 1000000000.0d)).append("\n");
        if (!str.equalsIgnoreCase("callEnd") && !str.equalsIgnoreCase("callFailed")) {
        }
    }

    /**
     * OkHttp finishes a call with either callEnd or callFailed, so one of these two normally
     * closes the record.
     */
    @Override // okhttp3.EventListener
    public void callEnd(Call call) {
        super.callEnd(call);
        recordEventLocked("callEnd");
    }

    @Override // okhttp3.EventListener
    public void callFailed(Call call, IOException e) {
        super.callFailed(call, e);
        recordEventLocked("callFailed");
    }

    @Override // okhttp3.EventListener
    public void callStart(Call call) {
        super.callStart(call);
        recordEventLocked("callStart");
    }

    @Override // okhttp3.EventListener
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        recordEventLocked("connectEnd");
    }

    /**
     * After a failed route OkHttp may try another one, so the log can show connectFailed followed
     * by a fresh connectStart.
     */
    @Override // okhttp3.EventListener
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException e) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, e);
        recordEventLocked("connectFailed");
    }

    @Override // okhttp3.EventListener
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        recordEventLocked("connectStart");
    }

    /**
     * When a pooled connection is reused, this line can appear without any dns or connect lines
     * before it.
     */
    @Override // okhttp3.EventListener
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        recordEventLocked("connectionAcquired");
    }

    @Override // okhttp3.EventListener
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        recordEventLocked("connectionReleased");
    }

    /**
     * The gap between the dnsStart and dnsEnd lines is the lookup time.
     */
    @Override // okhttp3.EventListener
    public void dnsEnd(Call call, String str, List<InetAddress> list) {
        super.dnsEnd(call, str, list);
        recordEventLocked("dnsEnd");
    }

    @Override // okhttp3.EventListener
    public void dnsStart(Call call, String str) {
        super.dnsStart(call, str);
        recordEventLocked("dnsStart");
    }

    @Override // okhttp3.EventListener
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        recordEventLocked("requestBodyEnd");
    }

    /**
     * Request body events appear only for requests that carry a body.
     */
    @Override // okhttp3.EventListener
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        recordEventLocked("requestBodyStart");
    }

    @Override // okhttp3.EventListener
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        recordEventLocked("requestHeadersEnd");
    }

    @Override // okhttp3.EventListener
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        recordEventLocked("requestHeadersStart");
    }

    @Override // okhttp3.EventListener
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        recordEventLocked("responseBodyEnd");
    }

    @Override // okhttp3.EventListener
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        recordEventLocked("responseBodyStart");
    }

    @Override // okhttp3.EventListener
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        recordEventLocked("responseHeadersEnd");
    }

    @Override // okhttp3.EventListener
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        recordEventLocked("responseHeadersStart");
    }

    @Override // okhttp3.EventListener
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        recordEventLocked("secureConnectEnd");
    }

    /**
     * Secure connect events appear only for TLS connections, between connectStart and connectEnd.
     */
    @Override // okhttp3.EventListener
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        recordEventLocked("secureConnectStart");
    }
}
