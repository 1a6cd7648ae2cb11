/*
 * A mutable hour, minute and second value in 24-hour form that can be parceled, compared and
 * switched between morning and afternoon. The main constructor wraps each part with a remainder.
 * The Parcel constructor stores whatever was read, in the order hour, minute, second, which
 * matches writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class TimeOfDay implements Parcelable, Comparable<TimeOfDay> {

  public int hour;
  public int minute;
  public int second;

  public TimeOfDay(TimeOfDay timeOfDay) {
    this(timeOfDay.hour, timeOfDay.minute, timeOfDay.second);
  }

  public TimeOfDay(@IntRange(from = 0, to = 23) int hours,
                   @IntRange(from = 0, to = 59) int minutes,
                   @IntRange(from = 0, to = 59) int seconds) {
    // Example: 25, 61, 59 becomes 1, 1, 59; negative inputs stay negative because % keeps the
    // sign.
    this.hour = hours % 24;
    this.minute = minutes % 60;
    this.second = seconds % 60;
  }

  public void makePm() {
    if(hour < 12) {
      // Example: 9 becomes 21; hours already at 12 or later are left alone.
      hour = (hour + 12) % 24;
    }
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if (o == null) return false;
    try {
      // An argument of another type makes the cast throw, and the answer is false.
      TimeOfDay toD = (TimeOfDay) o;
      result = toD.getHour() == hour
          && toD.getMinute() == minute
          && toD.getSecond() == second;
    } catch (ClassCastException e) {
      result = false;
    }
    return result;
  }

  @IntRange(from = 0, to = 23)
  public int getHour() {
    return hour;
  }

  @IntRange(from = 0, to = 59)
  public int getMinute() {
    return minute;
  }

  @IntRange(from = 0, to = 59)
  public int getSecond() {
    return second;
  }

  public boolean isAm() {
    return hour < 12;
  }

  public boolean isPm() {
    return hour >= 12 && hour < 24;
  }

  public void makeAm() {
    if (hour >= 12) {
      // Example: 15 becomes 3, and 12 becomes 0.
      hour = (hour % 12);
    }
  }

  @Override
  public int compareTo(@NonNull TimeOfDay o) {
    // The result is the difference in seconds, positive when this time is later. For 10:00:00
    // against 09:59:30 it gives 3600 - 3540 - 30 = 30.
    return 3600 * (hour - o.hour) + 60 * (minute - o.minute) + (second - o.second);
  }

  @Override
  public String toString() {
    return hour + "h " + minute + "m " + second + "s";
  }

  public TimeOfDay(Parcel in) {
    hour = in.readInt();
    minute = in.readInt();
    second = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(hour);
    dest.writeInt(minute);
    dest.writeInt(second);
  }

  public static final Parcelable.Creator<TimeOfDay> CREATOR = new ParcelableItemCreator();

  public enum TimeUnit2 {
    HOUR, MINUTE, SECOND
  }
}
