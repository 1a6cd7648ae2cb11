/*
 * Declares the platform hooks for preparing, pausing, resuming and releasing work, wrapping tasks,
 * reading nanosecond time, and parking or unparking threads.
 */
package unnamed;

public interface ConcurrencyPlatform
{

    void prepare();

    void pauseAll();

    void resumeAll();

    void release();

    Runnable wrapTask(Runnable runnable);

    /**
     * 将当前时间放到纳秒
     *
     * @return 纳秒，当前时间
     */
    long nanoTime();

    void parkNanos( Object nodeObj, long nanosTimeout );

    void unpark( Thread thread );

}
