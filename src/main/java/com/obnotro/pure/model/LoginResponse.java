/*
 * Two strings from the server: uid and session.
 */
package com.obnotro.pure.model;

/** The account a login returns. */
public class LoginResponse {
    public String uid;
    public String session;
}
