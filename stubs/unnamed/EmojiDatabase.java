/*
 * Stand-in for cn.hadcn.keyboard's emoticon table helper (its EmoticonDBHelper), under the name that the
 * app's files give it (VideoChatKeyboardView). The keyboard library is not served by any registry here; this
 * is a stand-in: it reads the emoticon table that ChatKeyboardView.init stored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import cn.hadcn.keyboard.ChatKeyboardView;

public class EmojiDatabase {
    private Context context;

    public EmojiDatabase(Context context) {
        this.context = context;
    }

    /** Every stored emoticon, in the order it was stored. */
    public List<EmojiTag> queryAll() {
        return ChatKeyboardView.readEmoticons(context);
    }

    public void cleanup() {
        context = null;
    }
}
