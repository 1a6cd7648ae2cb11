package unnamed;

/**
 * Posted on the default EventBus when the user blocks or unblocks someone, so a shown block list
 * can reload.
 */
public final class BlackListEvent {
}
