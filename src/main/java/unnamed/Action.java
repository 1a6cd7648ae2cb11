package unnamed;

/**
 * The button or default action of a shared template (Banner, MediaAttachment): a Parcelable
 * each kind of action writes its own fields into. No kind of action is in any file.
 */
public abstract class Action implements ParcelableMarker {
}
