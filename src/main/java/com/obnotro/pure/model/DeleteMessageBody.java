/*
 * Built in one step by the constructor and sent as JSON; aid is a list, so several conversations
 * can go in one call.
 */
package com.obnotro.pure.model;

import java.util.List;

/** The body of /msg/delete: which conversations (aid) to delete and how (type). */
public class DeleteMessageBody {
    public int type;
    public List<String> aid;

    public DeleteMessageBody(int type, List<String> aid) {
        this.type = type;
        this.aid = aid;
    }
}
