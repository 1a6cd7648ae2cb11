package unnamed;

/**
 * Encodes a value of type T as an object of named fields.
 */
public interface Encoder2<T> extends ValueEncoder<T, ObjectEncoderContext> {
}
