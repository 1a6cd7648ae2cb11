/*
 * Adds two totals beside the page of InviteResponse rows that it inherits.
 */
package com.obnotro.pure.model;

import unnamed.PageResult;

/** One page of invited users with the invite totals. */
public class InviteHistoryResponse extends PageResult<InviteResponse> {
    public int totalInvite;
    public int totalGain;

    public int getTotalInvite() {
        return totalInvite;
    }

    public int getTotalGain() {
        return totalGain;
    }
}
