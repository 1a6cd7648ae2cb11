/*
 * ValueEncoder whose output target is fixed to ChainableWriter.
 */
package unnamed;

public interface OutputEncoder<T> extends ValueEncoder<T, ChainableWriter> {
}
