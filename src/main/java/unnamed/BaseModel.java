/*
 * Empty subclass of BaseWrapper that adds no fields or behavior.
 */
package unnamed;

public class BaseModel extends BaseWrapper {}
