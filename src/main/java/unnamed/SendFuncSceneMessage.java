/*
 * Message that sends a function-scene number with an aid. It reports its type from the
 * SEND_FUNC_SCENE message type and serialises both values into a protobuf AidMessage.
 */
package unnamed;

public class SendFuncSceneMessage extends BaseMessage {

    public int funcScene;
    public String aid;

    public SendFuncSceneMessage(int funcScene, String aid) {
        this.funcScene = funcScene;
        this.aid = aid;
    }

    @Override
    public int getType() {
        return MessageType.SEND_FUNC_SCENE.getMsgType();
    }

    @Override
    public byte[] encode() {
        EventProto.AidMessage.Builder builder = EventProto.AidMessage.newBuilder();
        // funcScene goes into the message's number field, and aid into its aid field.
        builder.setNumber(funcScene);
        builder.setAid(aid);
        return builder.build().toByteArray();
    }

    @Override
    public String toString() {
        // Builds JSON-like debug text with the scene, the quoted aid and the inherited header.
        return "发送功能场景" + "{" +
                "\"fucScene\":" + funcScene +
                ",\"aid\":" + "\"" + aid + "\"" +
                ",\"header\":" + header +
                "}";
    }
}
