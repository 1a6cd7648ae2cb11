/*
 * The array is filled once, in the static initializer, when the class loads: AUTOMATIC gets case
 * 1, WEB case 2 and NATIVE case 3.
 */
package unnamed;

// Maps AuthSettings.AuthMode ordinals to switch case numbers.
public class AuthModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$AuthSettings$AuthMode = new int[AuthSettings.AuthMode.values().length];

   static {
      // Each assignment has its own try block, so a constant missing at run time raises
      // NoSuchFieldError, is ignored, and leaves only its own slot at 0.
      try {
         $SwitchMap$unnamed$AuthSettings$AuthMode[AuthSettings.AuthMode.AUTOMATIC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AuthSettings$AuthMode[AuthSettings.AuthMode.WEB.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AuthSettings$AuthMode[AuthSettings.AuthMode.NATIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
