/*
 * Lookup tables that map each CoroutineStart constant's ordinal to a case number from 1 to 4, in
 * the order DEFAULT, ATOMIC, UNDISPATCHED, LAZY; both arrays hold the same values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartModeMappings {
    /**
     * Sized from values().length so every ordinal has a slot; any constant not listed keeps 0. For
     * example, indexing with ATOMIC's ordinal yields 2.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode$;

    static {
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.LAZY.ordinal()] = 4;
        // The second array is assigned here because its final field has no initializer.
        $SwitchMap$unnamed$CoroutineStartMode$ = new int[CoroutineStart.values().length];
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.LAZY.ordinal()] = 4;
    }
}
