/*
 * Event object carrying one description string, replaceable through setDes.
 */
package com.dallevex.nimo.mine.ui.personal.event;

public final class AnchorDescChangeEvent {
   private String des;

   public AnchorDescChangeEvent(String des) {
      this.des = des;
   }

   public final String getDes() {
      return this.des;
   }

   public final void setDes(String des) {
      this.des = des;
   }
}
