package unnamed;

/** A chat socket message that carries a protobuf body. */
public abstract class BaseMessage extends SocketMessage {
}
