/*
 * The field names become the JSON keys of the posted body.
 */
package com.obnotro.pure.model;

/** The body of /user/login: the sign-in type and the profile it brings. */
public class LoginInfo {
    public int type;
    public String name;
    public String birthday;
    public String head;
    public String upi;
    /** The signed-in account's id at its sign-in service (Google's account id, Facebook's user id). */
    public String openid;
}
