/*
 * Supplies a single static method that returns the fixed number 60.
 */
package unnamed;

public class TimeConstants {
    public static int getSecondsPerMinute() {
        return 60;
    }
}
