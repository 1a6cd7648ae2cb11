/*
 * Contract for setting something up from an Android Context and an ImageRequest.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
  void initWith(Context context, ImageRequest request);
}
