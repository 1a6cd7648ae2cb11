/*
 * A list of gift entries, each holding gname, gid, gicon and number.
 */
package com.obnotro.pure.model.response;

import java.util.List;

/**
 * 首页 GiftBean 实体类
 */
public class HomePageGiftResponse {
    public List<HomePageGiftBean> list;

    /**
     * Not static, so creating one in code needs an enclosing HomePageGiftResponse instance.
     */
    public class HomePageGiftBean {
        public String gname;
        public String gid;
        public String gicon;
        public int number;
    }
}
