/*
 * Two strings for each banner: its image url and its link.
 */
package com.obnotro.pure.model;

/** One banner of the home page pager. */
public class HomePageBannerBean {
    public String url;
    public String link;
}
