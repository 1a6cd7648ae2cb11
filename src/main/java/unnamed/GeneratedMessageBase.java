/*
 * Reflection-based base for generated protobuf-style messages. Field reads, presence checks and
 * the descriptor all go through the FieldAccessorTable that the subclass supplies via
 * internalGetFieldAccessorTable. getAllFieldsInternal walks the descriptor's fields to build a
 * sorted map of the fields that are set, and that map feeds getAllFields, the serialized-size
 * calculation and writeTo. isInitialized checks required fields and, through them, nested
 * messages. Java serialization goes through writeReplace.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class GeneratedMessageBase extends BuilderHolder implements Serializable {
  public static final long serialVersionUID = 1L;
  
  public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
    // The returned map is read-only. String fields are read with getField here, whereas
    // getAllFieldsRaw reads them with getFieldRaw.
    return Collections.unmodifiableMap(getAllFieldsInternal(false));
  }

  @Override
  public boolean hasField(Descriptors.FieldDescriptor field) {
    // Presence is decided by the field's accessor from the subclass table. getAllFieldsInternal
    // and isInitialized both rely on it.
    return FieldAccessorTable.getFieldAccessor(
      internalGetFieldAccessorTable(), field).has(this);
  }

  /**
   * Raw counterpart of getField. getAllFieldsInternal uses it only for STRING fields, and only
   * when raw values are requested.
   */
  public Object getFieldRaw(Descriptors.FieldDescriptor field) {
    return FieldAccessorTable.getFieldAccessor(
      internalGetFieldAccessorTable(), field).getRaw(this);
  }

  /**
   * Throws unless a subclass overrides it.
   */
  @Override
  public UnknownFieldSet getUnknownFields() {
    throw new UnsupportedOperationException("This is supposed to be overridden by subclasses.");
  }

  /**
   * getSerializedSize and writeTo both use this map, so the size and the written bytes come from
   * the same raw values.
   */
  public Map<Descriptors.FieldDescriptor, Object> getAllFieldsRaw() {
    return Collections.unmodifiableMap(getAllFieldsInternal(true));
  }

  /**
   * Returns false at the first required field that is absent, or at the first nested message that
   * is not itself initialized. Repeated message fields check every element, while singular ones
   * are checked only when present. For other field types, only required presence is tested.
   */
  @SuppressWarnings ("unchecked")
  @Override
  public boolean isInitialized() {
    for (Descriptors.FieldDescriptor field : getDescriptor().getFields()) {
      if (field.isRequired() && !hasField(field)) {
        return false;
      }

      if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
        if (field.isRepeated()) {
          List<MessageLite> messageList = (List<MessageLite>) getField(field);

          for (MessageLite element: messageList) {
            if (!element.isInitialized()) {
              return false;
            }
          }
        }
        else {
          if (hasField(field) && !((MessageLite)getField(field)).isInitialized()) {
            return false;
          }
        }
      }
    }

    return true;
  }

  /**
   * Throws unless a subclass overrides it.
   */
  @Override
  public MessageParser2<? extends GeneratedMessageBase> getParserForType() {
    throw new UnsupportedOperationException("This is supposed to be overridden by subclasses.");
  }

  @Override
  public Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTable.getDescriptor(internalGetFieldAccessorTable());
  }

  public abstract FieldAccessorTable internalGetFieldAccessorTable();

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means the size has not been computed yet. The first call computes it
    // from getAllFieldsRaw and stores it, and later calls return the stored value without walking
    // the fields again.
    int size = this.memoizedSize;
    if (size != -1) return size;
    this.memoizedSize = MessageReflection.getSerializedSize(this, getAllFieldsRaw());
    return this.memoizedSize;
  }

  /**
   * A TreeMap keeps entries in the descriptors' natural order. Repeated fields are included only
   * when non-empty, singular fields only when hasField is true, and a oneof contributes at most
   * its one set field.
   */
  public final Map<Descriptors.FieldDescriptor, Object> getAllFieldsInternal(boolean isGetAllFieldsRaw) {
    TreeMap<Descriptors.FieldDescriptor, Object> tree = new TreeMap<Descriptors.FieldDescriptor, Object>();
    List<Descriptors.FieldDescriptor> allFields =
        FieldAccessorTable.getDescriptor(internalGetFieldAccessorTable()).getFields();
    for (int i = 0; i < allFields.size(); i++) {
      Descriptors.FieldDescriptor field = allFields.get(i);
      Descriptors.OneofDescriptor oneofDescriptor = field.getContainingOneof();
      // This step relies on a oneof's fields being consecutive in the list. For a three-field
      // oneof met at index i, i advances by 2 here and by 1 in the loop, landing on the first
      // field after the group.
      if (oneofDescriptor != null) {
        // Skip the remaining fields of the same oneof.
        i += oneofDescriptor.getFieldCount() - 1;
        if (!hasOneof(oneofDescriptor)) {
          continue;
        }
        field = getOneofFieldDescriptor(oneofDescriptor);
      } else {
        // Repeated fields skip hasField. Their emptiness alone decides inclusion, so a list with
        // zero elements is left out.
        if (field.isRepeated()) {
          List<?> value = (List<?>) getField(field);
          if (!value.isEmpty()) {
            tree.put(field, value);
          }
          continue;
        } else {
          if (!hasField(field)) {
            continue;
          }
        }
      }
      // In raw mode only STRING fields use getFieldRaw. Every other type, and every field in
      // non-raw mode, uses getField.
      if (isGetAllFieldsRaw
          && (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.STRING)) {
        tree.put(field, getFieldRaw(field));
      } else {
        tree.put(field, getField(field));
      }
    }
    return tree;
  }

  @Override
  public Object getField(Descriptors.FieldDescriptor field) {
    return FieldAccessorTable.getFieldAccessor(
      internalGetFieldAccessorTable(), field).get(this);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    MessageReflection.writeMessageTo(this, getAllFieldsRaw(), output, false);
  }

  public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
    FieldAccessorTable.getOneofAccessor(
      internalGetFieldAccessorTable(), oneof).hasOneof(this);
    throw null;
  }

  public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
    FieldAccessorTable.getOneofAccessor(
      internalGetFieldAccessorTable(), oneof).getOneofFieldDescriptor(this);
    throw null;
  }

  public abstract MessageLite.Builder newBuilderForType(
      FieldAccessor parent);

  /**
   * Wraps the parent notifier in a DelegatingListener bound to this message before a builder is
   * created.
   */
  @Override
  public MessageLite.Builder newBuilderForType(ParentNotifier parent) {
    return newBuilderForType(new DelegatingListener(this, parent));
  }

  protected interface FieldAccessor extends BuilderHolder.ParentNotifier {}

  public static final class FieldAccessorTable {

    /**
     * Per-field operations: get backs getField, getRaw backs getFieldRaw, and has backs hasField.
     */
    private interface FieldAccessorOps {
      Object getRaw(GeneratedMessageBase message);
      Object get(GeneratedMessageBase message);
      boolean has(GeneratedMessageBase message);
    }

    private static class MessageAccessor {
      public Descriptors.FieldDescriptor getOneofFieldDescriptor(GeneratedMessageBase message) {
        throw null;
      }

      public boolean hasOneof(GeneratedMessageBase message) {
        throw null;
      }
    }

    public static Descriptors.Descriptor getDescriptor(FieldAccessorTable table) {
      return table.descriptor;
    }

    public static MessageAccessor getOneofAccessor(
        FieldAccessorTable table,
        Descriptors.OneofDescriptor oneof) {
      return table.getOneofAccessor(oneof);
    }

    public static FieldAccessorOps getFieldAccessor(
        FieldAccessorTable table, Descriptors.FieldDescriptor field) {
      return table.getFieldAccessor(field);
    }

    public final MessageAccessor getOneofAccessor(Descriptors.OneofDescriptor oneof) {
      throw null;
    }

    public final FieldAccessorOps getFieldAccessor(Descriptors.FieldDescriptor descriptor) {
      throw null;
    }

    public Descriptors.Descriptor descriptor;

  }

  /**
   * Java serialization writes the object returned here, a lIlIIIllllllIlI built from this message,
   * in place of the message itself.
   */
  public Object writeReplace() throws ObjectStreamException {
    return new lIlIIIllllllIlI(this);
  }

}
