package unnamed;

/**
 * {@code SingleFieldBuilder} keeps track of a single field's message or its builder and
 * notifies the parent when the field changes.
 *
 * @param <MType> the runtime class of the message
 * @param <BType> the builder class for the message
 * @param <IType> the common interface for the message and the builder
 */
public class SingleFieldBuilder<MType extends BuilderHolder, BType extends
		BuilderHolder.AbstractMessageBuilder, IType extends BaseOrBuilder> implements BuilderHolder.ParentNotifier {

	/**
	 * Constructor
	 */
	public SingleFieldBuilder(
			MType message,
			BuilderHolder.ParentNotifier parent,
			boolean isClean) {
		// A message is required at construction. Later it is null only while a builder holds newer
		// changes.
		HashUtil.checkNotNull(message);
		this.message = message;
		this.parent = parent;
		this.isClean = isClean;
	}

	/**
	 * Marks the field as clean and returns its message.
	 */
	public MType build() {
		// Marking clean lets the next change notify the parent again.
		isClean = true;
		return getMessage();
	}

	/**
	 * Gets the builder for the field, creating it from the message if needed.
	 */
	@SuppressWarnings("unchecked")
	public BType getBuilder() {
		// Created on first use as a copy of message and marked clean. message stays cached until a
		// change clears it.
		if (builder == null) {
			builder = (BType) message.newBuilderForType(this);
			builder.mergeFrom(message);
			builder.markClean();
		}
		return builder;
	}

	/**
	 * Gets the message instance, building it from the builder if it is not cached.
	 */
	@SuppressWarnings("unchecked")
	public MType getMessage() {
		// message is null only after onChanged with a builder present, so builder is non-null
		// here.
		if (message == null) {
			message = (MType) builder.buildPartial();
		}
		return message;
	}

	/**
	 * Called when a nested builder changes.
	 */
	@Override
	public void markDirty() {
		onChanged();
	}

	/**
	 * Merges the given message into the field. While there is no builder and the field
	 * still holds the default instance, the given message is kept directly.
	 */
	@SuppressWarnings("unchecked")
	public SingleFieldBuilder<MType, BType, IType> setMessage(MType message) {
		// This is a reference comparison. Only the exact default instance is replaced directly,
		// without creating a builder.
		if (builder == null && this.message == this.message.getDefaultInstanceForType()) {
			// Still the default instance: hold a direct reference to the given message.
			this.message = message;
		} else {
			// Otherwise merge into the (possibly new) builder.
			getBuilder().mergeFrom(message);
		}
		onChanged();
		return this;
	}

	// --------------------------------------------------------------
	// Field data used to implement the builder.
	/**
	 * The message being referenced by the builder; null while the builder holds newer changes.
	 */
	public MType message;

	/**
	 * Optional entry for notify changes to.
	 */
	public BuilderHolder.ParentNotifier parent;

	/**
	 * A builder becomes used when interaction with the underlying message entry happen.
	 * When this happens, The message entry's value should no longer have its value
	 * returned by reference.
	 */

	public BType builder;

	/**
	 * Indicates that this builder is currently clean and {@code markDirty()} must be invoked
	 * before it becomes dirty again.
	 */
	public boolean isClean;

	/**
	 * Drops the cached message while a builder exists and notifies the parent once
	 * until build is called again.
	 */
	public final void onChanged() {
		// Once a builder exists, any change makes the cached message stale, so getMessage rebuilds
		// it.
		if (builder != null) {
			message = null;
		}
		// The parent is notified at most once between calls to build.
		if (isClean && parent != null) {
			parent.markDirty();
			// Don't keep dispatching invalidates until build is called again.
			isClean = false;
		}
	}
}
