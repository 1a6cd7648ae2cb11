/*
 * Deprecated callback that sets up a component from a Context and an InitConfig.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface Initializer {
  void initialize(@NonNull Context context, @NonNull InitConfig initConfig);
}
