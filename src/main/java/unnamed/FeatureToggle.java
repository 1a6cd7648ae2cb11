/*
 * Holds one public mutable boolean flag, with the class and field both annotated KeepForSdk.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FeatureToggle {

  @KeepForSdk
  public boolean enabled;
}
