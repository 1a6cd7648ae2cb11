/*
 * force is an int flag rather than a boolean.
 */
package com.obnotro.pure.model;

/** The app version the backend offers, and whether updating is forced. */
public class UpdateInfo {
    public int version;
    public String url;
    public String content;
    public int force;
}
