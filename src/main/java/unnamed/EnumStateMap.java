/*
 * Maps each TaskScheduler.ThreadState to a fixed case number from 1 to 5 by ordinal, so switch
 * code stays correct even if the enum's order changes.
 */
package unnamed;

public final class EnumStateMap {
    /**
     * Sized to all enum values; any state not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$TaskScheduler$ThreadState = new int[TaskScheduler.ThreadState.values().length];

    static {
        $SwitchMap$unnamed$TaskScheduler$ThreadState[TaskScheduler.ThreadState.PARKING.ordinal()] = 1;
        $SwitchMap$unnamed$TaskScheduler$ThreadState[TaskScheduler.ThreadState.BLOCKING.ordinal()] = 2;
        $SwitchMap$unnamed$TaskScheduler$ThreadState[TaskScheduler.ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$unnamed$TaskScheduler$ThreadState[TaskScheduler.ThreadState.RETIRING.ordinal()] = 4;
        $SwitchMap$unnamed$TaskScheduler$ThreadState[TaskScheduler.ThreadState.TERMINATED.ordinal()] = 5;
    }
}
