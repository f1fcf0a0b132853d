/*
 * Carries an app bar state, possibly null, as a serializable event whose state can change after
 * construction.
 */
package com.dallevex.nimo.mine.personal.event

import com.dallevex.nimo.mine.personal.view.AppBarStateChangeListener
import java.io.Serializable

class PersonalAppBarStateChangedEvent : Serializable {
    var state: AppBarStateChangeListener.State? = null

    constructor(state: AppBarStateChangeListener.State?) {
        this.state = state
    }
}
