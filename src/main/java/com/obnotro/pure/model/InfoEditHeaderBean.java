/*
 * A plain holder: the booleans pick the cell's kind and state, and the two strings give its image.
 */
package com.obnotro.pure.model;

/** One photo cell of the profile editor: the avatar, a banner photo or the add button. */
public class InfoEditHeaderBean {
    public String imageUrl;
    public String imagePath;
    public boolean isHead;
    public boolean isAdd;
    public boolean isbanner;
    public boolean isLocked;
    public boolean needUpload;
}
