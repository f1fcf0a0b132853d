/*
 * Caches the signed-in user's diamond, coin and chips balances as fetched from the commission API,
 * and exposes them through getters. fetchBalance replaces the three cached values only when the
 * response code is "200". Frozen and bonus balances have getters, but nothing here assigns them.
 */
package com.dallevex.nimogameassist.manager;

import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import commission.CommissionApi;

import io.reactivex.functions.Consumer;

/**
 * 用户拥有的数字货币数量管理器
 */
public final class UserBalanceManager {

    private static volatile UserBalanceManager instance;

    private long diamondBalance;
    private long coinBalance;
    private long chipsBalance;
    private long frozenBalance;
    private long bonusBalance;

    private UserBalanceManager(){

    }

    public static UserBalanceManager getInstance() {
        if(instance == null){
            synchronized (UserBalanceManager.class){
                if(instance == null){
                    instance = new UserBalanceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新筹码可用余额
     */
    private void updateChipsBalance(ChargeBalanceDataBean bean){
        // The chained getters expect data and chips to be present; if either is missing, the
        // success consumer throws.
        String useableBalance = bean.getData().getChips().getUseableBalance();
        // A value that cannot be parsed becomes 0, since 0L is passed as the fallback.
        chipsBalance = NumberEx.parseLong(useableBalance,0L);
    }

    /**
     * 更新金币可用余额
     */
    private void updateCoinBalance(ChargeBalanceDataBean bean){
        String useableBalance = bean.getData().getCoin().getUseableBalance();
        coinBalance = NumberEx.parseLong(useableBalance,0L);
    }

    /**
     * 更新钻石可用余额
     */
    private void updateDiamondBalance(ChargeBalanceDataBean bean){
        String useableBalance = bean.getData().getDiamond().getUseableBalance();
        diamondBalance = NumberEx.parseLong(useableBalance,0L);
    }

    /**
     * 获取筹码可用余额
     */
    public long getChipsBalance() {
        return chipsBalance;
    }

    /**
     * 获取金币可用余额
     */
    public long getCoinBalance() {
        return coinBalance;
    }

    /**
     * 获取钻石可用余额
     */
    public long getDiamondBalance() {
        return diamondBalance;
    }

    public long getFrozenBalance() {
        return frozenBalance;
    }

    public long getBonusBalance() {
        return bonusBalance;
    }

    /**
     * 从服务端获取数字货币可用余额
     */
    public void fetchBalance(){
        // No scheduler is set here, so the thread that runs the callbacks depends on what
        // CommissionApi returns.
        CommissionApi.getChargeBalance(NLoginApi.getUserInfo2(),null).subscribe(new Consumer<ChargeBalanceDataBean>() {
            @Override
            public void accept(ChargeBalanceDataBean bean) throws Exception {
                // Any other code leaves all balances unchanged. Updates run as diamond, then coin,
                // then chips, so if the coin part is missing, the diamond balance has already
                // changed.
                if("200".equals(bean.getCode())){
                    updateDiamondBalance(bean);
                    updateCoinBalance(bean);
                    updateChipsBalance(bean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request leaves all balances as they were.
            }
        });
    }



}
