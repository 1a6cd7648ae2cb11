/*
 * Holds a list of UserListConfig options and a currentId that is 0 unless set.
 */
package com.obnotro.pure.model.response;

import java.util.List;

public class UserListConfigResponse {
    public List<UserListConfig> list;
    public int currentId = 0;
}
