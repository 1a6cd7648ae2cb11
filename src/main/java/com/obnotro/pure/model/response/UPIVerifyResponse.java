/*
 * Carries gold as an int and fbPrice, amount and currency as strings, with no methods.
 */
package com.obnotro.pure.model.response;

public class UPIVerifyResponse {
    public int gold;
    public String fbPrice;
    public String amount;
    public String currency;
}
