/*
 * Holds a phone string and an email string, filled by Gson from keys of the same names.
 */
package com.obnotro.pure.model.response;

/**
 * 邮箱和客服信息
 */
public class ContactResponse {
    public String phone;
    public String email;
}
