package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Sends one exact host and port straight through with no proxy, and hands every other URI to the
 * wrapped selector.
 */
public class HostProxySelector extends ProxySelector {

    public final ProxySelector delegate;

    public final String host;
    public final int port;

    /**
     * Shared fixed-size list; callers must not try to add or remove entries.
     */
    public static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);


    public HostProxySelector(ProxySelector delegate, String host, int port) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
        Preconditions.checkNotNull(host);
        this.host = host;
        this.port = port;
    }

    /**
     * Installs a default selector that connects directly to the given host and port.
     */
    public static void install(String host, int port) {
        // The previous default becomes the delegate, so calling install twice stacks two wrappers.
        ProxySelector defaultProxySelector = ProxySelector.getDefault();
        ProxySelector customProxySelector = new HostProxySelector(defaultProxySelector, host, port);
        ProxySelector.setDefault(customProxySelector);
    }

    /**
     * Forwards connection failures to the wrapped selector.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        delegate.connectFailed(uri, sa, ioe);
    }

    /**
     * Method called by the handlers when it is trying to open a
     * connection. It's responsibility of the <code>ProxySelector</code>
     * to return an <code>Iterator</code> over a collection of
     * <code>Proxy</code> instances that represent the ways the connection
     * have to, or should, be attempted.
     *
     * @param uri The URI that a connection is required to.
     * @return a List of Proxies
     */
    @Override
    public java.util.List<Proxy> select(URI uri) {
        // Both host and port must match exactly; a URI with no explicit port reports -1 and so
        // only matches when port is -1. Host comparison is case-sensitive.
        if(host.equals(uri.getHost()) && port == uri.getPort()) {
            return NO_PROXY_LIST;
        } else {
            return delegate.select(uri);
        }
    }
}
