/*
 * Captures one intercepted call as an InvocationPoint: its method descriptor, proxy, target and
 * arguments. The signature and the string form are both delegated to the descriptor. The nested
 * MethodInfo descriptor renders itself as the formatted name followed by the formatted signature
 * in parentheses.
 */
package unnamed;

import org.aspectj.lang.reflect.MemberSignature;

public class MethodInvocation implements InvocationPoint {

    public InvocationSite.Descriptor methodInfo;
    public Object proxy;
    public Object target;
    public Object[] args;

    public MethodInvocation(InvocationSite.Descriptor method, Object proxy, Object target, Object[] args) {
        this.methodInfo = method;
        this.proxy = proxy;
        this.target = target;
        this.args = args;
    }

    @Override
    public Object[] getArgs() {
        // A null argument array is replaced once by an empty one, so a call with no arguments
        // yields a zero-length array rather than failing.
        if (args == null) {
            args = new Object[0];
        }
        // Callers get a shallow copy: replacing elements in it leaves args untouched, but the
        // argument objects themselves are shared.
        Object[] duplicates = new Object[args.length];
        System.arraycopy(args, 0, duplicates, 0, args.length);
        return duplicates;
    }

    @Override
    public MemberSignature getSignature() {
        return methodInfo.getSignature();
    }

    @Override
    public final String toString() {
        return methodInfo.toString();
    }

    static class MethodInfo implements InvocationSite.Descriptor {

        public String methodName;
        public MemberSignature signature;
        public MethodOwner owner;
        public int id;

        public MethodInfo(int id, String name, MemberSignature signature, MethodOwner owner) {
            this.methodName = name;
            this.signature = signature;
            this.owner = owner;
            this.id = id;
        }

        @Override
        public MemberSignature getSignature() {
            return signature;
        }

        public String getName() {
            return methodName;
        }

        public String describeWith(SignatureStyle signatureStyle) {
            StringBuffer description = new StringBuffer();
            description.append(signatureStyle.formatName(getName()));
            description.append("(");
            // Requires the stored signature to also implement FormattableSignature; any other
            // MemberSignature makes this cast throw ClassCastException.
            description.append(((FormattableSignature) getSignature()).format(signatureStyle));
            description.append(")");
            return description.toString();
        }

        @Override
        public final String toString() {
            // Renders in SignatureStyle.DEFAULT, which is also what the outer invocation's
            // toString shows.
            return describeWith(SignatureStyle.DEFAULT);
        }
    }
}
