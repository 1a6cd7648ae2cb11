package unnamed;

/**
 * @Description: 空holder
 */
public class EmptyHolder5 {
}
