/*
 * Turns epoch timestamps into fixed English-locale date and time strings, and second counts into
 * clock-style durations.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
     public static String formatHourMinute(long timeTick){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getDefault());
        // timeTick is in seconds, so it is scaled to milliseconds. The other second-based methods
        // do the same.
        return dateFormat.format(new Date(timeTick * 1000L));
    }

    public static String formatDateMinute(long timeTick){
        @SuppressLint("SimpleDateFormat")
         SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return formatter.format(new Date(timeTick * 1000L));
    }


    public static String getDateString(long timeTick){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return formatter.format(new Date(timeTick * 1000L));
    }

    public static String formatDateSlash(long timeTick){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        return formatter.format(new Date(timeTick * 1000L));
    }

    public static String formatClockTime(long timeTick){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        // Unlike the methods above, this one takes milliseconds directly, so no scaling is done.
        return dateFormat.format(new Date(timeTick));
    }

    public static String formatDuration(int duration) {
        int minute = duration / 60;
        int hour = minute/60;
        int second = duration % 60;
        // Below one hour the result is minutes:seconds. For example, 125 gives minute 2 and second
        // 5, so "02:05".
        if (hour == 0) {
            return String.format(Locale.ENGLISH,"%02d:%02d", minute, second);
        }
        // From one hour up, seconds are dropped and the result is hours:minutes. For example, 3725
        // gives hour 1 and 62 % 60 = 2, so "01:02".
        return String.format(Locale.ENGLISH,"%02d:%02d", hour, minute % 60);
    }
}
