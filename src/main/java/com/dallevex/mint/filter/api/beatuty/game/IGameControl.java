/*
 * Controls a game script in the renderer: load or remove it by effect path, send commands through
 * dealControl, set the script's initial parameters, and set or read custom attributes by key.
 */
package com.dallevex.mint.filter.api.beatuty.game;

/**
 * Control of a game script running in the beauty renderer.
 */
public interface IGameControl {
    /**
     * Returns the command data; for a getter action the result is in resultValue.
     */
    GameControlData dealControl(GameControlData data);

    void loadGame(String effectPath);

    void removeGame();

    boolean hasLoadGame();

    long getLuaState();

    void setScriptInitialStringParam(String key, String value);

    void setScriptInitialFloatParam(String key, float value);

    void setScriptInitialIntParam(String key, int value);

    void setScriptInitialBoolParam(String key, boolean value);

    void clearScriptParams();

    void removeScriptCustomAttribute(String key);

    void setScriptCustomFloatAttribute(String key, float value);

    void setScriptCustomIntAttribute(String key, int value);

    void setScriptCustomStringAttribute(String key, String value);

    void setScriptCustomBoolAttribute(String key, boolean value);

    void addString2ScriptCustomArray(String key, String value);

    /**
     * The getters return defaultValue when the attribute cannot be read.
     */
    float getScriptCustomFloatAttribute(String key, float defaultValue);

    int getScriptCustomIntAttribute(String key, int defaultValue);

    boolean getScriptCustomBoolAttribute(String key, boolean defaultValue);
}
