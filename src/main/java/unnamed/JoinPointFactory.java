package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * The AspectJ runtime's join point factory (org.aspectj.runtime.reflect.Factory, which is final)
 * under the names the woven classes call: static parts, method signatures and join points are
 * all made by the served aspectjrt.
 */
public class JoinPointFactory {
    public final Factory factory;

    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        this.factory = new Factory(fileName, lexicalClass);
    }

    public JoinPoint.StaticPart makeSJP(String kind, Signature signature, int line) {
        return factory.makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart createStaticPart(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeSP(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeExecution(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeExecutionPoint(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeMethodExecution(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeAround(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeEvent(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart makeStaticDescriptor(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public MethodSignature makeMethodSig(String modifiers, String methodName, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames,
                exceptionTypes, returnType);
    }

    public MethodSignature makeMethodSignature(String modifiers, String methodName, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature createMethodSignature(String modifiers, String methodName, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature makeSignature(String modifiers, String methodName, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature makeStaticPart(String modifiers, String methodName, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    /** A join point of this and target with the call's arguments (an Object[] is taken as them). */
    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object self, Object target, Object... args) {
        return Factory.makeJP(staticPart, self, target, args);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object self, Object target, Object... args) {
        return makeJP(staticPart, self, target, args);
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object self, Object target, Object... args) {
        return makeJP(staticPart, self, target, args);
    }

    public static JoinPoint createJoinPointFor(JoinPoint.StaticPart staticPart, Object self, Object target, Object... args) {
        return makeJP(staticPart, self, target, args);
    }
}
