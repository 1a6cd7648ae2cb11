package unnamed;

/**
 * One of the listeners that VideoChatKeyboardView hands to its KeyboardHelper; it holds no state and
 * the keyboard stand-in does not call it.
 */
public final class KeyboardContentClickListener {
}
