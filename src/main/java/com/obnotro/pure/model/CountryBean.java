/*
 * A plain name and code pair, with a getter and a setter for each.
 */
package com.obnotro.pure.model;

/** A country of the country picker. */
public class CountryBean {
    public String countryName;
    public String countryCode;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
