/*
 * Four constants naming a side: Left, Right, Top or Bottom.
 */
package unnamed;

public enum PopupOverlay {
    Left,
    Right,
    Top,
    Bottom
}
