/*
 * Serializable holder for a list of payment channels, exposed through a getter and a setter with
 * no copying or null defaulting.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;
import java.util.List;

public class PayChannelDataBean implements Serializable {
    private List<PayChannelBean> channel;

    public List<PayChannelBean> getChannel() {
        return channel;
    }

    public void setChannel(List<PayChannelBean> channel) {
        this.channel = channel;
    }
}
