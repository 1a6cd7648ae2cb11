/*
 * Logs every view click and, when the emotion button is clicked, sets the chat keyboard's input
 * text state and then calls its follow-up method.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class EmotionClickListener implements ViewClickCallback {
    public final ChatKeyboardView keyboardView;

    @Override
    public void onViewClick(View view) {
        String message = "点击了View : " + view;
        Log.d("TAG", message);
        // A null view is still logged but does nothing more; only the emotion button id passes.
        if (view != null && view.getId() == KeyboardIds.view_keyboard_emotion_btn) {
            this.keyboardView.setInputText(true);
            this.keyboardView.IlllllIlII();
        }

    }

    public EmotionClickListener(ChatKeyboardView keyboardView) {
        super();
        this.keyboardView = keyboardView;
    }
}
