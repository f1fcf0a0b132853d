/*
 * Wraps one custom collection effect in the "ai_game_group" group, created from the render
 * wrapper, and exposes it as a game controller. loadGame builds a fresh effect from a config path,
 * sets initial params and a log callback, re-attaches any stored listener and forces init;
 * removeGame detaches events and destroys it. dealControl routes string-keyed requests to these
 * methods and writes any answer into resultValue. The script getters and setters check effect for
 * null first, so setters do nothing and getters return their default when no game is loaded.
 */
package beauty.game;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.api.beatuty.game.GameListener;
import com.dallevex.mint.filter.api.beatuty.game.IGameControl;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;

import app.beauty2.EffectHelper;

import app.context.AppContext;

import app.log2.Logger2;

public class GameControlImpl implements IGameControl, HBKCallback1 {
    /**
     * Null until loadGame and again after removeGame; replaced by createEffect on each load.
     */
    private HBKCustomCollectionEffect effect;
    /**
     * Kept across loads so a listener set before loadGame is attached to each new effect;
     * removeGame clears it only when an effect exists.
     */
    private GameListener listener;
    private BKRenderWrapper renderWrapper;
    /**
     * Set true at the start of loadGame and false by removeGame; hasLoadGame returns it.
     */
    private boolean loaded;

    public GameControlImpl(BKRenderWrapper renderWrapper) {
        this.renderWrapper = renderWrapper;
    }

    private void destroyEffect() {
        if (effect != null) {
            effect.destroy();
            effect = null;
        }
    }

    private void createEffect() {
        // Any previous effect is destroyed first, so a second loadGame releases the first effect
        // before replacing it.
        destroyEffect();
        effect = renderWrapper.createCustomCollectionEffectWithGroupName("ai_game_group");
        effect.setRenderGroup(HBKEffectLevel.MiniGame.getLevel());
    }

    @Override
    public void addString2ScriptCustomArray(String key, String value) {
        if (effect != null) {
            effect.addString2CustomArray(key, value);
        }
    }

    public void pushCommand(String command) {
        if (effect != null) {
            effect.pushCommand(command);
        }
    }

    @Override
    public void clearScriptParams() {
        if (effect != null) {
            effect.clearParams();
        }
    }

    @Override
    public GameControlData dealControl(GameControlData value) {
        // Unknown action keys match no case, and the same object is returned unchanged.
        switch (value.actionKey) {
            case "loadGame":
                loadGame(value.effectPath);
                break;
            case "removeGame":
                removeGame();
                break;
            case "setListener":
                setListener(value.listener);
                break;
            case "pushCommand":
                // dataValue must be a String or null here; any other type throws
                // ClassCastException.
                pushCommand((String) value.dataValue);
                break;
            case "getLuaState":
                // 0 is stored when no effect is loaded.
                value.resultValue = getLuaState();
                break;
            case "clearScriptParams":
                clearScriptParams();
                break;
            case "getScriptCustomAttribute":
                // The getter is chosen by the type of dataValue, which also serves as the default:
                // Integer 5 calls getScriptCustomIntAttribute(dataKey, 5), a Double is narrowed to
                // float, and any other type leaves resultValue untouched.
                Object dataValue = value.dataValue;
                if (dataValue instanceof Integer) {
                    value.resultValue = getScriptCustomIntAttribute(value.dataKey, (int) dataValue);
                } else if (dataValue instanceof Boolean) {
                    value.resultValue = getScriptCustomBoolAttribute(value.dataKey, (boolean) dataValue);
                } else if (dataValue instanceof Float || dataValue instanceof Double) {
                    value.resultValue = getScriptCustomFloatAttribute(value.dataKey, ((Number) dataValue).floatValue());
                }
                break;
            case "addString2ScriptCustomArray":
                // Non-String values are ignored.
                if (value.dataValue instanceof String) {

                    addString2ScriptCustomArray(value.dataKey, (String) value.dataValue);
                }
                break;
            case "removeScriptCustomAttribute":
                removeScriptCustomAttribute(value.dataKey);
                break;
            case "setScriptCustomAttribute":
                // These two cases pass effect straight to EffectHelper, which receives null if no
                // game is loaded.
                EffectHelper.setCustomAttribute(effect, value.dataKey, value.dataValue);
                break;
            case "setScriptInitialParam":
                EffectHelper.setInitialParam(effect, value.dataKey, value.dataValue);
                break;
        }
        return value;
    }

