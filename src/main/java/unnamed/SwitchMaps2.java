/*
 * Maps the ordinals of two response-code enums to fixed case numbers (1, 2, 3) so a switch can
 * branch on a stable int; any constant not listed stays 0.
 */
package unnamed;

public class SwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$TokenResponse$Status = new int[TokenResponse.ResponseCode.values().length];
    public static final int[] $SwitchMap$unnamed$RegistrationResponse$Status;

    static {
        // A constant absent at run time throws NoSuchFieldError, which is swallowed, leaving that
        // slot 0 rather than failing class initialisation.
        try {
            $SwitchMap$unnamed$TokenResponse$Status[TokenResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TokenResponse$Status[TokenResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TokenResponse$Status[TokenResponse.ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from the second enum's own constant count; only OK and BAD_CONFIG get case numbers
        // here.
        $SwitchMap$unnamed$RegistrationResponse$Status = new int[BaseInstallationResponse.ResponseCode.values().length];
        try {
            $SwitchMap$unnamed$RegistrationResponse$Status[BaseInstallationResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RegistrationResponse$Status[BaseInstallationResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
