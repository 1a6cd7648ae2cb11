/*
 * Runnable that fills slots 0, 1 and 2 of the loader's filter array with three image assets loaded
 * through AssetLoader using loader.c; the array needs at least three slots.
 */
package unnamed;

public class LoadFiltersTask implements Runnable {
    public final FilterLoader loader;

    public LoadFiltersTask(FilterLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        FilterLoader.getFilters(loader)[0] = AssetLoader.loadAsset(loader.c, "filter/brannan_blowout.png");
        FilterLoader.getFilters(loader)[1] = AssetLoader.loadAsset(loader.c, "filter/overlaymap.png");
        FilterLoader.getFilters(loader)[2] = AssetLoader.loadAsset(loader.c, "filter/amaromap.png");

    }
}
