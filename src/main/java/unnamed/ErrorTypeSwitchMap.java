/*
 * The array is filled once, when the class loads, and is indexed by ErrorType ordinal; slots left
 * at 0 belong to constants with no case.
 */
package unnamed;

// Maps AuthError.ErrorType constants to switch case labels.
public class ErrorTypeSwitchMap {

	public static final int[] $SwitchMap$unnamed$AuthError$ErrorType = new int[AuthError.ErrorType.values().length];

	static {
		// Each assignment has its own try, so a NoSuchFieldError for a missing constant leaves
		// only that slot at 0 and does not stop class initialization.
		try {
			$SwitchMap$unnamed$AuthError$ErrorType[AuthError.ErrorType.OTHER.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			$SwitchMap$unnamed$AuthError$ErrorType[AuthError.ErrorType.LOGIN_RECOVERABLE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			$SwitchMap$unnamed$AuthError$ErrorType[AuthError.ErrorType.TRANSIENT.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
	}
}
