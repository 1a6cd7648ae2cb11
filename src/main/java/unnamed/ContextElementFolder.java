package unnamed;

public final class ContextElementFolder extends lIIlIIIlIIIlIII<lIIllIIIlIllIlI<?>>
        implements llIIIlIIIIlllll<lIIllIIIlIllIlI<?>, lIIlllIllllllIl.lllllIllIIIIIll, lIIllIIIlIllIlI<?>> {
    public static final ContextElementFolder INSTANCE = new ContextElementFolder();

    public ContextElementFolder() {
        super(2);
    }

    /**
     * Fold step in which the first matching element wins. Later elements are ignored, and elements
     * that are not lIIllIIIlIllIlI give null.
     */
    @Override
    public final lIIllIIIlIllIlI<?> invoke(lIIllIIIlIllIlI<?> old, lIIlllIllllllIl.lllllIllIIIIIll element) {
        lIlIlllllIllIll.IIIlIIlIIIlI(element, "element");
        if (old != null) {
            return old;
        }
        if (!(element instanceof lIIllIIIlIllIlI)) {
            element = null;
        }
        return (lIIllIIIlIllIlI) element;
    }
}
