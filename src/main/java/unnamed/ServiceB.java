/*
 * Contract for a handler given a transport context, a JSON result callback and a schedule
 * callback.
 */
package unnamed;

public interface ServiceB {
  void handle(TransportContext context, JsonResult callback2, ScheduleCallback scheduleCallback);
}
