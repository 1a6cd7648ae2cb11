package unnamed;

/**
 * 标识接口
 */
public interface MessageMarker {
}
