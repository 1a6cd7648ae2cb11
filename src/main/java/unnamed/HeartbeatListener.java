/*
 * The callbacks a heartbeat handler needs from its client, plus the RxJava worker it schedules
 * work on.
 */
package unnamed;

import io.reactivex.Scheduler;

/** What HeartbeatHandler asks of the client: a reconnect when the server goes quiet, a heartbeat when the client does. */
public interface HeartbeatListener {
    void reconnect();

    Scheduler.Worker getScheduler();

    void sendHeartbeat();
}
