package com.obnotro.pure.model.response;

import java.util.List;

import unnamed.SingleClick2;

/**
 * Page of user videos with a next-page flag.
 */
public class UserVideoListResponse {
    public List<UserVideoResponse> list;

    @SingleClick2("next_page")
    public boolean nextPage;
}
