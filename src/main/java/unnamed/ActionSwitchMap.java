package unnamed;

/**
 * Maps each SubscriptionAction ordinal to a stable case number, 1 to 6, so a switch does not
 * depend on the enum's declaration order.
 */
public class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$SubscriptionAction = new int[SubscriptionAction.values().length];

    static {
        // Each entry is guarded on its own. If a constant is absent at runtime, the table still
        // loads and that slot stays 0, which matches no case.
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.START_TRIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.HEARTBEAT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SubscriptionAction[SubscriptionAction.EXPIRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
