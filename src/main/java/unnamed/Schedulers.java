/*
 * Holds the process-wide RxJava schedulers and the accessors that hand them out through
 * RxJavaPlugins hooks. Each default scheduler sits in its own holder class and is created only
 * when its Callable first reads it. Each init call at class load either runs that Callable or lets
 * an installed init handler supply a replacement.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class Schedulers {
	public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleCallable());
	public static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
	public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoCallable());
	/**
	 * Trampoline uses its shared instance directly, with no RxJavaPlugins init wrapper.
	 */
	public static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();
	public static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());

	public static Scheduler computation() {
		// This goes through RxJavaPlugins.onComputation on every call, unlike trampoline(), which
		// returns its field as is.
		return RxJavaPlugins.onComputationScheduler(COMPUTATION);
	}

	/**
	 * Like computation(), applies the IO hook on each call, so a hook installed after class load
	 * still takes effect.
	 */
	public static Scheduler io() {
		return RxJavaPlugins.onIoScheduler(IO);
	}

	public static Scheduler trampoline() {
		return TRAMPOLINE;
	}

	/**
	 * Each Callable only reads its holder's DEFAULT, which loads that holder class and builds the
	 * scheduler once; later reads return the same instance.
	 */
	static final class ComputationCallable implements Callable<Scheduler> {
		public ComputationCallable() {
		}

		@Override
		public Scheduler call() throws Exception {
			return Schedulers.ComputationHolder.DEFAULT;
		}
	}

	static final class SingleCallable implements Callable<Scheduler> {
		public SingleCallable() {
		}

		@Override
		public Scheduler call() throws Exception {
			return Schedulers.SingleHolder.DEFAULT;
		}
	}

	static final class NewThreadCallable implements Callable<Scheduler> {
		public NewThreadCallable() {
		}

		@Override
		public Scheduler call() throws Exception {
			return Schedulers.NewThreadHolder.DEFAULT;
		}
	}

	static final class IoCallable implements Callable<Scheduler> {
		public IoCallable() {
		}

		@Override
		public Scheduler call() throws Exception {
			return Schedulers.IoHolder.DEFAULT;
		}
	}

	/**
	 * Holder classes load only when first touched, so a default scheduler whose init handler
	 * supplies a replacement is never constructed.
	 */
	static final class NewThreadHolder {
		public static final Scheduler DEFAULT = new NewThreadScheduler();
	}

	static final class IoHolder {
		public static final Scheduler DEFAULT = new IoScheduler();
	}

	static final class ComputationHolder {
		public static final Scheduler DEFAULT = new ComputationScheduler();
	}

	static final class SingleHolder {
		public static final Scheduler DEFAULT = new SingleScheduler();
	}
}
