package unnamed;

/**
 * 功能描述：扩展高阶函数
 */
public interface Function112<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Function<R> {
}
