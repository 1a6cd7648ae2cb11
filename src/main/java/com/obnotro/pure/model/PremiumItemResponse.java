/*
 * Wraps the product list, which stays null until it is assigned.
 */
package com.obnotro.pure.model;

import java.util.List;

public class PremiumItemResponse {
    public List<PremiumItem> product;
}
