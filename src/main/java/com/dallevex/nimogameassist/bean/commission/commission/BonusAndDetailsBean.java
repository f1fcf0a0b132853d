/*
 * Pairs one bonus payload with one details payload in a single mutable holder so both travel
 * together. Each field stays null until its setter is called.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

/**
 * commission bonus,and detail
 */
public class BonusAndDetailsBean {

    private CommissionBonusResponse.DataBean bonusData;
    private CommissionDetailsDataBean.DataBean detailData;

    public CommissionBonusResponse.DataBean getBonusData() {
        return bonusData;
    }

    public CommissionDetailsDataBean.DataBean getDetailData() {
        return detailData;
    }

    public void setBonusData(CommissionBonusResponse.DataBean bonusData) {
        this.bonusData = bonusData;
    }

    public void setDetailData(CommissionDetailsDataBean.DataBean detailData) {
        this.detailData = detailData;
    }
}
