package unnamed;

/**
 * Each constructor only forwards its arguments unchanged to MemberReference.
 */
public abstract class AspectSignature extends MemberReference implements ReferencedMember {
    public AspectSignature() {
    }

    public AspectSignature(Object bound) {
        super(bound);
    }

    public AspectSignature(Object bound, Class owner, String name, String signature, int flags) {
        super(bound, owner, name, signature, flags);
    }
}
