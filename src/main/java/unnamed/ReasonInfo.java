/*
 * Holds an int reason and a cid string, both set by the constructor.
 */
package unnamed;

public class ReasonInfo {
    public int reason;
    public String cid;

    public ReasonInfo(int reason, String cid) {
        this.reason = reason;
        this.cid = cid;
    }
}
