package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;

/**
 * One entry of PayChannelDataBean's channel list. Declares no fields: nothing reads an entry's
 * content.
 */
public class PayChannelBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
