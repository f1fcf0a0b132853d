/*
 * Static helpers between app code and a render wrapper: forwarding touches in pixel units, finding
 * an effect by entry name and type and resetting it, and setting typed custom or initial
 * parameters on a collection effect from a plain Object. The flip transform array is the input
 * texture transform LuaRenderLite gives each wrapper it builds.
 */
package app.beauty2;

import android.view.MotionEvent;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKFaceBlendingEffect;
import com.dallevex.beautykit.HBKMakeupEffect;
import com.dallevex.beautykit.HBKNodeInterface;
import com.dallevex.beautykit.HBKSceneAREffect;

import java.util.List;

public class EffectHelper {

    // Scales normalized touch coordinates to the texture size and forwards them to the wrapper.
    public static void dispatchTouch(BKRenderWrapper renderWrapper, int width, int height, int event, float offsetX, float offsetY, int index) {
        // For example offsets 0.5 and 0.25 on a 720 by 1280 texture give x 360 and y 320.
        float x = offsetX * width;
        float y = offsetY * height;
        // Other actions, such as secondary-pointer down or up, fall through and are ignored;
        // cancel ends the touch the same way as up.
        switch (event) {
            case MotionEvent.ACTION_MOVE:
                renderWrapper.onTouchMove(x, y, index);
                break;
            case MotionEvent.ACTION_DOWN:
                renderWrapper.onTouchBegin(x, y, index);
                break;
            case MotionEvent.ACTION_UP:
                renderWrapper.onTouchEnd(x, y, index);
                break;
            case MotionEvent.ACTION_CANCEL:
                renderWrapper.onTouchEnd(x, y, index);
                break;
        }
    }

    /**
     * Resets only the first match findEffect returns; nothing happens when no listed entry yields
     * one.
     */
    static <T extends HBKNodeInterface> void resetEffect(BKRenderWrapper renderWrapper, List<String> selectedEffectEntryName, Class<T> effectClass) {
        T effect = findEffect(renderWrapper, selectedEffectEntryName, effectClass);
        if (effect != null) {
            effect.reset();
        }
    }

    // Returns the first effect of the given type whose entry name is in the list.
    static <T> T findEffect(BKRenderWrapper renderWrapper, List<String> selectedEffectEntryName, Class<T> effectClass) {
        // Entry names are tried in list order and the first non-null lookup wins, so names a and b
        // where only b exists give b's effect. Only the five classes below are looked up; any
        // other class, a null wrapper or an empty list gives null. The list must be non-null once
        // the wrapper is.
        if (renderWrapper == null) {
            return null;
        }
        for (String entryName : selectedEffectEntryName) {
            if (effectClass == HBKFaceBlendingEffect.class) {
                HBKFaceBlendingEffect faceBlendingEffect = renderWrapper.faceBlendingEffectWithEntryName(entryName);
                if (faceBlendingEffect != null) {
                    // The unchecked cast holds because effectClass was compared with this exact
                    // class.
                    return (T) faceBlendingEffect;
                }
            } else if(effectClass == HBKSceneAREffect.class) {
                HBKSceneAREffect sceneAREffect = renderWrapper.sceneAREffectWithEntryName(entryName);
                if (sceneAREffect != null) {
                    return (T) sceneAREffect;
                }
            }else if(effectClass == HBKCustomCollectionEffect.class) {
                HBKCustomCollectionEffect customEffect = renderWrapper.customCollectionEffectWithEntryName(entryName);
                if (customEffect != null) {
                    return (T) customEffect;
                }
            }
            else if (effectClass == HBKCommonFilterEffect.class) {
                    HBKCommonFilterEffect commonFilterEffect = renderWrapper.commonFilterEffectWithEntryName(entryName);
                    if (commonFilterEffect != null) {
                        return (T) commonFilterEffect;
                    }
            } else if (effectClass == HBKMakeupEffect.class){
                HBKMakeupEffect makeupEffect = renderWrapper.makeupEffectWithEntryName(entryName);
                if (makeupEffect != null){
                    return (T)makeupEffect;
                }
            }
        }
        return null;
    }

    /**
     * Picks the setter by runtime type; a Double is narrowed to float, and null or any other type,
     * such as Long, sets nothing.
     */
    public static void setCustomAttribute(HBKCustomCollectionEffect collectionEffect, String key, Object value) {
        if (collectionEffect == null) {
            return;
        }
        if (value instanceof Integer) {
            collectionEffect.setCustomIntAttribute(key, (Integer) value);
        } else if (value instanceof Float) {
            collectionEffect.setCustomFloatAttribute(key, (Float) value);
        } else if (value instanceof Double) {
            collectionEffect.setCustomFloatAttribute(key, ((Double)value).floatValue());
        } else if (value instanceof String) {
            collectionEffect.setCustomStringAttribute(key, (String) value);
        } else if (value instanceof Boolean) {
            collectionEffect.setCustomBoolAttribute(key, (Boolean) value);
        }

    }

    /**
     * Same type dispatch as setCustomAttribute, for the initial params that addNode in
     * LuaRenderLite sets before forceInit.
     */
    public static void setInitialParam(HBKCustomCollectionEffect collectionEffect, String key, Object value) {
        if (collectionEffect == null) {
            return;
        }
        if (value instanceof Integer) {
            collectionEffect.setInitialIntParam(key, (Integer) value);
        } else if (value instanceof Float) {
            collectionEffect.setInitialFloatParam(key, (Float) value);
        } else if (value instanceof Double) {
            collectionEffect.setInitialFloatParam(key, ((Double)value).floatValue());
        } else if (value instanceof String) {
            collectionEffect.setInitialStringParam(key, (String) value);
        } else if (value instanceof Boolean) {
            collectionEffect.setInitialBoolParam(key, (Boolean) value);
        }
    }

    /**
     * Six values in three pairs, the second pair holding -1; passed to setInputTextureTransform
     * for the main wrapper, each per-rect wrapper and again in resetTexture.
     */
    public static final float[] flipTransform = new float[] {
            1.0f, 0.0f,
            0.0f, -1.0f,
            0.0f, 0.0f};
}
