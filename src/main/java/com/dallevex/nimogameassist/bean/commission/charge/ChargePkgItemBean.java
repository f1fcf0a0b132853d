package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;

/**
 * One entry of ChargePkgBean's pkgList. Declares no fields: nothing reads an entry's content.
 */
public class ChargePkgItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
