/*
 * A single count read from the server's JSON.
 */
package com.obnotro.pure.model;

/** Unread message counts (/msg/unread). */
public class MessageUnread {
    public int unread;
}
