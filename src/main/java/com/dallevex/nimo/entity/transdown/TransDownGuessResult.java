/*
 * One settled guess for a user: the item bet on, the winning item, the gain and the theme. It does
 * not extend BaseTransDownPacketRsp; TransDownGuessResultPacketRsp carries a list of these.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGuessResult implements Serializable {
    private long guessId;
    private String betItem;// 竞猜选项
    private String winner;// 赢家选项
    private long gain;
    private String theme;
    private long userId;

    /**
     * All six values are required; guessId, gain and userId are all long and betItem, winner and
     * theme all String, so arguments in the wrong order still compile.
     */
    public TransDownGuessResult(long guessId, String betItem, String winner, long gain, String theme, long userId) {
        this.guessId = guessId;
        this.betItem = betItem;
        this.winner = winner;
        this.gain = gain;
        this.theme = theme;
        this.userId = userId;
    }

    public String getBetItem() {
        return betItem;
    }

    public long getGain() {
        return gain;
    }

    public long getGuessId() {
        return guessId;
    }

    public String getTheme() {
        return theme;
    }

    public long getUserId() {
        return userId;
    }

    public String getWinner() {
        return winner;
    }

    public void setBetItem(String betItem) {
        this.betItem = betItem;
    }

    public void setGain(long gain) {
        this.gain = gain;
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
}
