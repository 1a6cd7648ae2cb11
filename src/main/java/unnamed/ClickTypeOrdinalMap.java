package unnamed;

/**
 * Maps {@link ViewEvent.Type} constants to the case numbers used by switch statements over them.
 */
public class ClickTypeOrdinalMap {
    /**
     * Constants not set below stay 0, which falls to the switch's default case.
     */
    public static final int[] $SwitchMap$unnamed$ViewEvent$Type = new int[ViewEvent.Type.values().length];

    static {
        try {
            // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
            // failing class initialisation.
            $SwitchMap$unnamed$ViewEvent$Type[ViewEvent.Type.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewEvent$Type[ViewEvent.Type.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewEvent$Type[ViewEvent.Type.TEXT_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
