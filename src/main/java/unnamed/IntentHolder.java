package unnamed;

import android.content.Intent;

/**
 * Event that carries an Intent.
 */
public class IntentHolder implements Event {

    public final Intent intent;

    /**
     * Constructor that stores an Intent instance.
     *
     * @param intent Intent instance.
     */
    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
