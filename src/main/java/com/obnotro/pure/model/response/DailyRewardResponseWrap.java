/*
 * A page of DailyRewardResponse entries from PageResult, plus a separate weekly list filled from
 * the key weekly, which stays null when that key is absent.
 */
package com.obnotro.pure.model.response;

import java.util.List;

import unnamed.PageResult;

public final class DailyRewardResponseWrap extends PageResult<DailyRewardResponse> {

  public List<DailyRewardResponse> weekly;

  public final List<DailyRewardResponse> getWeekly() {
    return this.weekly;
  }

  public final void setWeekly(List<DailyRewardResponse> weekly) {
    this.weekly = weekly;
  }
}
