/*
 * Dependency-injection runtime that gathers component definitions from the holders and extra
 * builders, rejects cycles, wraps each in a DoubleCheckProvider and indexes them by interface.
 * Value components are looked up one per interface through getProvider, while the rest are grouped
 * per interface behind set providers for getSetProvider. The constructor fixes the order: build
 * providers, index direct components and check required dependencies, then index sets.
 * initializeEager may then force eager components.
 */
package unnamed;

import com.google.firebase.components.MissingDependencyException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ComponentRuntime extends ProviderBase {
    /**
     * Shared fallback that getSetProvider returns for any interface no set component provides, so
     * callers never get null there.
     */
    public static final Provider2<Set<Object>> EMPTY_SET = LINProcess.lambdaFactory$();
    public final Map<ComponentBuilder<?>, DoubleCheckProvider<?>> components = new HashMap();
    public final Map<Class<?>, DoubleCheckProvider<?>> componentsByInterface = new HashMap();
    public final EventBus3 eventPublisher;
    public final Map<Class<?>, DoubleCheckProvider<Set<?>>> setProvidersByInterface = new HashMap();

    public ComponentRuntime(Executor executor, Iterable<ComponentHolder> iterable, ComponentBuilder<?>... componentBuilderArr) {
        this.eventPublisher = new EventBus3(executor);
        ArrayList<ComponentBuilder> arrayList = new ArrayList();
        // The runtime's own event publisher is listed first, under three interfaces, so other
        // components can depend on it like any other.
        arrayList.add(ComponentBuilder.of(this.eventPublisher, EventBus3.class, EventBus.class, EventPublisher.class));
        for (ComponentHolder componentHolder : iterable) {
            arrayList.addAll(componentHolder.getComponents());
        }
        for (ComponentBuilder<?> componentBuilder : componentBuilderArr) {
            // Null builders in the varargs are skipped without error.
            if (componentBuilder != null) {
                arrayList.add(componentBuilder);
            }
        }
        // Cycle detection covers the complete list, including the event publisher, before any
        // provider is created.
        DependencyCycleDetector.detect(arrayList);
        for (ComponentBuilder<?> componentBuilder2 : arrayList) {
            // Keyed by builder, so equal builders collapse to one entry and one provider.
            this.components.put(componentBuilder2, new DoubleCheckProvider<>(DeferredInstanceProvider.create(this, componentBuilder2)));
        }
        registerDirectComponents();
        registerSetComponents();
    }

    public static Object createInstance(ComponentRuntime componentRuntime, ComponentBuilder componentBuilder) {
        return componentBuilder.getFactory().create(new ScopedComponentContainer(componentBuilder, componentRuntime));
    }

    /**
     * Each provider's value goes into a HashSet, so equal values appear once: providers yielding
     * a, a, b give {a, b}. The result cannot be modified.
     */
    public static Set<Object> collectSetValues(Set<DoubleCheckProvider<Object>> set) {
        HashSet hashSet = new HashSet();
        for (DoubleCheckProvider<Object> provider : set) {
            hashSet.add(provider.get());
        }
        return Collections.unmodifiableSet(hashSet);
    }

    public final void registerDirectComponents() {
        for (Map.Entry<ComponentBuilder<?>, DoubleCheckProvider<?>> entry : this.components.entrySet()) {
            ComponentBuilder<?> key = entry.getKey();
            if (key.isValue()) {
                DoubleCheckProvider<?> value = entry.getValue();
                for (Class<?> cls : key.getProvidedInterfaces()) {
                    // If two value components provide the same interface, whichever the HashMap
                    // visits last wins.
                    this.componentsByInterface.put(cls, value);
                }
            }
        }
        // Runs only after direct indexing because it checks componentsByInterface. A required
        // dependency met only by set components therefore still throws MissingDependencyException.
        validateDependencies();
    }

    public final void registerSetComponents() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<ComponentBuilder<?>, DoubleCheckProvider<?>> entry : this.components.entrySet()) {
            ComponentBuilder<?> key = entry.getKey();
            if (!key.isValue()) {
                DoubleCheckProvider<?> value = entry.getValue();
                for (Class<?> cls : key.getProvidedInterfaces()) {
                    // Non-value components are grouped by each interface they provide.
                    if (!hashMap.containsKey(cls)) {
                        hashMap.put(cls, new HashSet());
                    }
                    ((Set) hashMap.get(cls)).add(value);
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            // One set provider per interface, built over all grouped providers for it.
            this.setProvidersByInterface.put((Class) entry2.getKey(), new DoubleCheckProvider<>(SetComponentsSupplier.create((Set) entry2.getValue())));
        }
    }

    public final void validateDependencies() {
        for (ComponentBuilder<?> componentBuilder : this.components.keySet()) {
            for (Dependency dependency : componentBuilder.getDependencies()) {
                if (dependency.isRequired() && !this.componentsByInterface.containsKey(dependency.getInterface())) {
                    throw new MissingDependencyException(String.format("Unsatisfied dependency for component %s: %s", componentBuilder, dependency.getInterface()));
                }
            }
        }
    }

    public void initializeEager(boolean z) {
        for (Map.Entry<ComponentBuilder<?>, DoubleCheckProvider<?>> entry : this.components.entrySet()) {
            ComponentBuilder<?> key = entry.getKey();
            DoubleCheckProvider<?> value = entry.getValue();
            // Always-eager components are created on every call, while eager-in-default-app ones
            // are created only when z is true. Calling get forces creation.
            if (key.isAlwaysEager() || (key.isEagerInDefaultApp() && z)) {
                value.get();
            }
        }
        // Queued events are dispatched only after every eager component has been created.
        this.eventPublisher.dispatchQueued();
    }

    @Override
    public <T> Provider2<T> getProvider(Class<T> cls) {
        Preconditions3.checkNotNull(cls, "Null interface requested.");
        // Returns null when no value component provides cls.
        return (Provider2<T>) this.componentsByInterface.get(cls);
    }

    @Override
    public <T> Provider2<Set<T>> getSetProvider(Class<T> cls) {
        DoubleCheckProvider provider = this.setProvidersByInterface.get(cls);
        if (provider != null) {
            return provider;
        }
        return (Provider2<Set<T>>) (Provider2) EMPTY_SET;
    }
}
