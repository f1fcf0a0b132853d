/*
 * Holds one VirtualPropsInfoWrap, given to the single constructor and reassignable afterwards.
 */
package com.dallevex.nimo.gift.event

import com.calnorel.wup.virtualprops.VirtualPropsInfoWrap

class BackpackUpdateTextEvent {

    var props: VirtualPropsInfoWrap

    constructor(props: VirtualPropsInfoWrap) {
        this.props = props
    }
}
