/*
 * Turns a tap on an emoticon item into an edit on the keyboard layout's text view. Event type 1
 * sends a delete key press, and type 2 hands the tag and icon URI to the layout's emoticon
 * listener. Any other type inserts the tag text at the cursor. Nothing happens when the layout has
 * no text view.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.emoticon.view.EmoticonLayout;

public class EmoticonClickListener implements EmoticonLayout.lllIlllIIIIlllI {

    public final ChatKeyboardLayout keyboardLayout;

    public EmoticonClickListener(ChatKeyboardLayout keyboardLayout) {
        this.keyboardLayout = keyboardLayout;
    }

    @Override
    public void lllIlllIIIIlllI(EmojiTag emojiTag) {
        if (ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout) == null) {
            return;
        }
        // Called with true before any branch runs, including the delete branch.
        ChatKeyboardLayout.lllIlllIIIIlllI(keyboardLayout, true);
        //删除
        if (emojiTag.getEventType() == 1) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).onKeyDown(KeyEvent.KEYCODE_DEL, event);
        } else if (emojiTag.getEventType() == 2) {
            // For type 2, nothing happens when no emoticon listener is set.
            if (ChatKeyboardLayout.llIIllIlllIllll(keyboardLayout) != null) {
                ChatKeyboardLayout.llIIllIlllIllll(keyboardLayout).onEmoticonClick(emojiTag.getTag(), emojiTag.getIconUri());
            }
        } else {
            //负责显示表情
            int index = ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).getSelectionStart();
            Editable editable = ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).getEditableText();
            // getSelectionStart returns -1 when the text has no selection, so the tag is appended
            // at the end instead of inserted.
            if (index < 0) {
                editable.append(emojiTag.getTag());
            } else {
                editable.insert(index, emojiTag.getTag());
            }
        }

    }

}
