/*
 * Interface extending JoinPoint that adds no members of its own.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;

public interface ProceedingJoinPoint extends JoinPoint {
}
