/*
 * Checks token format and decides when a stored auth token should be treated as expired.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class TokenValidator {
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    /**
     * A match is exactly 39 characters: a leading A, then 38 word characters or hyphens. \A and \z
     * anchor it to the whole string.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static boolean isValidToken(@Nullable String str) {
        return TOKEN_PATTERN.matcher(str).matches();
    }

    public static boolean containsColon(@Nullable String str) {
        return str.contains(":");
    }

    public long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public boolean isExpired(PushRegistrationState tokenInfo) {
        // An empty token counts as expired, and so does a token that expires within the next hour.
        // Example: created at 1000 with lifetime 3600, it expires at 4600. At now=1100,
        // 1100+3600=4700 exceeds 4600, so it is expired.
        if (TextUtils.isEmpty(tokenInfo.getAuthToken()) || tokenInfo.getCreationTime() + tokenInfo.getExpirationTime() < currentTimeSeconds() + ONE_HOUR_IN_SECONDS) {
            return true;
        }
        return false;
    }
}
