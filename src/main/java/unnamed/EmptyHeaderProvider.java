package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies no extra headers; the returned map is empty and cannot be modified.
 */
public class EmptyHeaderProvider implements HeaderProvider
{
  @Override
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }
}
