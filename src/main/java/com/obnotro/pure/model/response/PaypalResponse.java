/*
 * Carries one string, link, with no other fields or methods.
 */
package com.obnotro.pure.model.response;

public class PaypalResponse {
    public String link;
}
