/*
 * Only number has a getter; rid, name and gicon are read through their public fields.
 */
package com.obnotro.pure.model.response;

/** A gift won on the premium lucky wheel, with how many. */
public class GiftResponse {
    public int rid;
    public String name;
    public String gicon;
    public int number;

    public int getNumber() {
        return number;
    }
}
