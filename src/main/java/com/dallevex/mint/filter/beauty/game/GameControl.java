/*
 * Drives one mini-game effect on top of a BKRenderWrapper: loadGame builds a fresh custom
 * collection effect in the ai_game_group group, and removeGame tears it down. dealControl maps
 * string action keys in a GameControlData onto the same operations and writes any result back into
 * that object. While no effect exists, the script parameter, attribute and command calls do
 * nothing, and the getters return the given default. The stored game listener survives effect
 * rebuilds and is re-attached on each load. Engine log messages from the effect arrive through
 * this class's own hbkcallback.
 */
package com.dallevex.mint.filter.beauty.game;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.api.beatuty.game.GameListener;
import com.dallevex.mint.filter.api.beatuty.game.IGameControl;
import com.dallevex.mint.filter.beauty.HBKEffectHelper;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;

public class GameControl implements IGameControl, HBKCallback1 {
    public static final String AI_GAME_GROUP = "ai_game_group";
    private BKRenderWrapper mBKWrapper;
    /**
     * Null until the first loadGame and again after removeGame. Each load replaces it with a new
     * instance.
     */
    private HBKCustomCollectionEffect mGameHBKEffect;
    /**
     * Set at the start of loadGame and cleared by removeGame; hasLoadGame returns it as is.
     */
    private boolean mHasLoadGame;
    /**
     * Kept across loads so loadGame can register it again. Only removeGame clears it, and only
     * when there is an effect to destroy.
     */
    private GameListener mListener;

    public GameControl(BKRenderWrapper BKWrapper) {
        this.mBKWrapper = BKWrapper;
    }

    @Override
    public GameControlData dealControl(GameControlData data) {
        // A null actionKey makes this String switch throw a NullPointerException. Unknown keys
        // reach default, and the data comes back unchanged.
        switch (data.actionKey) {
            case "loadGame":
                loadGame(data.effectPath);
                break;
            case "removeGame":
                removeGame();
                break;
            case "setListener":
                setListener(data.listener);
                break;
            case "pushCommand":
                pushCommand((String) data.dataValue);
                break;
            case "getLuaState":
                data.resultValue = getLuaState();
                break;
            case "setScriptInitialParam":
                // This case and setScriptCustomAttribute hand the current effect, which may be
                // null, to HBKEffectHelper, so any checks on the type of dataValue happen there
                // rather than here.
                HBKEffectHelper.setLuaInitParam(mGameHBKEffect,
                        data.dataKey, data.dataValue);
                break;
            case "clearScriptParams":
                clearScriptParams();
                break;
            case "removeScriptCustomAttribute":
                removeScriptCustomAttribute(data.dataKey);
                break;
            case "setScriptCustomAttribute":
                HBKEffectHelper.setLuaCustomAttribute(mGameHBKEffect,
                        data.dataKey, data.dataValue);
                break;
            case "addString2ScriptCustomArray":
                // Values that are not Strings are ignored silently.
                if (data.dataValue instanceof String) {
                    addString2ScriptCustomArray(data.dataKey, (String) data.dataValue);
                }
                break;
            case "getScriptCustomAttribute":
                Object def = data.dataValue;
                // The type of the default picks the getter and the result type. A Double default
                // of 0.5 is narrowed to 0.5f, and the result is a Float. A Long or String default
                // leaves resultValue unchanged.
                if (def instanceof Float || def instanceof Double) {
                    data.resultValue = getScriptCustomFloatAttribute(data.dataKey, ((Number) def).floatValue());
                } else if (data.dataValue instanceof Integer) {
                    data.resultValue = getScriptCustomIntAttribute(data.dataKey, (Integer) def);
                } else if (data.dataValue instanceof Boolean) {
                    data.resultValue = getScriptCustomBoolAttribute(data.dataKey, (Boolean) def);
                }
                break;
            default:
        }
        return data;
    }

    @Override
    public void loadGame(String effectPath) {
        this.mHasLoadGame = true;
        // Destroys any previous game first, so loading twice replaces the effect instead of
        // keeping two.
        resetGameHBKEffect();
        mGameHBKEffect.loadEffectConfig(effectPath);
        mGameHBKEffect.setEffectLogCallback(this);
        // Both environment flags come from the global MintConfig and are set after the config is
        // loaded and before forceInit.
        mGameHBKEffect.setInitialBoolParam("isLiveTestEnv", MintConfig.getInstance().isDebugEnvironment());
        mGameHBKEffect.setInitialBoolParam("isSnapshotEnv", MintConfig.getInstance().isSnapshotEnv());
        // An event listener set before this call was bound to the destroyed effect, so the stored
        // mListener is re-registered on the new effect here.
        if (mListener != null) {
            setListener(mListener);
        }
        // Runs last, after the config, both callbacks and the initial params are in place.
        mGameHBKEffect.forceInit();
    }

