/*
 * Click listener that hands the tap to the player's orientationUtils, whose resolveByClick picks
 * the new orientation; the player must have that field set before the button can be tapped.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.ui.act.SimplePlayer;

/**
 * The player's full-screen button: turns the screen between portrait and landscape.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final SimplePlayer player;

    public FullscreenClickListener(SimplePlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.orientationUtils.resolveByClick();
    }
}
