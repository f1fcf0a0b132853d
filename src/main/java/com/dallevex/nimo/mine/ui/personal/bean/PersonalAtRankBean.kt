/*
 * Pairs a rank entry with whether it is currently selected.
 */
package com.dallevex.nimo.mine.ui.personal.bean

import com.dallevex.nimo.component.rank.repository.bean.RankBean

data class PersonalAtRankBean(
        var data: RankBean.Data.Rank?,
        var isSelected: Boolean
)
