package unnamed;

public interface ProceedingJoinPoint extends JoinPoint {
}
