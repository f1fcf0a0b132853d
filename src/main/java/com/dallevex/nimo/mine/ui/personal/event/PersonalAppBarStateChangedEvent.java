/*
 * Serializable event carrying one AppBarStateChangeListener.State, which setState can replace
 * after creation.
 */
package com.dallevex.nimo.mine.ui.personal.event;

import com.dallevex.nimo.mine.ui.widget.AppBarStateChangeListener;

import java.io.Serializable;

public final class PersonalAppBarStateChangedEvent implements Serializable {
   private AppBarStateChangeListener.State state;

   /**
    * The state is stored unchecked, so a null passes through to getState.
    */
   public PersonalAppBarStateChangedEvent(AppBarStateChangeListener.State state) {
      this.state = state;
   }

   public final AppBarStateChangeListener.State getState() {
      return this.state;
   }

   public final void setState(AppBarStateChangeListener.State state) {
      this.state = state;
   }
}
