/*
 * A MessageSource that can also report the set of message ids it covers.
 */
package unnamed;

import java.util.Set;

public interface MessageSetSource extends MessageSource {
    Set<MessageId> getMessageIds();
}
