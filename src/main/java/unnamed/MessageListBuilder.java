package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds the messages of a repeated field. The list stays immutable until it is first
 * modified; elements may also be backed by field builders, which take precedence over
 * the stored message when reading or building.
 */
public class MessageListBuilder<MType extends BuilderHolder,
    BType extends BuilderHolder.AbstractMessageBuilder,
    IType extends BaseOrBuilder> implements BuilderHolder.ParentNotifier {
  
  /**
   * When isMessagesMutable is false this list may be shared or unmodifiable, so it is copied
   * before any write.
   */
  public List<MType> messages;
  public boolean isMessagesMutable;
  public MTypeList<MType, BType, IType> mTypeList;
  public BTypeList<MType, BType, IType> bTypeList;
  public ITypeList<MType, BType, IType> iTypeList;
  public List<FieldBuilder<MType, BType, IType>> builders;
  public BuilderHolder.ParentNotifier parent;
  public boolean shouldNotifyParent;
  
  public MessageListBuilder(List<MType> messagess, boolean isMessagesMutable,
      BuilderHolder.ParentNotifier parent, boolean shouldNotifyParent) {
    this.messages = messagess;
    this.isMessagesMutable = isMessagesMutable;
    this.parent = parent;
    this.shouldNotifyParent = shouldNotifyParent;
  }
  
  /**
   * Ensures that the list of messages is mutable so it can be
   * modified.
   */
  public final void ensureMutableMessages() {
    if (!this.isMessagesMutable) {
      // Writes go to this copy, leaving the list passed in or returned by build unchanged.
      this.messages = new ArrayList<MType>(this.messages);
      this.isMessagesMutable = true;
    }
  }
  
  /* Returns list of messages builts(MType not BType) */
  public List<MType> build() {

    // Re-arms notification, so the next change after a build notifies the parent again.
    this.shouldNotifyParent = true;

    /* without a mutable list or builders, the messages are returned as they are */
    if (this.isMessagesMutable || builders != null) {
      // A list that was modified since the last build is never returned as it is; only an
      // immutable list can be reused.
      boolean existingIsOk = !this.isMessagesMutable;
      
      /* check whether every builder still builds the message that is stored. */
      if (existingIsOk) {
        for (int i = 0; i < messages.size(); i++) {
          // Identity comparison: a builder that produces a different instance forces a rebuild.
          if (messages.get(i) != getMessageAt(i, true)) {
            existingIsOk = false;
            break;
          }
        }
      }

      /* is existing is ok, return that one */
      if (existingIsOk) {
        return messages;
      }

      /* set message again by building each builder, and wrap as
       * unmodifiable collection */
      ensureMutableMessages();
      for (int i = 0; i < messages.size(); i++) {
          this.messages.set(i, getMessageAt(i, true));
      }

      // The returned list cannot be changed, and the next write copies it again through
      // ensureMutableMessages.
      this.messages = Collections.unmodifiableList(this.messages);
      this.isMessagesMutable = false;
    }

    return this.messages;
  }

  /**
   * Releases the reference to the parent.
   */
  public void dispose() {
    parent = null;
  }

  /**
   * Returns whether there are no messages.
   */
  public boolean isEmpty() {
    // Counts the stored messages; builders stays index-aligned with them, so the count also covers
    // built elements.
    return this.messages.isEmpty();
  }

  /**
   * Called after each modification on every list view that has been created
   * (mTypeList, bTypeList or iTypeList).
   */
  public final void throwIfNestedBuilders() {
    // Views that were never created are null and are skipped.
    if (this.mTypeList != null) { this.mTypeList.throwUnsupported(); }
    if (this.bTypeList != null) { this.bTypeList.throwUnsupported(); }
    if (this.iTypeList != null) { this.iTypeList.throwUnsupported(); }
  }
  
  /** 
   * Returns the message at the index, taken from its builder when one exists.
   */
  public final MType getMessageAt(int index, boolean forBuild) {
    // A null builders list means that no element has a builder.
    if (builders == null) { /* return the list message */
      return messages.get(index);
    } else {
      FieldBuilder<MType, BType, IType> builder = builders.get(index);
      // A null entry means this element has no builder, so the stored message is current.
      if (builder == null) {
        return messages.get(index);
      }
      // forBuild picks build() over getMessage().
      return forBuild ? (MType) builder.build() : (MType) builder.getMessage();
    }
  }
    
  @Override
  public void markDirty() {
    onChanged();
  }

  /** 
   * Notifies the parent once that it has changed.
   */
  public final void onChanged() {
    // Notifies at most once until build re-arms it; after dispose the parent is null and nothing
    // is sent.
    if (shouldNotifyParent && parent != null) {
      parent.markDirty();
      shouldNotifyParent = false;
    }
  }

  /**
   * Appends the specified element to the end of this list.
   */
  public MessageListBuilder<MType, BType, IType> addMessage(MType message) {
    HashUtil.checkNotNull(message);
    ensureMutableMessages();
    this.messages.add(message);
    if (builders != null) {
      // Keeps builders the same length as messages; null marks an element without a builder.
      builders.add(null);
    }
    onChanged();

    throwIfNestedBuilders();
    return this;
  }

  /**
   * adds all of the elements in iterable into this list.
   */
  public MessageListBuilder<MType, BType, IType> addAllMessages(Iterable<? extends MType> iterable) {
    // Every element is checked before the first one is added.
    for (MType messageType : iterable) {
      HashUtil.checkNotNull(messageType);
    }
    // -1 means the size is unknown because the iterable is not a Collection.
    int i = -1;

    if (iterable instanceof Collection) {
      Collection<?> collection = (Collection<?>) iterable;
      // An empty collection returns without copying the list or notifying the parent.
      if (collection.isEmpty()) {
        return this;
      }
      i = collection.size();
    }
    
    ensureMutableMessages();

    // Presizes only when the size is known, e.g. 3 stored plus 5 new reserves 8.
    if (i >= 0 && this.messages instanceof ArrayList) {
      ((ArrayList<?>) this.messages).ensureCapacity(this.messages.size() + i);
    }

    for (MType messageType : iterable) {
      addMessage(messageType);
    }

    onChanged();

    throwIfNestedBuilders();
    return this;
  }

  /**
   * A view of the elements as MType.
   */
  private static abstract class MTypeList<MType extends BuilderHolder,
      BType extends BuilderHolder.AbstractMessageBuilder,
      IType extends BaseOrBuilder>
      extends AbstractList<MType> implements List<MType> {

    public void throwUnsupported() {
      throw null;
    }
  }

  /**
   * A view of the elements as BType.
   */
  private static abstract class BTypeList<MType extends BuilderHolder,
      BType extends BuilderHolder.AbstractMessageBuilder,
      IType extends BaseOrBuilder>
      extends AbstractList<BType> implements List<BType> {

    public void throwUnsupported() {
        throw null;
    }
  }

  /**
   * A view of the elements as IType.
   */
  private static abstract class ITypeList<MType extends BuilderHolder,
      BType extends BuilderHolder.AbstractMessageBuilder,
      IType extends BaseOrBuilder>
      extends AbstractList<IType> implements List<IType> {

    public void throwUnsupported() {
      throw null;
    }
  }
}
