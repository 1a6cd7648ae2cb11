/*
 * No-op TransitionTarget whose transition always returns false. A single shared instance is handed
 * out both by get and by the nested factory, whatever data source or flag the factory receives.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class EmptyResult<R> implements TransitionTarget<R> {

    public static final EmptyResult<?> EMPTY = new EmptyResult<>();
    public static final RequestFactory2<?> FACTORY = new EmptyResultFactory<>();

    /**
     * One instance serves every R through an unchecked cast, since transition never reads its
     * arguments.
     */
    @SuppressWarnings("unchecked")
    public static <R> TransitionTarget<R> get() { return (TransitionTarget<R>) EMPTY; }

    @SuppressWarnings("unchecked")
    public static <R> RequestFactory2<R> getFactory() { return (RequestFactory2<R>) FACTORY; }

    @Override
    public boolean transition(R values, TransitionTarget.DrawableHolder holder) { return false; }

    public static class EmptyResultFactory<R> implements RequestFactory2<R> {

        @Override
        public TransitionTarget<R> build(DataSource entity, boolean soush) {
            @SuppressWarnings("unchecked")
            TransitionTarget<R> result = (TransitionTarget<R>) EMPTY;
            return result;
        }
    }
}
