/*
 * Holder pairing an integer type with a description string, read through two getters.
 */
package unnamed;

public class ReviewNotice {

    public int mType;
    public String desc;

    public ReviewNotice(int type, String value) {
        this.mType = type;
        this.desc = value;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return mType;
    }
}
