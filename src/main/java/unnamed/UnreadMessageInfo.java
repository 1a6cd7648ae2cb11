/*
 * Plain holder pairing a message type with its unread count.
 */
package unnamed;

public class UnreadMessageInfo implements TextProvider {

    public int type; // 消息类型

    public int unread; // 未读消息数量

}
