/*
 * Stand-in for the cn.hadcn.keyboard emoji set-up that the app calls before it builds an emoticon panel
 * (VideoChatKeyboardView: EmojiManager.getInstance(ctx).init()). The keyboard library is not served by any
 * registry here; this is a stand-in: init() stores the default emoticon table when none is stored yet.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import cn.hadcn.keyboard.ChatKeyboardView;

public class EmojiManager {
    private static EmojiManager instance;
    private final Context context;

    private EmojiManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized EmojiManager getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiManager(context);
        }
        return instance;
    }

    public void init() {
        if (!ChatKeyboardView.hasKeyboard(context)) {
            ChatKeyboardView.init(context, true, new ArrayList<>());
        }
    }
}
