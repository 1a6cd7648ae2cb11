/*
 * On completion, builds a fetcher that matches the loader's mode (PageFetcher for PAGE,
 * ModeFetcher otherwise) and a StateUpdater. It queues both on a new RequestQueue, fetcher first,
 * then runs the queue with a LikeStateRefreshCallback that receives both tasks.
 */
package unnamed;

/**
 * 完成结果监听
 */
public class PageLoaderCompleteListener implements PageLoader.CompleteListener {


    public final PageLoader pageLoader;

    public PageLoaderCompleteListener(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }


    @Override
    public void onComplete() {
        PageLoader.Fetcher get;
        switch (PageLoader.getMode(pageLoader)) {
            case PAGE:
                get = pageLoader.new PageFetcher(PageLoader.getSource(pageLoader));
                break;
            default:
                get = pageLoader.new ModeFetcher(PageLoader.getSource(pageLoader), PageLoader.getMode(pageLoader));
                break;
        }

        PageLoader.StateUpdater set = pageLoader.new StateUpdater(PageLoader.getSource(pageLoader),PageLoader.getMode(pageLoader));

        RequestQueue requestQueue = new RequestQueue();

        get.enqueue(requestQueue);
        set.enqueue(requestQueue);

        // The finish listener is attached before execute, so it is already in place when the queue
        // completes.
        requestQueue.setOnFinishListener(new LikeStateRefreshCallback(this, get, set));
        requestQueue.execute();
    }

}
