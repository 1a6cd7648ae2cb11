/*
 * Runtime-retained field annotation with two boolean flags, deserialize and serialize, both true
 * by default, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldSerialization {

    boolean deserialize() default true;

    boolean serialize() default true;

}
