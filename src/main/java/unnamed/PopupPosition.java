/*
 * Four popup placement kinds, declared Center, Bottom, AttachView, ImageViewer.
 */
package unnamed;

public enum PopupPosition {
        Center,
        Bottom,
        AttachView,
        ImageViewer;
}
