/*
 * Pairs a community hashtag view, possibly null, with its mutable selected state.
 */
package com.dallevex.nimo.mine.ui.bean

import com.calnorel.wup.nimo_buss.CommunityHashTagView

data class HashTagData(var data: CommunityHashTagView?, var isSelected: Boolean)
