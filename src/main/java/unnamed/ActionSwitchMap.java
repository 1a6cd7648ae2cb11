package unnamed;

/**
 * Maps each ActionType ordinal to a stable case number, 1 to 6, so a switch does not
 * depend on the enum's declaration order.
 */
public class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionType = new int[ActionType.values().length];

    static {
        // Each entry is guarded on its own. If a constant is absent at runtime, the table still
        // loads and that slot stays 0, which matches no case.
        try {
            $SwitchMap$unnamed$ActionType[ActionType.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionType[ActionType.START_TRIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionType[ActionType.RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionType[ActionType.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionType[ActionType.HEARTBEAT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionType[ActionType.EXPIRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