    /**
     * The listener is stored either way, but events are registered only if an effect already
     * exists. A later loadGame registers the stored listener on the new effect.
     */
    public void setListener(GameListener l) {
        listener = l;
        if (effect != null) {
            // The callback reads the listener field at event time, not the argument, so a later
            // setListener or removeGame changes or stops delivery without re-registering.
            effect.setEventListener("ai_game_group", new HBKCallback2() {
                @Override
                public void hbkcallback(String name, String data, int code) {
                    if (listener != null) {
                        listener.onEventCall(name, data, code);
                    }
                }
            });
        }
    }

    @Override
    public long getLuaState() {
        if (effect != null) {
            return effect.getState().getPointer();
        }
        return 0;
    }

    /**
     * Each of the three getScriptCustom*Attribute getters returns defaultValue when no effect is
     * loaded, else what the effect reports for key with that default.
     */
    @Override
    public boolean getScriptCustomBoolAttribute(String key, boolean defaultValue) {
        if (effect != null) {
            return effect.getCustomBoolAttribute(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public float getScriptCustomFloatAttribute(String key, float defaultValue) {
        if (effect != null) {
            return effect.getCustomFloatAttribute(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getScriptCustomIntAttribute(String key, int defaultValue) {
        if (effect != null) {
            return effect.getCustomIntAttribute(key, defaultValue);
        }
        return defaultValue;
    }


    @Override
    public boolean hasLoadGame() {
        return loaded;
    }

    @Override
    public void hbkcallback(String name, int code) {
        Logger2.info("BK_GameControl", name);
    }

    @Override
    public void loadGame(String effectPath) {
        loaded = true;
        createEffect();
        effect.loadEffectConfig(effectPath);
        effect.setEffectLogCallback(this);
        // Two flags from AppContext are handed to the script as initial bool params.
        effect.setInitialBoolParam("isLiveTestEnv", AppContext.getInstance().isLinkAllowed());
        effect.setInitialBoolParam("isSnapshotEnv", AppContext.getInstance().isReady());
        // setListener attaches only to the current effect, so the stored listener is attached
        // again to the one just created.
        if (listener != null) {
            setListener(listener);
        }
        effect.forceInit();
    }

    @Override
    public void removeGame() {
        loaded = false;
        if (effect != null) {
            // Events are detached before destroying; the listener is dropped only when an effect
            // existed, so a listener set with no game loaded survives removeGame.
            effect.setEventListener("ai_game_group", null);
            destroyEffect();
            listener = null;
        }
    }

    @Override
    public void removeScriptCustomAttribute(String key) {
        if (effect != null) {
            effect.removeCustomAttribute(key);
        }
    }

    /**
     * The setters below act only on a loaded effect and do nothing otherwise.
     */
    @Override
    public void setScriptCustomBoolAttribute(String key, boolean value) {
        if (effect != null) {
            effect.setCustomBoolAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomFloatAttribute(String key, float value) {
        if (effect != null) {
            effect.setCustomFloatAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomIntAttribute(String key, int value) {
        if (effect != null) {
            effect.setCustomIntAttribute(key, value);
        }
    }

    @Override
    public void setScriptCustomStringAttribute(String key, String value) {
        if (effect != null) {
            effect.setCustomStringAttribute(key, value);
        }
    }

    @Override
    public void setScriptInitialBoolParam(String key, boolean value) {
        if (effect != null) {
            effect.setInitialBoolParam(key, value);
        }
    }

    @Override
    public void setScriptInitialFloatParam(String key, float value) {
        if (effect != null) {
            effect.setInitialFloatParam(key, value);
        }
    }

    @Override
    public void setScriptInitialIntParam(String key, int value) {
        if (effect != null) {
            effect.setInitialIntParam(key, value);
        }
    }

    @Override
    public void setScriptInitialStringParam(String key, String value) {
        if (effect != null) {
            effect.setInitialStringParam(key, value);
        }
    }
}
