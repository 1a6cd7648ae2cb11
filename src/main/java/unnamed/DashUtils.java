/*
 * Returns the text before the first dash. "a-b" gives "a", and null, empty or "-" gives "".
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DashUtils {
    @NonNull
    public static String firstSegment(String input) {
        if (TextUtils.isEmpty(input))
            return "";
        String[] list = input.split("-");
        return list.length > 0 ? list[0] : "";
    }
}
