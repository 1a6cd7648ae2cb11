/*
 * Runs an entry's callback and then, from a finally block, hands the entry to
 * Dispatcher.finishEntry, so the entry is finished even when the callback throws.
 */
package unnamed;

public class CallbackRunnable2 implements Runnable {

	public final Dispatcher dispatcher;
	public final Dispatcher.Entry entry;

	public CallbackRunnable2(Dispatcher dispatcher, Dispatcher.Entry entry) {
		this.dispatcher = dispatcher;
		this.entry = entry;
	}

	@Override
	public void run() {
		try {
			entry.getCallback().run();
		} finally {
			Dispatcher.finishEntry(dispatcher, entry);
		}
	}
}
