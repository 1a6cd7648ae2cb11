/*
 * One premium product option; isChecked is the only field with an initializer and starts false.
 */
package com.obnotro.pure.model;

public class PremiumItem {
    public int reward;
    public int days;
    public int gold;
    public String productId;
    public String pid;

    public boolean isChecked = false;
}
