/*
 * Abstract payload with a priority and optional code; the two factories build an EventValue with a
 * null first argument and HIGHEST or VERY_LOW priority.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class Job2<T> {
    public static <T> Job2<T> highPriority(T value) {
        return new EventValue<>(null, value, Priority2.HIGHEST);
    }

    public static <T> Job2<T> lowPriority(T value) {
        return new EventValue<>(null, value, Priority2.VERY_LOW);
    }

    public abstract T getPayload();

    public abstract Priority2 getPriority();

    @Nullable
    public abstract Integer getCode();
}
