/*
 * Turns emoticon panel clicks into edits of the chat keyboard's text field, which is fetched
 * through getMEtText on each event. A delete event is replayed as a key press on the field, and
 * any other event inserts its tag at the cursor. The listener keeps no state besides the keyboard
 * view.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import cn.hadcn.keyboard.ChatKeyboardView;
import cn.hadcn.keyboard.emoticon.view.EmoticonLayout;

/**
 * Routes emoticon panel events into the keyboard's text field.
 */
public final class KeyboardEmoticonListener implements EmoticonLayout.OnEmoticonClickListener {

    public final ChatKeyboardView keyboardView;

    @Override
    public void onEmoticonClick(@NonNull EmojiTag stickerClickData) {
        // 1 is a backspace event, 2 is ignored, anything else inserts the tag text
        if (stickerClickData.getEventType() == 1L) {
            // Replaying a delete key-down makes the field delete the same way it does for a typed
            // delete key.
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            // 67 equals KeyEvent.KEYCODE_DEL, the same key code the event carries.
            this.keyboardView.getMEtText().onKeyDown(67, keyEvent);
        } else if (stickerClickData.getEventType() != 2) {
            int selectionStart = this.keyboardView.getMEtText().getSelectionStart();
            Editable editableText = this.keyboardView.getMEtText().getEditableText();
            // A negative selection start means there is no cursor, so the tag goes at the end of
            // the text.
            if (selectionStart < 0) {
                editableText.append(stickerClickData.getTag());
            } else {
                // Only the selection start is used, so a selected range is not replaced; the tag
                // goes in before it.
                editableText.insert(selectionStart, stickerClickData.getTag());
            }
        }
    }

    public KeyboardEmoticonListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }
}
