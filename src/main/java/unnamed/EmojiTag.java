/*
 * Mutable bean for an emoji tag's icon URI, event type, name, link and tag, plus static helpers
 * that turn a char or a Unicode code point into a String.
 */
package unnamed;

public class EmojiTag {

    public String iconUri;

    public long eventType;

    public String name;

    public String link;

    public String tag;

    /**
     * The int is read as a Unicode code point, not as a UTF-16 char.
     */
    public static String intToString(int value) {
        return codePointToString(value);
    }

    public static String charToString(char value) {
        return Character.toString(value);
    }

    /**
     * Code points that fit in one char are cast directly; larger ones become a surrogate pair,
     * e.g. 0x1F600 yields a two-char string while 0x41 yields a one-char string.
     */
    public static String codePointToString(int codePoint) {
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    public String getLink() {
        return link;
    }

    public long getEventType() {
        return eventType;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setEventType(long eventType) {
        this.eventType = eventType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The link field is not set by this constructor and stays null until setLink is called.
     */
    public EmojiTag(long eventType, String iconUri, String tag, String name) {
        this.eventType = eventType;
        this.iconUri = iconUri;
        this.tag = tag;
        this.name = name;
    }

    public EmojiTag() {
    }
}
