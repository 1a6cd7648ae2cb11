/*
 * An immutable pair of a source type and a coin amount, set once in the constructor and read
 * through its final fields.
 */
package unnamed;

/**
 * Posted on the event bus when the wallet learns a new coin balance (type 2: the wallet's own).
 */
public class PayEvent {
    public final int type;
    public final int gold;

    public PayEvent(int type, int gold) {
        this.type = type;
        this.gold = gold;
    }
}
