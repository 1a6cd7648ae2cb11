/*
 * Mutable value holder for one DNS answer with TTL, data, name and type, where equality, hashing
 * and text form all cover those four fields.
 */
package unnamed;

public final class DnsAnswer {

    public int TTL;

    public String data;

    public String name;

    public int type;

    public final String getData() {
        return this.data;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTTL() {
        return this.TTL;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, so an object always equals itself; any other object must
        // be a DnsAnswer with all four fields matching.
        if (this != other) {
            if (other instanceof DnsAnswer) {
                DnsAnswer answer = (DnsAnswer)other;
                if (this.TTL == answer.TTL && Intrinsics.areEqual(this.data, answer.data) && Intrinsics.areEqual(this.name, answer.name) && this.type == answer.type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in order TTL, data, name, type with multiplier 31, a null string adding
        // 0; e.g. TTL 0, data and name null, type 1 gives ((0*31+0)*31+0)*31+1 = 1.
        int result = Integer.hashCode(this.TTL);
        int shifted = result * 31;
        String value = this.data;
        result = (shifted + (value != null ? value.hashCode() : 0)) * 31;
        value = this.name;
        return ((result + (value != null ? value.hashCode() : 0)) * 31 + Integer.hashCode(this.type));
    }

    @Override
    public String toString() {
        // The text is labelled Answer, not the class name.
        return "Answer(TTL=" + this.TTL + ", data=" + this.data + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
