/*
 * Implements TrackController for a chat keyboard view; it reports a fixed resource id as its size,
 * leaves readiness and index reading to the interface defaults, and maps indices with an offset
 * taken from the view.
 */
package unnamed;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class KeyboardTrackController implements TrackController {
    public final ChatKeyboardView  keyboardView;

    public KeyboardTrackController(ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }

    @Override
    public int getSize() {
        return ResourceIds.quick_input;
    }

    @Override
    public boolean isReady() {
        return TrackController.Defaults.isReady(this);
    }

    @Override
    public int readIndex(boolean z, int i) {
        return TrackController.Defaults.readIndex(this, z, i);
    }

    @Override
    public int mapIndex(int index) {
        // Subtracts a value read from the keyboard view, then adds 10 dp converted to pixels with
        // the view's context.
        return (index - ChatKeyboardView.lllIlllIIIIlllI(this.keyboardView)) + DensityUtil.dip2px(this.keyboardView.getMContext(), 10.0f);
    }

}
