package unnamed;

/** A caller's listener for the keyboard's area events, handed to KeyboardHelper (the video call passes none). */
public interface AreaEventListener {
}
