/*
 * Serializable type with no fields beyond its serialVersionUID.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;

public class ChargeDetailsItemBean implements Serializable {
    private static final long serialVersionUID = 1099419896830579963L;
}
