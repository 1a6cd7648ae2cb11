/*
 * Handles search-box submission. It hides the soft keyboard and rejects an empty query with a
 * toast, returning false. Otherwise it runs performSearch, logs a click_search_user event and asks
 * the view model to search with true and the query.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.obnotro.pure.R
import com.obnotro.pure.mvvm.search.SearchActivity

class SearchQueryListener(private val searchActivity: SearchActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        val imm = searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        if (TextUtils.isEmpty(query)) {
            ToastUtil.showToast(searchActivity.getString(R.string.st_input_nickname))
            return false
        }
        SearchActivity.performSearch(searchActivity, query)
        Analytics.instance.trackEvent("click_search_user")
        SearchActivity.provideViewModel(searchActivity).search(true, query)
        return true
    }

    /**
     * Returning false lets SearchView do its default handling of typed text.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }
}
