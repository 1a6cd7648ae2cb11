/*
 * Gives each thread its own EventBus2.State, created on that thread's first get.
 */
package unnamed;

public class PerThreadState extends ThreadLocal<EventBus2.State> {

	public final EventBus2 bus;

	public PerThreadState(EventBus2 bus) {
		this.bus = bus;
	}

	@Override
	public EventBus2.State initialValue() {
		return new EventBus2.State();
	}

}
