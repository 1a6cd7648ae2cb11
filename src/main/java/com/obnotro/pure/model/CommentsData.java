/*
 * The field names become the JSON keys of the posted body.
 */
package com.obnotro.pure.model;

import java.util.List;

/** The body of a call rating posted to /chat/score. */
public class CommentsData {
    public String cid;
    public int score;
    public List<String> options;
    public String content;
}
