/*
 * Holds a single integer type; the data class gives value equality and copy.
 */
package com.obnotro.pure.model

data class BlockResultResponse(val type: Int)
