/*
 * A stateless Runnable singleton that, when run, calls the static _lambda$onReceive$0 of
 * AlarmManagerSchedulerBroadcastReceiver. lambdaFactory$ returns the one shared instance instead
 * of creating a new one.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    public static final AlarmReceiverRunnable instance = new AlarmReceiverRunnable();

    public static Runnable lambdaFactory$() {
        return instance;
    }

    @Override // java.lang.Runnable
    public void run() {
        AlarmManagerSchedulerBroadcastReceiver._lambda$onReceive$0();
    }
}
