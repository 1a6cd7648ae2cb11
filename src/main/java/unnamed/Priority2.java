/*
 * Three priority constants whose declaration order, DEFAULT, VERY_LOW, HIGHEST, gives them
 * ordinals 0 to 2.
 */
package unnamed;

public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority2() {
    }
}
