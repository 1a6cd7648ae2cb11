/*
 * Chooses the transition Glide applies to a loaded drawable: memory-cache hits get
 * EmptyResult.get(), and every other source gets one CrossFadeTransition built from the stored
 * duration and flag. The nested Builder gathers a duration, 300 milliseconds by default, and the
 * flag before it builds the factory.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import android.graphics.drawable.Drawable;

/**
 * 功能: 图片加载淡入淡出封装
 */
public class DrawableCrossFadeFactory implements RequestFactory2<Drawable> {

    public final int duration;

    public final boolean lllIlIlIllllIlI;

    public CrossFadeTransition IlllIIIIlllIl;

    public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.lllIlIlIllllIlI = isCrossFadeEnabled;
    }

    @Override
    public TransitionTarget<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // isFirstResource plays no part in the choice.
        return dataSource == DataSource.MEMORY_CACHE ? EmptyResult.get() : llllIllIlIllIII();
    }

    public final TransitionTarget<Drawable> llllIllIlIllIII() {
        // Built on the first non-cache load and reused by every later one.
        if (IlllIIIIlllIl == null) {
            IlllIIIIlllIl = new CrossFadeTransition(duration, lllIlIlIllllIlI);
        }
        return IlllIIIIlllIl;
    }

    public static class Builder {
        public final int durationMillis;
        public boolean lllIlIlIllllIlI;

        public Builder() {
            this(300);
        }

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(durationMillis, lllIlIlIllllIlI);
        }

        /**
         * Returns this so calls can chain before build().
         */
        public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
            this.lllIlIlIllllIlI = isCrossFadeEnabled;
            return this;
        }
    }
}
