package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * An element that carries annotations.
 */
public interface Annotated {
    /**
     * All annotations attached to this element.
     */
    List<Annotation> getAnnotations();
}
