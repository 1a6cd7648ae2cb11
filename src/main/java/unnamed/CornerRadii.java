package unnamed;

/**
 * Mutable holder of four corner radii, in clockwise order from the top left.
 */
public final class CornerRadii {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    /**
     * Instantiates a new Corners holder.
     *
     * @param topLeftRadius     the top left corner radius
     * @param topRightRadius    the top right corner radius
     * @param bottomRightRadius the bottom right corner radius
     * @param bottomLeftRadius  the bottom left corner radius
     */

    public CornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Gets top left corner radius.
     *
     * @return the top left corner radius
     */
    public final float getTopLeftRadius() {
        return topLeftRadius;
    }

    /**
     * Gets bottom right corner radius.
     *
     * @return the bottom right corner radius
     */
    public final float getBottomRightRadius() {
        return bottomRightRadius;
    }

    /**
     * Gets top right corner radius.
     *
     * @return the top right corner radius
     */
    public final float getTopRightRadius() {
        return topRightRadius;
    }

    /**
     * Gets bottom left corner radius.
     *
     * @return the bottom left corner radius
     */
    public final float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof CornerRadii) {
            CornerRadii that = (CornerRadii) other;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, so
            // equals stays reflexive and matches hashCode.
            return Float.compare(topLeftRadius, that.topLeftRadius) == 0 &&
                    Float.compare(topRightRadius, that.topRightRadius) == 0 &&
                    Float.compare(bottomRightRadius, that.bottomRightRadius) == 0 &&
                    Float.compare(bottomLeftRadius, that.bottomLeftRadius) == 0;
        } else return false;
    }

    /**
     * Fields are public and mutable, so changing a radius after insertion into a hash set or map
     * loses the entry.
     */
    @Override
    public int hashCode() {
        // Bit patterns are hashed, consistent with Float.compare in equals; 0.0f and -0.0f hash
        // differently.
        int result = Float.floatToIntBits(topLeftRadius);
        result = (31 * result + Float.floatToIntBits(topRightRadius));
        result = (31 * result + Float.floatToIntBits(bottomRightRadius));
        result = (31 * result + Float.floatToIntBits(bottomLeftRadius));
        return result;
    }

    @Override
    public String toString() {
        // The label uses the CornersHolder name and longer field names rather than the class and
        // field names.
        String cornerRadius = "CornersHolder(topLeftCornerRadius=" + topLeftRadius +
                ", topRightCornerRadius=" + topRightRadius +
                ", bottomRightCornerRadius=" + bottomRightRadius +
                ", bottomLeftCornerRadius=" + bottomLeftRadius + ")";
        return cornerRadius;
    }
}
