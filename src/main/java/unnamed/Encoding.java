/*
 * A value type for an encoding name, made only through of and compared by name alone.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * The name of the format an event's payload is written in ("json", "proto"); two encodings with the
 * same name are equal.
 */
public final class Encoding {
    private final String name;

    private Encoding(@NonNull String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Names compare exactly, so of("json") and of("JSON") are not equal.
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name to match equals, so equal encodings work as map keys.
        return name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
