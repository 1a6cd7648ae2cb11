package unnamed;

import androidx.annotation.NonNull;

public class DefaultInstanceProvider implements GlideCore.OptionsFactory {
    public final GlideConfig owner;
    public final GlideRequestOptions instance;

    public DefaultInstanceProvider(GlideConfig owner, GlideRequestOptions instance) {
        this.owner = owner;
        this.instance = instance;
    }

    @NonNull
    @Override
    public GlideRequestOptions build() {
        // Falls back to a fresh GlideRequestOptions when none was supplied, so build never returns
        // null.
        return instance != null ? instance : new GlideRequestOptions();
    }
}
