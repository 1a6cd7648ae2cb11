/*
 * Supports checked casts to function and collection types. getFunctionArity works out how many
 * parameters a function object takes; castToFunction uses it, and asMutableCollection uses marker
 * checks, to decide whether a cast is allowed. Failures go through throwCastError, throwCce and
 * sanitizeAndThrow, which build a ClassCastException, pass it to Intrinsics.sanitizeStackTrace
 * with this class's name and throw it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

import java.util.Collection;

public class TypeCasts {
    /**
     * ArityFunction is tested first, so its own getArity wins over any FunctionN it also
     * implements; otherwise the first matching interface from Function0 upward is reported, and an
     * object that is none of them gives -1.
     */
    public static int getFunctionArity(Object obj) {
        if (obj instanceof ArityFunction) {
            return ((ArityFunction)obj).getArity();
        } else if (obj instanceof Function0) {
            return 0;
        } else if (obj instanceof Function1) {
            return 1;
        } else if (obj instanceof Function2) {
            return 2;
        } else if (obj instanceof Function3) {
            return 3;
        } else if (obj instanceof Function4) {
            return 4;
        } else if (obj instanceof Function5) {
            return 5;
        } else if (obj instanceof Function6) {
            return 6;
        } else if (obj instanceof Function7) {
            return 7;
        } else if (obj instanceof Function8) {
            return 8;
        } else if (obj instanceof Function9) {
            return 9;
        } else if (obj instanceof Function10) {
            return 10;
        } else if (obj instanceof Function11) {
            return 11;
        } else if (obj instanceof Function12) {
            return 12;
        } else if (obj instanceof Function13) {
            return 13;
        } else if (obj instanceof Function14) {
            return 14;
        } else if (obj instanceof Function15) {
            return 15;
        } else if (obj instanceof Function16) {
            return 16;
        } else if (obj instanceof Function17) {
            return 17;
        } else if (obj instanceof Function18) {
            return 18;
        } else if (obj instanceof Function19) {
            return 19;
        } else if (obj instanceof Function20) {
            return 20;
        } else if (obj instanceof Function21) {
            return 21;
        } else {
            return obj instanceof Function22 ? 22 : -1;
        }
    }

    public static Object castToFunction(Object obj, int expectedArity) {
        // null passes through unchanged. Otherwise the object must be a Function of exactly
        // expectedArity: a Function2 cast with expectedArity 1 fails with a message ending in
        // "cannot be cast to kotlin.jvm.functions.Function1".
        if (obj != null && !TypeCasts.isFunctionOfArity(obj, expectedArity)) {
            throwCastError(obj, "kotlin.jvm.functions.Function" + expectedArity);
            // Never reached, since the call above always throws; it only closes the branch.
            throw null;
        }
        return obj;
    }

    public static boolean isFunctionOfArity(Object obj, int arity) {
        // An object that is not a Function gives false even when getFunctionArity would find an
        // arity for it.
        return obj instanceof Function && TypeCasts.getFunctionArity(obj) == arity;
    }

    public static void throwCce(String message) {
        TypeCasts.sanitizeAndThrow(new ClassCastException(message));
        throw null;
    }

    public static void throwCastError(Object obj, String expectedType) {
        // A null object is named as "null" in the message.
        TypeCasts.throwCce((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + expectedType);
        throw null;
    }

    public static <T extends Throwable> T sanitize(T throwable) {
        Intrinsics.sanitizeStackTrace(throwable, TypeCasts.class.getName());
        return throwable;
    }

    /**
     * Declared to return the exception but always throws it, so a caller can use it in a throw
     * statement, as asCollection does.
     */
    public static ClassCastException sanitizeAndThrow(ClassCastException eNull) {
        TypeCasts.sanitize(eNull);
        throw eNull;
    }

    public static Collection asCollection(Object value) {
        try {
            // A null value casts without error and is returned as null.
            return (Collection)value;
        }
        catch (ClassCastException e) {
            throw TypeCasts.sanitizeAndThrow(e);
        }
    }

    public static Collection asMutableCollection(Object obj) {
        // Objects implementing MarkerInterface are refused unless they are also BaseEventMarker;
        // everything else goes to the plain cast in asCollection.
        if (obj instanceof MarkerInterface && !(obj instanceof BaseEventMarker)) {
            TypeCasts.throwCastError(obj, "kotlin.collections.MutableCollection");
            throw null;
        }
        return TypeCasts.asCollection(obj);
    }
}
