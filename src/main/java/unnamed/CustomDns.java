/*
 * Resolves hosts for OkHttp in a fixed order. A still-valid address stored in IPModel comes first,
 * then the system resolver. A system failure starts a background DNS-over-HTTP query, and the
 * current lookup still fails. IPModel's checking flag allows one query in flight, and dohClient is
 * shared by all queries.
 */
package unnamed;

import com.obnotro.pure.http.dns.IPModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The system resolver, with a DNS-over-HTTP fallback while IPModel is enabled: a host the system
 * can't resolve is asked of IPModel.dnsUrl (DnsLookupCallback stores the answer), and later
 * lookups use that address while its TTL lasts.
 */
public class CustomDns implements Dns {
    private static OkHttpClient dohClient;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        IPModel model = IPModel.INSTANCE;
        // While IPModel is disabled, the stored address is skipped and only the system resolver is
        // used.
        String ip = model.getEnabled() ? model.validIp(hostname) : null;
        if (ip != null) {
            return Collections.singletonList(InetAddress.getByName(ip));
        }
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            if (model.getEnabled()) {
                queryDnsOverHttp(hostname);
            }
            // The original exception is rethrown, so this request still fails; only lookups made
            // after the answer is stored can use it.
            throw e;
        }
    }

    /** Starts one DNS-over-HTTP query for hostname's A record unless one is running. */
    public static synchronized void queryDnsOverHttp(String hostname) {
        IPModel model = IPModel.INSTANCE;
        HttpUrl url = HttpUrl.parse(model.getDnsUrl());
        // An unparsable dnsUrl returns before checking is set, so no flag is left raised.
        if (model.getChecking() || url == null) return;
        // The class lock makes the check and this set one step, so two threads failing at once
        // start only one query.
        model.setChecking(true);
        if (dohClient == null) dohClient = new OkHttpClient();
        GenericHolder<String> host = new GenericHolder<>();
        host.value = hostname;
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("name", hostname).addQueryParameter("type", "A").build())
                .build();
        dohClient.newCall(request).enqueue(new DnsLookupCallback(host));
    }
}
