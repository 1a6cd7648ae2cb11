/*
 * Stand-in for cn.hadcn.keyboard's emoticon set (EmoticonsKeyboard with its Builder), under the name that the
 * app's files give it (VideoChatKeyboardView imports unnamed.EmoticonsKeyboard). The keyboard library is not
 * served by any registry here; this is a stand-in: the list of emoticons that an EmoticonLayout shows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmoticonsKeyboard {
    private final List<EmojiTag> emoticonList;

    EmoticonsKeyboard(List<EmojiTag> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public List<EmojiTag> getEmoticonList() {
        return emoticonList;
    }

    public static class Builder {
        private final List<EmojiTag> emoticonList = new ArrayList<>();

        public Builder setEmoticonList(List<? extends EmojiTag> list) {
            emoticonList.clear();
            if (list != null) {
                emoticonList.addAll(list);
            }
            return this;
        }

        public EmoticonsKeyboard build() {
            return new EmoticonsKeyboard(new ArrayList<>(emoticonList));
        }
    }
}
