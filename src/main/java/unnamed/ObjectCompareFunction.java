/*
 * Shared Combiner that forwards its two values to ModelMapper.combine2, cast to ModelItem and
 * FailureMarker, so other types throw ClassCastException.
 */
package unnamed;

public final class ObjectCompareFunction implements Combiner {

    public static Combiner getInstance() {
        return INSTANCE;
    }

    @Override
    public Object combine(Object firstValue, Object secondValue) {
        return ModelMapper.combine2((ModelMapper.ModelItem) firstValue, (ModelMapper.FailureMarker) secondValue);
    }

    public static final ObjectCompareFunction INSTANCE = new ObjectCompareFunction();
}
