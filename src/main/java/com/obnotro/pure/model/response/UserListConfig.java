/*
 * Pairs a title with an int id for one list option.
 */
package com.obnotro.pure.model.response;

public class UserListConfig {
    public String title;
    public int id;
}
