/*
 * Fields a JSON parser fills. UserHomePageActivity shows only type 0 entries and locks a photo
 * whose isPrivate is 1 and whose isPaid is not 1.
 */
package com.obnotro.pure.model;

/** One photo of a user's banner; a private one costs price gold until it is paid. */
public class BannerListBean {
    /** The photo's id, by which PhotoActivity shows and unlocks it. */
    public String img_id;
    public String url;
    public int price;
    public int isPrivate;
    public int isPaid;
    /** 0 = a photo. */
    public int type;
}
