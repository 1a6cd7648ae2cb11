/*
 * Handles a tap on a customer-care message row. It logs a click event, clears the row's gift
 * marker and unread count in the adapter's own item, opens a text chat with that entry's aid, name
 * and head, and redraws the list only if a field changed.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnotro.pure.aop.login.LoginManager
import com.obnotro.pure.model.MessageListBean
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity

class CustomerCareItemClickListener(private val context: CustomerCareMessageActivity) :
    BaseQuickAdapter.OnItemClickListener {
    // Repeated clicks are filtered by SingleClickAspect, woven around this method
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // A negative position ends the click before any item lookup.
        if (position < 0) return

        val msgListBean = (adapter.getItem(position)) as MessageListBean
        Analytics.getInstance().trackEvent("msg_list_click")
        // needRefresh stays false when gift_flag is not 2 and unread is already 0, so tapping an
        // already-read row triggers no redraw.
        var needRefresh = false
        if (msgListBean.gift_flag == 2) {
            needRefresh = true
            msgListBean.gift_flag = 1
        }

        if (msgListBean.unread > 0) {
            needRefresh = true
            msgListBean.unread = 0
        }
        LoginManager.getInstance().textChat(
            context,
            msgListBean.aid,
            msgListBean.name,
            msgListBean.head,
            true
        )
        if (needRefresh) {
            adapter.notifyDataSetChanged()
        }
    }
}
