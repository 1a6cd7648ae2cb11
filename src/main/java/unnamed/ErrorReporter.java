/*
 * One shared ScheduleCallback instance; every exception passed to onSchedule is forwarded to
 * EncodedRequest.handleError.
 */
package unnamed;

/**
 * 异常上报回调
 */
public final class ErrorReporter implements ScheduleCallback
{
   public static final ErrorReporter instance = new ErrorReporter();

   public static ScheduleCallback getInstance()
   {
      return instance;
   }

   @Override
   public void onSchedule(Exception exception)
   {
      EncodedRequest.handleError(exception);
   }
}
