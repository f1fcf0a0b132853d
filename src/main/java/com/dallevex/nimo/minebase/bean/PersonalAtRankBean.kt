/*
 * Wraps a nullable rank entry with a selection flag. Being a data class, copy() can flip
 * isSelected.
 */
package com.dallevex.nimo.minebase.bean

import com.dallevex.nimo.component.rank.repository.bean.RankBean

data class PersonalAtRankBean(var data: RankBean.Data.Rank?, var isSelected: Boolean)
