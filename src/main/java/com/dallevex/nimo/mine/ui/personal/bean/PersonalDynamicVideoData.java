/*
 * Wraps an InformationFeedVo as PersonalDynamicData, always passing the constant 1 first. It adds
 * a mutable adapter position that reads 0 until set.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import com.dallevex.nimo.personal.bean.PersonalDynamicData;
import com.calnorel.wup.nimo_buss.InformationFeedVo;

public final class PersonalDynamicVideoData extends PersonalDynamicData<InformationFeedVo> {
   private int positionInAdapter;

   public PersonalDynamicVideoData(InformationFeedVo item) {
      super(1, item);
   }

   public final int getPositionInAdapter() {
      return this.positionInAdapter;
   }

   public final void setPositionInAdapter(int positionInAdapter) {
      this.positionInAdapter = positionInAdapter;
   }
}
