/*
 * Handles a tap on an emoticon cell for the keyboard view's text field. Event type 1 acts as
 * backspace, type 2 is ignored, and any other type inserts the tag text at the cursor.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import cn.hadcn.keyboard.emoticon.view.EmoticonLayout;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

public final class EmoticonKeyListener implements EmoticonLayout.OnEmoticonClickListener {
	public final VideoChatKeyboardView view;

	public EmoticonKeyListener(VideoChatKeyboardView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onEmoticonClick(EmojiTag it) {
		Intrinsics.checkNotNullExpressionValue(it, "it");
		if (it.getEventType() == 1L) {
			// send a DEL key press to the text field
			KeyEvent event = new KeyEvent(0, 67);
			view.getMEtText().onKeyDown(67, event);
		} else if (it.getEventType() != 2) {
			int index = view.getMEtText().getSelectionStart();
			Editable editable = view.getMEtText().getEditableText();
			Intrinsics.checkNotNullExpressionValue(editable, "mEtText.editableText");
			// A negative selection start means the field has no cursor position, so the tag is
			// added at the end instead.
			if (index < 0) {
				editable.append(it.getTag());
			} else {
				editable.insert(index, it.getTag());
			}

		}
	}
}
