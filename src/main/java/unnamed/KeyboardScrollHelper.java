/*
 * Maps indices for tracking by subtracting an offset read from one keyboard view, and delegates
 * the remaining checks to the TrackController defaults.
 */
package unnamed;

import cn.hadcn.keyboard.ChatKeyboardView;

/**
 * Shifts indices by an offset taken from the keyboard view.
 */
public final class KeyboardScrollHelper implements TrackController {
  public final ChatKeyboardView chatKeyboardView;

  public KeyboardScrollHelper(ChatKeyboardView chatKeyboardView) {
    this.chatKeyboardView = chatKeyboardView;
  }

  @Override
  public int mapIndex(int originIndex) {
    // Subtracts the value that ChatKeyboardView.lllllIllIIIIIll gives for the view, so index 5
    // with a value of 2 maps to 3.
    return originIndex - ChatKeyboardView.lllllIllIIIIIll(chatKeyboardView);
  }

  @Override
  public int getSize() {
    // Returns the fixed ViewIds.recycler_view constant, not a computed count.
    return ViewIds.recycler_view;
  }

  @Override
  public boolean isReady() {
    return TrackController.Defaults.isReady(this);
  }

  @Override
  public int readIndex(boolean isReverse, int index) {
    return TrackController.Defaults.readIndex(this, isReverse, index);
  }
}
