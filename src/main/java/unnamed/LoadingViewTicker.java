/*
 * Runnable that advances a LoadingView's time counter by one and requests a redraw.
 */
package unnamed;

import com.lxj.xpopup.widget.LoadingView;

public class LoadingViewTicker implements Runnable {
    public final LoadingView loadingView;

    public LoadingViewTicker(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        LoadingView loadingView = this.loadingView;
        loadingView.time++;
        // Invalidating after the increment makes the next draw read the updated time.
        this.loadingView.invalidate();
    }
}
