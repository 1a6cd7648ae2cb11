/*
 * Bundles a first-recharge flag, currency, two price strings and an integer gold count as one
 * immutable value.
 */
package com.obnotro.pure.model

data class PayResult(val isFirstRecharge: Boolean,
                     val currency: String,
                     val price: String,// 价格
                     val fbPrice: String,
                     val gold:Int)
