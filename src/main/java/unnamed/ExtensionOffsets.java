/*
 * Computes, once, the memory offset of a declared field of GeneratedMessage.ExtendableMessage, for
 * direct field access through UnsafeUtil.
 */
package unnamed;

import com.google.protobuf.Descriptors;

import java.lang.reflect.Field;

public final class ExtensionOffsets
        extends FieldSetBase<Descriptors.FieldDescriptor>
{
  // Offset of the extendable message's extensions field, looked up once.
  public static final long fieldOffset = computeFieldOffset();

  public static <T> long computeFieldOffset() {
    try {
      Field extensionsField = GeneratedMessage.ExtendableMessage.class.getDeclaredField("lIllIIlllIlll");
      return UnsafeUtil.objectFieldOffset(extensionsField);
    } catch (Throwable t) {
      // Any failure, including a missing field, becomes this exception, and because fieldOffset
      // calls this method from a static initializer, class initialization fails.
      throw new IllegalStateException("Unable to lookup extension field offset");
    }
  }

}
