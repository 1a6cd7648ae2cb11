/*
 * Carries a switch from oldScene to newScene, tagged with the CHANGE_SCENE message type and
 * encoded as a protobuf Reason message.
 */
package unnamed;

public class ChangeSceneMessage extends BaseMessage {
    public int newScene;
    public int oldScene;

    @Override
    public int getType() {
        return MessageType.CHANGE_SCENE.getMsgType();
    }

    public ChangeSceneMessage(int oldScene, int newScene) {
        this.oldScene = oldScene;
        this.newScene = newScene;
    }

    // Serializes both scenes as a protobuf message
    @Override
    public byte[] encode() {
        SceneProtos.Reason.Builder build = SceneProtos.Reason.newBuilder();
        // Setter order has no effect on the output, since protobuf encodes each value under its
        // field number.
        build.setOldScene(this.oldScene);
        build.setNewScene(this.newScene);
        return build.build().toByteArray();
    }

    @Override
    public String toString() {
        return "发送场景切换消息{header=" + this.header + ", oldScene=" + this.oldScene + ", newScene=" + this.newScene + '}';
    }
}
