/*
 * Pairs a community hashtag view with whether it is currently selected.
 */
package com.dallevex.nimo.mine.personal.bean

import com.calnorel.wupbean.nimo_buss.CommunityHashTagView

data class HashTagData(var data: CommunityHashTagView?, var isSelected: Boolean)
