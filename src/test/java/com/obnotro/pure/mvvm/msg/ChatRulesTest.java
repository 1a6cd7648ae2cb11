/*
 * Checks two chat rules without a server: how ChatHistoryData.getItemType picks a row layout from
 * the message kind and from whether the sender is the signed-in user, and how
 * CustomerCareAdapter.onTranslateResult attaches a translation to the row whose mid matches. The
 * first test sets UserInfo's uid to "7", so messages from "7" count as sent and messages from "8"
 * as received. The second test builds its own row list and reads those same row objects back after
 * each result, because the adapter changes them in place.
 */
package com.obnotro.pure.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageType;

/** The rules the chat lists rest on: which row layout a message takes, and where a translation goes. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    /**
     * Builds a bare message with only the sender uid, the kind and the mid set, which are the
     * fields the two rules read.
     */
    private static ChatHistoryData message(String from, int type, String mid) {
        ChatHistoryData data = new ChatHistoryData();
        data.fromUid = from;
        data.msgType = type;
        data.mid = mid;
        return data;
    }

    @Test
    public void aMessageTakesTheRowOfItsKindAndDirection() {
        // getItemType compares fromUid with this uid, so the uid must be set before any assertion;
        // "7" is the sending side for every message below.
        UserInfo.INSTANCE.setUid("7");
        assertEquals(ChatHistoryData.MSG_SENDER_TEXT_TYPE, message("7", MessageType.Type.TEXT.getValue(), "a").getItemType());
        assertEquals(ChatHistoryData.MSG_RECEIVER_TEXT_TYPE, message("8", MessageType.Type.TEXT.getValue(), "a").getItemType());
        assertEquals(ChatHistoryData.MSG_SENDER_IMAGE_TYPE, message("7", MessageType.Type.AUTO_REPLY_IMAGE.getValue(), "a").getItemType());
        assertEquals(ChatHistoryData.MSG_RECEIVER_GIFT_TYPE, message("8", MessageType.Type.GIFT.getValue(), "a").getItemType());
        // A VIP message from another user takes the system reward row, not a text row.
        assertEquals(ChatHistoryData.MSG_RECEIVER_SYSTEM_REWARD_TYPE, message("8", MessageType.Type.VIP.getValue(), "a").getItemType());
        // A call message takes the system notice row even though the signed-in user sent it.
        assertEquals(ChatHistoryData.MSG_SYSTEM_NOTIFY_TYPE, message("7", MessageType.Type.CALL.getValue(), "a").getItemType());
        // An unknown kind shows as received text, even when sent.
        assertEquals(ChatHistoryData.MSG_RECEIVER_TEXT_TYPE, message("7", 99, "a").getItemType());
    }

    @Test
    public void aTranslationGoesToTheFirstRowWithItsIdAndAnUnknownIdChangesNothing() {
        // Two received text rows with the distinct mids m1 and m2, so the test can tell which row
        // a result lands on.
        List<ChatHistoryData> rows = new ArrayList<>();
        rows.add(message("8", MessageType.Type.TEXT.getValue(), "m1"));
        rows.add(message("8", MessageType.Type.TEXT.getValue(), "m2"));
        CustomerCareAdapter adapter = new CustomerCareAdapter(rows);

        // With false and a non-empty text, row m2 gains info holding "hola" with no failure flag,
        // while m1 keeps a null info.
        adapter.onTranslateResult(false, new TranslateTextResponse("m2", "hola", ""));
        assertNull(rows.get(0).info);
        assertEquals("hola", rows.get(1).info.translateStr);
        assertFalse(rows.get(1).info.isTranslateFail);

        // No row has the id m3, so no row changes and m1 still has no info afterwards.
        adapter.onTranslateResult(true, new TranslateTextResponse("m3", "x", ""));
        assertNull(rows.get(0).info);
        // With true and an empty text, m1 gets an info that is marked as failed.
        adapter.onTranslateResult(true, new TranslateTextResponse("m1", "", ""));
        assertTrue(rows.get(0).info.isTranslateFail);
    }
}
