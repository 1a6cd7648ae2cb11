/*
 * Defers building an instance until get is called: the provider keeps a module and a component and
 * passes both to the module's static provideInstance on each request.
 */
package unnamed;

public final class DeferredInstanceProvider implements ValueProvider {
    public final ComponentBuilder component;
    public final ComponentModule defaultModule;

    public DeferredInstanceProvider(ComponentModule module, ComponentBuilder component) {
        this.defaultModule = module;
        this.component = component;
    }

    public static ValueProvider create(ComponentModule module, ComponentBuilder component) {
        return new DeferredInstanceProvider(module, component);
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each get delegates again.
        return ComponentModule.provideInstance(this.defaultModule, this.component);
    }
}
