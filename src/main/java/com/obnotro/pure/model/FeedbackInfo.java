/*
 * Both fields are set by the constructor and sent as the JSON body.
 */
package com.obnotro.pure.model;

/** The body of a feedback post. */
public class FeedbackInfo {
    public String content;
    public String contact;

    public FeedbackInfo(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
