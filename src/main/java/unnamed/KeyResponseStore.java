/*
 * Looks up MIME-typed byte payloads by UUID, either from one shared payload or from a per-UUID
 * map. MimeTypedData pairs a MIME type with a byte array and compares by content. SingleDataSource
 * answers every UUID with its single payload, while MultiDataSource is filled through put and
 * answers from its HashMap.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public interface KeyResponseStore {
    MimeTypedData get(UUID uuid);

    final class MimeTypedData {
        public final byte[] data;
        public final String mimeType;

        /**
         * The array is stored as passed, not copied, so later writes into it change the equals and
         * hashCode results.
         */
        public MimeTypedData(String mimeType, byte[] data) {
            Preconditions.checkNotNull(mimeType);
            this.mimeType = mimeType;

            Preconditions.checkNotNull(data);
            this.data = data;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof MimeTypedData)) {
                return false;
            } else if (obj == this) {
                return true;
            } else {
                MimeTypedData other = (MimeTypedData) obj;
                return mimeType.equals(other.mimeType) && Arrays.equals(data, other.data);
            }
        }

        /**
         * Arrays.hashCode makes equal contents hash equally, matching the Arrays.equals check in
         * equals.
         */
        public int hashCode() {
            return mimeType.hashCode() + Arrays.hashCode(data) * 31;
        }
    }

    final class SingleDataSource implements KeyResponseStore {
        public MimeTypedData data;

        public SingleDataSource(MimeTypedData data) {
            this.data = data;
        }

        public boolean equals(Object obj) {
            // Requires the exact same class rather than instanceof, then compares payloads with
            // Objects.equals, so two stores that both hold null are equal.
            if (obj != null && KeyResponseStore.SingleDataSource.class == obj.getClass()) {
                return Objects.equals(this.data, ((SingleDataSource) obj).data);
            } else {
                return false;
            }
        }

        /**
         * The uuid is ignored; every lookup gets the same payload, null included.
         */
        public MimeTypedData get(UUID uuid) {
            return this.data;
        }

        public int hashCode() {
            return this.data.hashCode();
        }
    }

    final class MultiDataSource implements KeyResponseStore {
        public final Map<UUID, MimeTypedData> sessions = new HashMap<>();

        public boolean equals(Object obj) {
            if (obj != null && KeyResponseStore.MultiDataSource.class == obj.getClass()) {
                MultiDataSource other = (MultiDataSource) obj;
                if (sessions.size() != other.sessions.size()) {
                    return false;
                } else {
                    // Sizes already match, so checking each key of this map against the other map
                    // is enough. The loop returns true once keys run out and false at the first
                    // key whose values differ.
                    Iterator<UUID> keyIterator = sessions.keySet().iterator();

                    UUID uuid;
                    do {
                        if (!keyIterator.hasNext()) {
                            return true;
                        }
                        uuid = keyIterator.next();
                    } while (Objects.equals(sessions.get(uuid), (other.sessions).get(uuid)));

                    return false;
                }
            } else {
                return false;
            }
        }

        public MimeTypedData get(UUID uuid) {
            return sessions.get(uuid);
        }

        public int hashCode() {
            return sessions.hashCode();
        }

        /**
         * Replaces any payload already stored under sessionId.
         */
        public void put(UUID sessionId, MimeTypedData data) {
            sessions.put(sessionId, data);
        }
    }
}
