/*
 * Plain JSON holder of currency, two price strings and gold counts.
 */
package com.obnotro.pure.model.response;

public class VerifyResponse {
    public String currency;

    public int first_charge;

    public String price;

    public String fbPrice;

    public int gold;
}
