/*
 * Callback that takes the gift catalogue response for a chat screen and rebuilds the activity's
 * gift list from it. Gifts offering several send counts become one deep copy per count, each with
 * that count as its minimum; the others get a minimum of 1. Each resulting entry is numbered by
 * its place and queued for download through the view model, and only then is the list filled and
 * the gold balance updated.
 */
package unnamed;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class GiftListCallback extends Lambda implements Function1 {

    public final ChatActivity activity;

    public GiftListCallback(ChatActivity chatActivity) {
        // Arity 1: invoke takes the response as its single argument.
        super(1);
        this.activity = chatActivity;
    }

    @Override // unnamed.OneArgFunction
    public Object invoke(Object obj) {
        handleGiftList((GiftSystemResponse) obj);
        // The function contract needs a return value, so the shared unit-like instance is
        // returned.
        return VoidResult.INSTANCE;
    }

    // Expands gifts with several send counts into one entry per count, then indexes and preloads them.
    public final void handleGiftList(GiftSystemResponse giftSystemResponse) {
        Intrinsics.checkNotNullParameter(giftSystemResponse, "it");
        // Old entries are cleared first; new ones are added only at the end, so the list stays
        // empty while downloads are being queued.
        if (ChatActivity.getGiftList(this.activity).size() > 0) {
            ChatActivity.getGiftList(this.activity).clear();
        }
        ArrayList<GiftSystemBean> arrayList = new ArrayList();
        Iterable giftList = giftSystemResponse.list;
        Intrinsics.checkNotNullExpressionValue(giftList, "it.list");
        Iterator it = giftList.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards the counter: it turns negative only after more than Integer.MAX_VALUE
            // elements, and then throwIndexOverflow throws.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GiftSystemBean giftSystemBean = (GiftSystemBean) next;
            List<Integer> list = giftSystemBean.sendNum;
            // A null or one-element sendNum gives a single entry with minimum 1, whatever that
            // element is; for example [5] still yields 1.
            if (list == null || list.size() <= 1) {
                giftSystemBean.minSendNumber = 1;
                Intrinsics.checkNotNullExpressionValue(giftSystemBean, "bean");
                arrayList.add(giftSystemBean);
            } else {
                Iterable sendNums = giftSystemBean.sendNum;
                Intrinsics.checkNotNullExpressionValue(sendNums, "bean.sendNum");
                Iterator numIterator = sendNums.iterator();
                int copyIndex = 0;
                while (numIterator.hasNext()) {
                    Object nextNum = numIterator.next();
                    int nextCopyIndex = copyIndex + 1;
                    if (copyIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Integer num = (Integer) nextNum;
                    // Each count gets its own copy; setting minSendNumber on one shared bean would
                    // leave every entry with the last count. For example, sendNum [1, 10, 99]
                    // yields three entries with minimums 1, 10 and 99.
                    GiftSystemBean deepCopy = giftSystemBean.deepCopy();
                    Intrinsics.checkNotNullExpressionValue(deepCopy, "bean.deepCopy()");
                    Intrinsics.checkNotNullExpressionValue(num, "num");
                    deepCopy.minSendNumber = num.intValue();
                    arrayList.add(deepCopy);
                    copyIndex = nextCopyIndex;
                }
            }
            index = nextIndex;
        }
        int position = 0;
        for (GiftSystemBean item : arrayList) {
            int nextPosition = position + 1;
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GiftSystemBean gift = item;
            // Position is the index in the expanded list, so the three copies above take
            // consecutive positions, for example 3, 4 and 5.
            gift.position = position;
            Logger.d("Gift", "id:" + gift.rid + " name:" + gift.name + " length:" + gift.length);
            ChatActivity.getViewModel(this.activity).downloadGift(gift);
            position = nextPosition;
        }
        ChatActivity.getGiftList(this.activity).addAll(arrayList);
        // Gold comes from the same response and is applied after the list is replaced.
        ChatActivity.updateGold(this.activity, giftSystemResponse.gold);
    }
}
