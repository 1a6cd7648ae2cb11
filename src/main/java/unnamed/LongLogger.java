/*
 * Writes a string to Logcat in slices of 2000 characters. An empty tag falls back to a default,
 * and a null or empty message logs an error instead.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class LongLogger {

    public static void d(String tag, String longStr) {
        if (TextUtils.isEmpty(tag)) {
            tag = "logtag.example";
        }
        if (longStr != null && !"".equals(longStr)) {
            final int maxLen = 2000;
            int start = 0;
            int end = maxLen;
            int length = longStr.length();
            int k = 0;
            // Example: a 4500-character string logs [0,2000) under tag0, [2000,4000) under tag1,
            // and the last 500 characters under the plain tag; after 100 indexed slices, the rest
            // is dropped.
            while (k < 100) { // 最多输出 maxLen * 100 字节
                if (length <= end) {
                    String temp = longStr.substring(start, length);
                    Log.d(tag, temp);
                    break;
                }
                String temp = longStr.substring(start, end);
                Log.d(tag + k, temp);
                k++;
                start = end;
                end += maxLen;
            }
        } else {
            Log.e(tag, "msg == null");
        }

    }
}
