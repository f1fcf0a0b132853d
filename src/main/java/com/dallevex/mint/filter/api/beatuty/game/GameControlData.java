package com.dallevex.mint.filter.api.beatuty.game;

/**
 * One command for the game script: the action, its key and value, and the result that a getter
 * action writes back. needWaitResult makes the caller wait on the render thread for the result.
 */
public class GameControlData {
    public String actionKey;
    public String effectPath;
    public String dataKey;
    public Object dataValue;
    public Object resultValue;
    public boolean needWaitResult;
    public GameListener listener;

    public GameControlData(String actionKey) {
        this.actionKey = actionKey;
    }

    public GameControlData(String actionKey, String effectPath) {
        this.actionKey = actionKey;
        this.effectPath = effectPath;
    }
}
