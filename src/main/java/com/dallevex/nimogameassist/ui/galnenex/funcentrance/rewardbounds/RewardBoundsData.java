/*
 * Empty page-data type that FuncEntryRewardBoundsViewHolder binds, and it carries no values.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds;

import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter;

public class RewardBoundsData implements MultiTypeCirclePageAdapter.IPageData {
}
