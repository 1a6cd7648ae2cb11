/*
 * Receives the result of an HTTP DNS-over-JSON lookup and stores the first usable IPv4 answer for
 * the requested host in IPModel. Either callback clears the IPModel checking flag, so another
 * lookup can start.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.pure.http.dns.IPModel;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DnsLookupCallback implements Callback {
    /**
     * Holds the host name that was queried; its value is read as a String when matching answer
     * names.
     */
    public final GenericHolder $host;

    public DnsLookupCallback(GenericHolder holder) {
        this.$host = holder;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Logger.e("DNS", iOException);
        // Clears the flag even on failure, so a network error does not block later checks.
        IPModel.INSTANCE.setChecking(false);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IPModel.INSTANCE.setChecking(false);
        ResponseBody body = response.body();
        // A missing body parses from null; the result is then expected to be null and takes the
        // error branch.
        DnsResponse dnsResponse = JsonUtils.fromJson(body == null ? null : body.string(), DnsResponse.class);
        if (dnsResponse != null && dnsResponse.getStatus() == 0 && dnsResponse.getAnswers() != null) {
            Iterator<DnsAnswer> it = dnsResponse.getAnswers().iterator();
            // Take the first A record (type 1) whose name matches the requested host.
            while (true) {
                if (it.hasNext()) {
                    DnsAnswer next = it.next();
                    // The match is case-sensitive substring matching, so an answer named
                    // "example.com." matches the host "example.com".
                    if (StringsKt.contains(next.getName(), (String) this.$host.value, false)) {
                        if (!TextUtils.isEmpty(next.getData()) && next.getType() == 1) {
                            // Stored as whole seconds, for example 5,250 ms becomes 5.
                            IPModel.INSTANCE.setTimestamp((int) (System.currentTimeMillis() / 1000));
                            IPModel.INSTANCE.setHost((String) this.$host.value);
                            IPModel.INSTANCE.setIp(next.getData());
                            IPModel.INSTANCE.setTtl(next.getTTL());
                            Logger.info("DNS", "success get dns from google host=" + next.getName() + " ip=" + next.getData());
                            return;
                        }
                    }
                } else {
                    // If no answer qualifies, IPModel keeps its previous host, ip and ttl.
                    return;
                }
            }
        } else {
            Logger.e("DNS", "error get dns from google response=" + dnsResponse);
        }
    }
}
