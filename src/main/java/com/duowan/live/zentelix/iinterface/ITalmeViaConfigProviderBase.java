/*
 * Partial ITalmeViaConfigProvider that reports the current game id and landscape flag as the last
 * ones. It returns an empty game stream name and false for both game-type checks.
 */
package com.duowan.live.zentelix.iinterface;

public abstract class ITalmeViaConfigProviderBase implements ITalmeViaConfigProvider {
    @Override
    public int getLastGameId() {
        return getGameId();
    }

    @Override
    public boolean isLastLandscapeChannel() {
        return isLand();
    }

    public String gameStreamName() {
        return "";
    }

    @Override
    public boolean isGameType() {
        return false;
    }

    @Override
    public boolean isGameType(int gametype) {
        return false;
    }
}
