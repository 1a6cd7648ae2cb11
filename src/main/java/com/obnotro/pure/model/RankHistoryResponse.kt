/*
 * Gson fills the two nullable lists from the JSON keys every_day_top1 and week_list_top1; either
 * stays null when its key is absent.
 */
package com.obnotro.pure.model

import com.google.gson.annotations.SerializedName

data class RankHistoryResponse(
    @field:SerializedName("every_day_top1")
    val dailyRank: List<RankHistoryBean>?,
    @field:SerializedName("week_list_top1")
    val weeklyRank: List<RankHistoryBean>?
)
