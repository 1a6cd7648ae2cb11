package unnamed;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

/**
 * 数组迭代类
 * Creates an [Iterator] for an array.
 */
public final class ArrayIteratorsKt {
	        /**
	         * Returns a new iterator over the given array on each call.
	         */
	        public static final <T> Iterator<T> iteratorOf(T[] array){
		Intrinsics.IlIIIIllllIlIll(array, "array");
		return ArrayIteratorKt.iterator(array);
	}
}
