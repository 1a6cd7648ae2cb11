/*
 * Checks that CustomDns, with IPModel's fallback enabled, resolves a host the system resolver
 * cannot by asking a local DNS-over-HTTP server. The first lookup is expected to throw and to
 * start the fallback query in the background. The test waits until IPModel holds an address, then
 * looks the host up again. tearDown disables the fallback so it does not leak into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obnotro.pure.http.dns.IPModel;
import com.obnotro.pure.stub.dns.DnsOverHttpStub;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Dns;

/** The API client's DNS falls back to DNS-over-HTTP for a host the system can't resolve. */
@RunWith(RobolectricTestRunner.class)
public class DnsFallbackTest {
    private DnsOverHttpStub dnsServer;

    @After
    public void tearDown() {
        IPModel.INSTANCE.setEnabled(false);
        if (dnsServer != null) dnsServer.stop();
    }

    @Test
    public void unresolvableApiHostIsResolvedThroughDnsOverHttp() throws Exception {
        // The .invalid top-level domain never resolves through normal DNS, so the first lookup has
        // to fail.
        String host = "api.backend.invalid";
        dnsServer = DnsOverHttpStub.start(0, 300);
        dnsServer.addRecord(host, "127.0.0.1");
        IPModel.INSTANCE.setEnabled(true);
        IPModel.INSTANCE.setDnsUrl(dnsServer.url());

        Dns dns = new CustomDns(); // the resolver NetworkClient gives the API client
        try {
            dns.lookup(host);
            fail("the system resolver should not know " + host);
        } catch (UnknownHostException expected) {
            // the fallback query has started
        }
        // Polls up to 100 times at 50 ms, about 5 s, until IPModel has stored the fallback answer.
        for (int i = 0; i < 100 && IPModel.INSTANCE.getIp() == null; i++) {
            Thread.sleep(50);
        }
        // The second lookup succeeds from the stored answer and returns the address the server was
        // given.
        List<InetAddress> addresses = dns.lookup(host);
        assertEquals("127.0.0.1", addresses.get(0).getHostAddress());
    }
}
