/*
 * A Runnable that, when run, calls PushRegistrar._lambda$doRegistrationOrRefresh$2 with the
 * registrar and flag captured at creation. create() does the same as the constructor.
 */
package unnamed;

public final class RegistrationRunnable implements Runnable {
    public final PushRegistrar target;
    public final boolean refresh;

    public RegistrationRunnable(PushRegistrar pushRegistrar, boolean z) {
        this.target = pushRegistrar;
        this.refresh = z;
    }

    public static Runnable create(PushRegistrar pushRegistrar, boolean z) {
        return new RegistrationRunnable(pushRegistrar, z);
    }

    @Override
    public void run() {
        PushRegistrar._lambda$doRegistrationOrRefresh$2(this.target, this.refresh);
    }
}
