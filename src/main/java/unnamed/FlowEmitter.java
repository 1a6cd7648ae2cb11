package unnamed;

public interface FlowEmitter<T> {
    /**
     * The continuation parameter lets emit suspend; the return value carries the result or a
     * suspension marker.
     */
    Object emit(T t, Resumable<? super Unit> resumable);
}
