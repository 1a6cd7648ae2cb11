package com.obnotro.pure.model

import unnamed.SingleClick2

/**
 * Both lists are nullable, so readers must handle a missing daily or weekly list.
 */
data class RankHistoryResponse(
    @field:SingleClick2("every_day_top1")
    val dailyRank: List<RankHistoryBean>?,
    @field:SingleClick2("week_list_top1")
    val weeklyRank: List<RankHistoryBean>?
)
