package unnamed;

/**
 * Mapper from one int value to another int.
 */
public interface IntMapper<T> extends BaseMapper<T> {
    int transform(int value);
}
