/*
 * Lazily created shared holder of the user's balances, refreshed by loadBalance and read through
 * plain getters. loadBalance asks CommissionApi for the current login user's gemstone balance.
 * When the reply code is "200", it overwrites the diamond, coin and chips fields from that reply.
 */
package com.dallevex.nimogameassist.manager;

import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.commission.CommissionApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.functions.Consumer;

/**
 * A convenience way to help get balance.
 */
public final class BalanceManager {

    /**
     * volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile BalanceManager mInstance;

    private BalanceManager() {
    }

    public static BalanceManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (BalanceManager.class) {
                if (mInstance == null) {
                    mInstance = new BalanceManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 钻石数量
     */
    private long mDiamond;
    /**
     * 虹钻数量
     */
    private long mRDiamond;
    /**
     * 金币数量
     */
    private long mCoin;
    /**
     * 筹码数量
     */
    private long mChips;
    /**
     * 合并后金币数量
     */
    private long mFCoin;

    /**
     * Getters only read the stored values, which are 0 before any value is stored; they never
     * start a load.
     */
    public long getDiamond() {
        return mDiamond;
    }

    public long getRDiamond() {
        return mRDiamond;
    }

    public long getCoin() {
        return mCoin;
    }

    public long getChips() {
        return mChips;
    }

    public long getFCoin() {
        return mFCoin;
    }

    public void loadBalance() {
        // Results land in the fields from the success callback rather than being returned. A
        // reader sees new balances only after that callback has run.
        CommissionApi.getGemstoneBalance(NLoginApi.getUserInfo(), null).subscribe(new Consumer<ChargeBalanceDataBean>() {
            @Override
            public void accept(ChargeBalanceDataBean chargeBalanceDataBean) throws Exception {
                // The code is compared as the string "200"; any other code leaves all three
                // balances as they were.
                if ("200".equals(chargeBalanceDataBean.getCode())) {
                    parseDiamond(chargeBalanceDataBean);
                    parseCoin(chargeBalanceDataBean);
                    parseChips(chargeBalanceDataBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // When the request fails, the previous balances are kept.
            }
        });
    }

    private void parseDiamond(ChargeBalanceDataBean chargeBalanceDataBean) {
        // Each parser stores the usable balance of its own section, with 0L as the default passed
        // to NumberEx.parseLong, e.g. "150" stores 150.
        mDiamond = NumberEx.parseLong(chargeBalanceDataBean.getData().getDiamond().getUseableBalance(), 0L);
    }

    private void parseCoin(ChargeBalanceDataBean chargeBalanceDataBean) {
        mCoin = NumberEx.parseLong(chargeBalanceDataBean.getData().getCoin().getUseableBalance(), 0L);
    }

    private void parseChips(ChargeBalanceDataBean chargeBalanceDataBean) {
        mChips = NumberEx.parseLong(chargeBalanceDataBean.getData().getChips().getUseableBalance(), 0L);
    }


}
