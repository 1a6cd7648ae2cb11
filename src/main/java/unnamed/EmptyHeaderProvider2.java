/*
 * Supplies no extra headers, whatever the impression type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A default no-op header provider. */
public class EmptyHeaderProvider2 implements HeaderProvider {
  @Override
  public Map<String, String> getHeaders(String impressionType) {
    // Returns a new mutable map on each call, so a caller's additions never carry over to later
    // calls.
    return new HashMap<>();
  }
}
