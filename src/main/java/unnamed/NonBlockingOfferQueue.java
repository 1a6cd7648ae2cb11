/*
 * Offers never report FULL to callers: offerValue repeats the base offer until it succeeds, yields
 * a Segment, or a FULL result is resolved by findNode.
 */
package unnamed;

public class NonBlockingOfferQueue<E> extends OfferQueueBase<E> {

    @Override
    public final boolean isBounded() {
        return true;
    }

    @Override
    public final boolean isUnbounded() {
        return true;
    }

    @Override
    public Object offerValue(E value) {
        for (;;) {

            Object result = super.offerValue(value);

            if (result == OfferResult.SUCCESS) {
                return OfferResult.SUCCESS;
            }
            // On FULL, findNode decides: null counts as success, a Segment is returned to the
            // caller, and any other node makes the loop retry the base offer.
            if (result == OfferResult.FULL) {
                Node<?> found = findNode(value);

                if (found == null) {
                    return OfferResult.SUCCESS;
                }

                if (found instanceof Segment) {
                    return found;
                }
            } else
            if (result instanceof Segment) {
                return result;
            } else {
                // Any result other than SUCCESS, FULL or a Segment ends the offer with an
                // exception.
                throw new IllegalStateException("Invalid offerInternal result " + result);
            }
        }
    }
}
