/*
 * Carries a single VIP count as a mutable event object; the count can be changed after
 * construction.
 */
package com.dallevex.nimo.component.rank.event;

public class LivingVipCountEvent {
    private int vipCount;

    public LivingVipCountEvent(int vipCount) {
        this.vipCount = vipCount;
    }

    public int getVipCount() {
        return vipCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }
}
