/*
 * Keeps outgoing socket messages in a map keyed by message id, each wrapped in a MessageTask built
 * with the shared sender, until they are removed or cancelled. addMessage registers any message
 * except heartbeats and server acks, and a new handshake first cancels every pending handshake.
 * removeMessage cancels and drops one entry by id, and cancelMessagesOfType does the same for all
 * entries of one type. The map is a ConcurrentHashMap, so iterating it while another thread
 * changes it does not throw ConcurrentModificationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageTimeoutManager {
    public Map<Integer, MessageTask> pendingTasks = new ConcurrentHashMap<>();
    public MessageContext sender;

    public MessageTimeoutManager(MessageContext context) {
        this.sender = context;
    }

    public void addMessage(SocketMessage socketMessage) {
        int msgType = socketMessage.getMsgType();
        if (msgType != MessageType.HEARTBEAT.getMsgType() && msgType != MessageType.SERVER_RECEIVED_ACK.getMsgType()) {
            if (msgType == MessageType.HANDSHAKE.getMsgType()) {
                // Clearing earlier handshakes before adding leaves at most one handshake task
                // pending after this call.
                cancelMessagesOfType(msgType);
            }
            int id = socketMessage.getHeader().getMsgId();
            // A duplicate id keeps the existing task, so adding the same message again does not
            // replace it.
            if (!this.pendingTasks.containsKey(Integer.valueOf(id))) {
                this.pendingTasks.put(Integer.valueOf(id), new MessageTask(this.sender, socketMessage));
            }
            Logger.d("IM", "添加消息到发送超时管理器，message=" + socketMessage.getHeader().getMsgId() + "\t当前管理器消息数：" + this.pendingTasks.size());
        }
    }

    public void removeMessage(int i2) {
        MessageTask messageTaskRemove = this.pendingTasks.remove(Integer.valueOf(i2));
        if (messageTaskRemove != null) {
            SocketMessage msg = messageTaskRemove.getMsg();
            messageTaskRemove.cancel();
            Logger.d("IM", "从发送消息管理器移除消息，message=" + msg.getHeader().getMsgId());
        }
    }

    public void cancelMessagesOfType(int i2) {
        Iterator<Map.Entry<Integer, MessageTask>> it = this.pendingTasks.entrySet().iterator();
        while (it.hasNext()) {
            MessageTask value = it.next().getValue();
            if (value.getMsg().getMsgType() == i2) {
                value.cancel();
                it.remove();
            }
        }
    }

    /**
     * Releases each task but leaves every entry in the map, so a later removeMessage by id still
     * finds and cancels it.
     */
    public synchronized void cancelAll() {
        Iterator<Map.Entry<Integer, MessageTask>> it = this.pendingTasks.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().release();
        }
    }
}
