/*
 * A single method, configure, which takes a registry whose type parameter is left open.
 */
package unnamed;

/**
 * Registers a set of encoders on an encoder registry.
 */
public interface ImageConfigurer {
    void configure(EncoderRegistry2<?> config);
}
