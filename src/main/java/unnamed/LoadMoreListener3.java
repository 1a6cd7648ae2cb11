/*
 * Starts loading the next page of the message list when the adapter asks for more, and uses the
 * fragment's loading flag to avoid duplicate requests.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreListener3 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MessageFragment fragment;

    public LoadMoreListener3(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // While a fetch is already in flight, further load-more requests are ignored; the flag is
        // set before fetchList is called.
        if (!MessageFragment.isLoading(this.fragment)) {
            MessageFragment.setLoading(this.fragment, true);
            MessageFragment.getViewModel(this.fragment).fetchList(false);
        }
    }
}
