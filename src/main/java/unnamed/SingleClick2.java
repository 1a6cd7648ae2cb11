package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a field or method by a string, with optional alternate names. */
@Documented
@Target({ ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick2 {
    // Primary name matched against the field or method.
    String value();

    // Extra names also accepted; empty by default.
    String[] alternate() default {};
}
