/*
 * Supplies Glide a Headers value whose map is always empty and immutable.
 */
package unnamed;

import com.bumptech.glide.load.model.Headers;

import java.util.Collections;
import java.util.Map;

public class EmptyHeaderProvider implements Headers
{
  @Override
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }
}
