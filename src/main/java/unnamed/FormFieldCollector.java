/*
 * A sink for login form fields. It appends each field as a "name=value" string to the list passed
 * in at construction, URL-encoding only the value as UTF-8.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import java.util.Locale;

public class FormFieldCollector implements LoginApi.FormFieldSink {
    public final ArrayList encodedPairs;

    public final LoginApi loginApi;

    public FormFieldCollector(LoginApi loginApi, ArrayList encodedPairs) {
        this.loginApi = loginApi;
        this.encodedPairs = encodedPairs;
    }

    @Override // unnamed.LoginApi.FormFieldSink
    public void addField(String name, String emptyText) throws IOException {
        // The name goes in unencoded. Using Locale.US keeps the formatting the same whatever the
        // default locale is.
        this.encodedPairs.add(String.format(Locale.US, "%s=%s", name, URLEncoder.encode(emptyText, "UTF-8")));
    }
}
