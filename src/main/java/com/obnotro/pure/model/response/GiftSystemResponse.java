/*
 * A gold count plus a list of GiftSystemBean entries.
 */
package com.obnotro.pure.model.response;

import com.obnotro.pure.model.GiftSystemBean;

import java.util.List;

public class GiftSystemResponse {
    public int gold;
    public List<GiftSystemBean> list;

    /**
     * Output starts with a comma after the brace, as in GiftSystem{, gold=5, list=[...]}, and the
     * list prints through its own toString.
     */
    @Override
    public String toString() {
        return "GiftSystem" +
                "{" +
                ", gold=" + gold +
                ", list=" + list +
                "}";
    }
}
