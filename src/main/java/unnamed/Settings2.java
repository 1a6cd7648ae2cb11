/*
 * Single-method callback that receives a MessagePayload and a ScheduleCallback.
 */
package unnamed;

public interface Settings2 {
    void handle(MessagePayload settings, ScheduleCallback scheduler);
}
