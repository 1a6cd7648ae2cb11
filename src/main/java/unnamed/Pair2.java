/*
 * Immutable serializable pair whose equality and hash treat null components as ordinary values.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        // Prints as "(1, a)" for first 1 and second "a".
        return "(" + first + ", " + second + ")";
    }

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object b) {
        // Identical references are equal at once; otherwise the other object must be a Pair2 with
        // equal components, compared without regard to type arguments.
        if (this != b) {
            if (b instanceof Pair2) {
                Pair2 other = (Pair2) b;
                if (Intrinsics.areEqual(this.first, other.first)
                        && Intrinsics.areEqual(this.second, other.second)) {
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
        A first = this.first;
        // 31 times the first hash plus the second, with nulls counting as 0: Integer values (1, 2)
        // give 33.
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }
}
