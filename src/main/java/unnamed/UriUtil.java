/*
 * Joins a base URI and a reference using java.net.URI resolution and returns the other string when
 * one is null; toUri wraps that result as an Android Uri.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;

/**
 * Resolves a reference against a base URI, as DataSegment needs; either may be null, not both.
 */
public final class UriUtil {

    private UriUtil() {
    }

    public static String resolve(String baseUri, String referenceUri) {
        if (baseUri == null) {
            return referenceUri;
        }
        if (referenceUri == null) {
            return baseUri;
        }
        return URI.create(baseUri).resolve(referenceUri).toString();
    }

    public static Uri toUri(String baseUri, String referenceUri) {
        return Uri.parse(resolve(baseUri, referenceUri));
    }
}
