/*
 * Single-method contract that maps one string to another.
 */
package unnamed;

public interface StringTransformer {

    /**
     * 转换一个字符串.
     */
    String transform(String s);

}
