/*
 * Supplies TLS parts built on the platform's default trust store: an X509TrustManager, a socket
 * factory that uses it and the default hostname verifier. Trust managers and socket factories are
 * built anew on every call.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfig {
    public static X509TrustManager getTrustAllManager(){
        return defaultTrustManager();
    }

    public static HostnameVerifier getHostnameVerifier(){
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static X509TrustManager defaultTrustManager(){
        try{
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is returned; if none exists an
            // IllegalStateException is thrown, and security errors are rethrown unchecked.
            for (TrustManager manager : factory.getTrustManagers()){
                if (manager instanceof X509TrustManager){
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        }catch (GeneralSecurityException e){
            throw new RuntimeException(e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory(){
        try{
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so the socket presents no client certificate; trust comes
            // from the default trust manager.
            sslContext.init(null,getTrustManagers(),new SecureRandom());
            return sslContext.getSocketFactory();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static TrustManager[] getTrustManagers(){
        return new TrustManager[]{
                defaultTrustManager()
        };
    }
}
