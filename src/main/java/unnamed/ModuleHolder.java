/*
 * Keeps a process-wide registry of named app instances, keyed by trimmed name, each owning a
 * component runtime built from discovered registrars plus its context, itself and its options.
 * initializeApp registers a new instance under LOCK and then calls tryInitializeApp. That method
 * starts eager components when the user is unlocked; otherwise it registers one unlock receiver
 * that later retries every registered instance. A single background detector passes foreground and
 * background changes to the listeners of instances whose initialized flag is true. Accessors first
 * run checkNotDeleted against the deleted flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.core.os.UserManagerCompat;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.ProcessUtils;
import com.google.firebase.components.ComponentDiscoveryService;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ModuleHolder {
    /**
     * ArrayMap is not synchronized, so every read and write of this map in this class happens
     * while holding LOCK.
     */
    public static final Map<String, ModuleHolder> INSTANCES = new ArrayMap<>();
    public static final Object LOCK = new Object();
    /**
     * Posts each task to a main-looper Handler; the component runtime is given this executor.
     */
    public static final Executor MAIN_EXECUTOR = new MainThreadExecutor();
    public final Context applicationContext;
    public final String name;
    public final AppOptions options;
    public final ComponentRuntime componentRuntime;
    public final AtomicBoolean deleted = new AtomicBoolean();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Wraps the provider created from this instance and its context;
     * isDataCollectionDefaultEnabled reads its settings through get().
     */
    public final DoubleCheckProvider<DataCollectionSettings> dataCollectionConfig;
    /**
     * Copy-on-write lists let iteration run over a snapshot while other threads add or remove
     * entries, without ConcurrentModificationException.
     */
    public final List<Object> registeredObjects = new CopyOnWriteArrayList<>();
    public final List<ModuleHolder.BackgroundStateListener> backgroundStateListeners = new CopyOnWriteArrayList<>();

    public ModuleHolder(Context applicationContext, String name, AppOptions options) {
        this.applicationContext = (Context) Preconditions.checkNotNull(applicationContext);
        Preconditions.IIIlIIIlIIlIIIl(name);
        this.name = name;
        this.options = (AppOptions) Preconditions.checkNotNull(options);
        // Registrars are discovered from the metadata of ComponentDiscoveryService for this
        // context.
        List<RegistrarEntry> lowLevelDynamicComponents = RegistrarDiscovery.forService(applicationContext, ComponentDiscoveryService.class).discoverRegistrars();
        String currentVersion = KotlinVersionDetector.detectVersion();
        // The runtime gets components for the context, this instance and the options, plus version
        // entries; the kotlin entry is null when no version is detected.
        this.componentRuntime = new ComponentRuntime(MAIN_EXECUTOR, lowLevelDynamicComponents, ComponentBuilder.component(applicationContext, Context.class, new Class[0]), ComponentBuilder.component(this, ModuleHolder.class, new Class[0]), ComponentBuilder.component(options, AppOptions.class, new Class[0]), VersionComponent.create("fire-android", ""), VersionComponent.create("fire-core", "19.3.1"), currentVersion != null ? VersionComponent.create("kotlin", currentVersion) : null, PlatformComponent.getComponent(), TransportBackendImpl.getComponent());
        this.dataCollectionConfig = new DoubleCheckProvider<>(ContextProvider.create(this, applicationContext));
    }

    @NonNull
    public static ModuleHolder initializeApp(@NonNull Context context, @NonNull AppOptions options) {
        // Uses "[DEFAULT]", the name that getInstance and isDefaultApp look up.
        return initializeApp(context, options, "[DEFAULT]");
    }

    @NonNull
    public static ModuleHolder initializeApp(@NonNull Context context, @NonNull AppOptions options, @NonNull String name) {
        // Registered before the instance exists; later calls find the detector already set and
        // skip it.
        ModuleHolder.AppBackgroundDetector.register(context);
        // Only whitespace is trimmed, so " main " and "main" share one slot while case still
        // matters.
        String normalizedName = normalize(name);
        // The application context is preferred; if it is null, the given context is kept.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        ModuleHolder firebaseApp;
        // The check and the put share one lock hold, so two concurrent calls with the same name
        // cannot both insert.
        synchronized (LOCK) {
            boolean nameIsFree = !INSTANCES.containsKey(normalizedName);
            StringBuilder message = new StringBuilder();
            message.append("FirebaseApp name ");
            message.append(normalizedName);
            message.append(" already exists!");
            Preconditions.lllllIllIIIIIll(nameIsFree, message.toString());
            Preconditions.checkNotNull(context, "Application context cannot be null.");
            firebaseApp = new ModuleHolder(context, normalizedName, options);
            INSTANCES.put(normalizedName, firebaseApp);
        }

        // Runs after the lock is released and after the put, so an unlock broadcast that iterates
        // INSTANCES can already find this instance.
        firebaseApp.tryInitializeApp();
        return firebaseApp;
    }

    @Nullable
    public static ModuleHolder initializeDefaultApp(@NonNull Context applicationContext) {
        // initializeApp is called while LOCK is held; Java monitors are reentrant, so its own
        // synchronized block does not deadlock.
        synchronized (LOCK) {
            if (INSTANCES.containsKey("[DEFAULT]")) {
                return getInstance();
            } else {
                AppOptions firebaseOptions = AppOptions.fromResource(applicationContext);
                // When no options are found in resources, this logs a warning and returns null
                // instead of registering anything.
                if (firebaseOptions == null) {
                    Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
                    return null;
                } else {
                    return initializeApp(applicationContext, firebaseOptions);
                }
            }
        }
    }

    @NonNull
    public static ModuleHolder getInstance() {
        synchronized (LOCK) {
            ModuleHolder defaultApp = INSTANCES.get("[DEFAULT]");
            if (defaultApp == null) {
                // The message includes the current process name, which helps when code runs in a
                // secondary process where the default app was never set up.
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process " + ProcessUtils.getMyProcessName() + ". Make sure to call FirebaseApp.initializeApp(Context) first.");
            } else {
                return defaultApp;
            }
        }
    }

    // Builds the data collection settings lazily supplied through dataCollectionConfig.
    public static DataCollectionSettings newDataCollectionSettings(ModuleHolder app, Context context) {
        return new DataCollectionSettings(context, app.getUniqueIdentifier(), app.componentRuntime.get(EventPublisher.class));
    }

    public static String normalize(@NonNull String name) {
        // Trims only; no other change, so differently cased names stay distinct.
        return name.trim();
    }

    @KeepForSdk
    public boolean isDataCollectionDefaultEnabled() {
        // Triggers the provider on first use, after the deleted check.
        this.checkNotDeleted();
        return this.dataCollectionConfig.get().isEnabled();
    }

    @KeepForSdk
    public String getUniqueIdentifier() {
        // Joins the Base64Utils helper's output for the name bytes and for the application id
        // bytes, each taken in the platform default charset, with "+"; both reads go through
        // checkNotDeleted.
        return Base64Utils.IlIlllIIIlIlIlI(this.getName().getBytes(Charset.defaultCharset())) + "+" + Base64Utils.IlIlllIIIlIlIlI(this.getOptions().getApplicationId().getBytes(Charset.defaultCharset()));
    }

    @VisibleForTesting
    @KeepForSdk
    public boolean isDefaultApp() {
        return "[DEFAULT]".equals(this.getName());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModuleHolder)) {
            return false;
        } else {
            return this.name.equals(((ModuleHolder) o).getName());
        }
    }

    @KeepForSdk
    public <T> T get(Class<T> type) {
        // Every component lookup is refused once deleted is set, because the check runs first.
        this.checkNotDeleted();
        return this.componentRuntime.get(type);
    }

    @NonNull
    public Context getApplicationContext() {
        this.checkNotDeleted();
        return this.applicationContext;
    }

    @NonNull
    public String getName() {
        this.checkNotDeleted();
        return this.name;
    }

    @NonNull
    public AppOptions getOptions() {
        this.checkNotDeleted();
        return this.options;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    public final void checkNotDeleted() {
        Preconditions.lllllIllIIIIIll(!this.deleted.get(), "FirebaseApp was deleted");
    }

    /**
     * Calls listeners in list order on the calling thread; a listener added during the loop is not
     * seen, because the iterator works on a snapshot.
     */
    public final void notifyBackgroundStateChanged(boolean background) {
        Log.d("FirebaseApp", "Notifying background state change listeners.");
        Iterator<ModuleHolder.BackgroundStateListener> listenerIterator = this.backgroundStateListeners.iterator();

        while (listenerIterator.hasNext()) {
            ModuleHolder.BackgroundStateListener listener = listenerIterator.next();
            listener.onBackgroundStateChanged(background);
        }

    }

    public final void tryInitializeApp() {
        // In direct-boot mode nothing is initialized yet; the unlock receiver calls this method
        // again for every instance after USER_UNLOCKED.
        if (!UserManagerCompat.isUserUnlocked(this.applicationContext)) {
            Log.i("FirebaseApp", "Device in Direct Boot Mode: postponing initialization of Firebase APIs for app " + this.getName());
            UserUnlockReceiver.registerReceiver(this.applicationContext);
        } else {
            Log.i("FirebaseApp", "Device unlocked: initializing all Firebase APIs for app " + this.getName());
            // The isDefaultApp flag is passed so the runtime can treat the "[DEFAULT]" instance
            // differently during eager start.
            this.componentRuntime.initializeEager(this.isDefaultApp());
        }

    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("name", this.name).add("options", this.options).toString();
    }

    private static class MainThreadExecutor implements Executor {
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            mainHandler.post(runnable);
        }
    }

    @TargetApi(24)
    private static class UserUnlockReceiver extends BroadcastReceiver {
        public static AtomicReference<ModuleHolder.UserUnlockReceiver> INSTANCE = new AtomicReference<>();
        public final Context applicationContext;

        public UserUnlockReceiver(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static void registerReceiver(Context context) {
            // The cheap get() avoids building a receiver in the common case; compareAndSet settles
            // races so only one thread calls registerReceiver.
            if (INSTANCE.get() == null) {
                ModuleHolder.UserUnlockReceiver receiver = new ModuleHolder.UserUnlockReceiver(context);
                if (INSTANCE.compareAndSet(null, receiver)) {
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.USER_UNLOCKED");
                    context.registerReceiver(receiver, intentFilter);
                }
            }

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Retries every registered instance under LOCK, so no instance can be added to the map
            // during the loop.
            synchronized (LOCK) {
                Iterator<ModuleHolder> appIterator = ModuleHolder.INSTANCES.values().iterator();

                while (appIterator.hasNext()) {
                    ModuleHolder app = appIterator.next();
                    app.tryInitializeApp();
                }
            }

            // INSTANCE keeps its value after unregistering, so later registerReceiver calls in
            // this process do not register again.
            this.unregister();
        }

        public void unregister() {
            this.applicationContext.unregisterReceiver(this);
        }
    }

    @TargetApi(14)
    private static class AppBackgroundDetector implements BackgroundDetector.BackgroundStateChangeListener {
        public static AtomicReference<ModuleHolder.AppBackgroundDetector> INSTANCE = new AtomicReference<>();

        public AppBackgroundDetector() {
        }

        public static void register(Context context) {
            // Nothing is registered unless the platform check passes and the application context
            // is an Application; in that case no background changes reach any instance.
            if (PlatformVersion.IIIlIIIIIl() && context.getApplicationContext() instanceof Application) {
                Application application = (Application) context.getApplicationContext();
                if (INSTANCE.get() == null) {
                    ModuleHolder.AppBackgroundDetector appBackgroundDetector = new ModuleHolder.AppBackgroundDetector();
                    // Only the thread that wins compareAndSet initializes BackgroundDetector and
                    // adds the listener, so it is never added twice.
                    if (INSTANCE.compareAndSet(null, appBackgroundDetector)) {
                        BackgroundDetector.initialize(application);
                        BackgroundDetector.getInstance().addListener(appBackgroundDetector);
                    }
                }
            }

        }

        @Override
        public void onBackgroundStateChanged(boolean background) {
            synchronized (LOCK) {
                // Iterates a copied list of the registered instances; only those whose initialized
                // flag is true receive the change.
                Iterator<ModuleHolder> appIterator = new ArrayList<>(ModuleHolder.INSTANCES.values()).iterator();

                while (appIterator.hasNext()) {
                    ModuleHolder firebaseApp = appIterator.next();

                    if (firebaseApp.initialized.get()) {
                        firebaseApp.notifyBackgroundStateChanged(background);
                    }
                }
            }

        }
    }

    @KeepForSdk
    public interface BackgroundStateListener {
        @KeepForSdk
        void onBackgroundStateChanged(boolean background);
    }
}