    @Override
    public void removeGame() {
        this.mHasLoadGame = false;
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setEventListener(AI_GAME_GROUP, null);
            destroyEffect();
            // Because mListener is cleared only inside this branch, calling removeGame when no
            // effect exists keeps the stored listener for the next load.
            mListener = null;
        }
    }

    /**
     * Always leaves a new effect in place, created in AI_GAME_GROUP and assigned the MiniGame
     * render level; loadGame configures it afterwards.
     */
    private void resetGameHBKEffect() {
        destroyEffect();
        mGameHBKEffect = mBKWrapper.createCustomCollectionEffectWithGroupName(AI_GAME_GROUP);
        mGameHBKEffect.setRenderGroup(HBKEffectLevel.MiniGame.getLevel());
    }

    private void destroyEffect() {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.destroy();
            // Nulling the field makes later calls see no effect and do nothing.
            mGameHBKEffect = null;
        }
    }

    /**
     * The listener is stored even when no effect exists, so one set before loadGame is attached
     * during the load. The wrapper reads mListener when each event arrives, so a null listener
     * drops the event instead of failing.
     */
    public void setListener(GameListener listener) {
        this.mListener = listener;
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setEventListener(AI_GAME_GROUP, new HBKCallback2() {
                @Override
                public void hbkcallback(String event, String param, int value) {
                    if (mListener != null) {
                        mListener.onEventCall(event, param, value);
                    }
                }
            });
        }
    }

    public void pushCommand(String command) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.pushCommand(command);
        }
    }

    @Override
    public boolean hasLoadGame() {
        return mHasLoadGame;
    }

    @Override
    public long getLuaState() {
        // Returns 0 while no effect exists; otherwise it returns the pointer value from the
        // effect's state object.
        if (mGameHBKEffect != null) {
            return mGameHBKEffect.getState().getPointer();
        }
        return 0;
    }

    @Override
    public void setScriptInitialStringParam(String key, String value) {
        // Like the other setters, this does nothing before the first loadGame. Because loadGame
        // always builds a new effect, values set now are attached to the effect that the next load
        // destroys.
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setInitialStringParam(key, value);
        }
    }

    @Override
    public void setScriptInitialFloatParam(String key, float value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setInitialFloatParam(key, value);
        }
    }

    @Override
    public void setScriptInitialIntParam(String key, int value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setInitialIntParam(key, value);
        }
    }

    @Override
    public void setScriptInitialBoolParam(String key, boolean value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setInitialBoolParam(key, value);
        }
    }

    @Override
    public void clearScriptParams() {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.clearParams();
        }
    }

    @Override
    public void removeScriptCustomAttribute(String key) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.removeCustomAttribute(key);
        }
    }

    @Override
    public void setScriptCustomFloatAttribute(String key, float value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setCustomFloatAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomIntAttribute(String key, int value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setCustomIntAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomStringAttribute(String key, String value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setCustomStringAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomBoolAttribute(String key, boolean value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.setCustomBoolAttribute(key, value);
        }
    }

    @Override
    public void addString2ScriptCustomArray(String key, String value) {
        if (mGameHBKEffect != null) {
            mGameHBKEffect.addString2CustomArray(key, value);
        }
    }

    @Override
    public float getScriptCustomFloatAttribute(String key, float defaultValue) {
        // The getters fall back to the caller's default when no effect exists. The effect's own
        // getter also takes that default, so a return equal to the default does not show whether
        // the attribute is set or a game is loaded.
        if (mGameHBKEffect != null) {
            return mGameHBKEffect.getCustomFloatAttribute(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getScriptCustomIntAttribute(String key, int defaultValue) {
        if (mGameHBKEffect != null) {
            return mGameHBKEffect.getCustomIntAttribute(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public boolean getScriptCustomBoolAttribute(String key, boolean defaultValue) {
        if (mGameHBKEffect != null) {
            return mGameHBKEffect.getCustomBoolAttribute(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void hbkcallback(String message, int level) {
        // Receives the log callback registered in loadGame and logs every level the same way.
        MintLog.info("BK_GameControl", message);
    }
}
