/*
 * Wraps the JSON key list as a list of BannerResponse entries, which is null if the key is
 * missing.
 */
package com.obnotro.pure.model.response;

import java.util.List;

/**
 * 横幅数据类
 */
public class ListBannerResponse {

    public List<BannerResponse> list;
}
