/*
 * Provider-backed factory for ContextComponent: each get() pulls a Context and a
 * ComponentDependency from the two providers and builds a new component from them, so nothing is
 * cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements TypedCallback<ContextComponent> {
    public final Provider<Context> contextProvider;
    public final Provider<ComponentDependency> dependencyProvider;

    public ContextBoundFactory(Provider<Context> contextProvider, Provider<ComponentDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static ContextBoundFactory create(Provider<Context> contextProvider, Provider<ComponentDependency> dependencyProvider) {
        return new ContextBoundFactory(contextProvider, dependencyProvider);
    }

    @Override // unnamed.TypedCallback
    public ContextComponent get() {
        return new ContextComponent(this.contextProvider.get(), this.dependencyProvider.get());
    }
}
