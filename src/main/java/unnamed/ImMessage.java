package unnamed;

/** A message the server sends about the client's own frames. */
public abstract class ImMessage extends SocketMessage {
}
