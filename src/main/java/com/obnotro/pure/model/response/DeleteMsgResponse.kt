/*
 * Pairs an integer type with a list of strings held in the field listOf.
 */
package com.obnotro.pure.model.response

data class DeleteMsgResponse(val type: Int,
                             val listOf: List<String>)
