package unnamed;

/**
 * Callback receiving an enable flag together with an int state.
 */
public interface StateChangeListener {
    public void onChanged(boolean enable, int state);
}
