package unnamed;

/**
 * Abstract implementation of {@link Marker}.
 */
public abstract class AbstractMarker implements Marker {}
