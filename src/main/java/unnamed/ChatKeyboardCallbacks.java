/*
 * Passes panel trigger events to a chat keyboard view. Start only logs, while stop and snapshot
 * both log and then pass the held view to the same static ChatKeyboardView helper.
 */
package unnamed;

import android.util.Log;

import cn.hadcn.keyboard.ChatKeyboardView;

/**
 * Callbacks for the {@link ChatKeyboardView}.
 */
public final class ChatKeyboardCallbacks implements PlaybackCallback {

    public final ChatKeyboardView keyboardView;

    public ChatKeyboardCallbacks(ChatKeyboardView keyboard) {
        this.keyboardView = keyboard;
    }

    @Override
    public void onStart() {
        Log.d("TAG", "隐藏所有面板");

    }

    @Override
    public void onStop() {
        Log.d("TAG", "唤起系统输入法");
        ChatKeyboardView.lIIIllIIIlIlIl(keyboardView);
    }

    @Override
    public void onSnapshot(TriggerViewHost viewHost) {
        Log.d("TAG", "唤起面板 : " + viewHost);
        ChatKeyboardView.lIIIllIIIlIlIl(keyboardView);
    }

    /**
     * Receives every progress step, with direction, action, y, fraction and alpha, but uses none
     * of them.
     */
    @Override
    public void onProgress(
            TriggerViewHost viewHost,
            boolean slideForwardToBack,
            int action,
            int y,
            int animatedFraction,
            int alpha
    ) {

    }


}
