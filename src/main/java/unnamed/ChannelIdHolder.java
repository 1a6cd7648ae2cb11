/*
 * Immutable holder for a single cid string.
 */
package unnamed;

public class ChannelIdHolder {
    public final String cid;

    public ChannelIdHolder(String cid) {
        this.cid = cid;
    }
}
