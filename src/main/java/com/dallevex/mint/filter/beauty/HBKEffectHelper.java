/*
 * Static helpers that sit between effect callers and the render wrapper. They cover a
 * type-dispatched lookup of effects by entry name and a reset built on it. Converters route
 * untyped parameter values to the matching typed setter of a custom collection effect. A touch
 * translator turns normalized coordinates and action codes into the wrapper's touch calls. The
 * class holds no state, and its constructor throws, so it is only used through its static methods.
 */
package com.dallevex.mint.filter.beauty;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKFaceBlendingEffect;
import com.dallevex.beautykit.HBKMakeupEffect;
import com.dallevex.beautykit.HBKNodeInterface;
import com.dallevex.beautykit.HBKSceneAREffect;

import java.util.List;

public class  HBKEffectHelper {
    /**
     * Input texture transform that BeautyUIWrapper.init hands to the render wrapper.
     */
    public static final float[] FacesTextureTransform = new float[] {
            1.0f, 0.0f, 0.0f,
            -1.0f, 0.0f, 0.0f
    };

    private HBKEffectHelper(){
        throw new RuntimeException("can not instance of HBKEffectHelper");
    }

    /**
     * Tries each entry name in order and returns the first effect the wrapper finds for the
     * requested class. A class outside the five handled ones, an empty list or no match gives
     * null. With names [a, b] and only b present, the lookup for a returns null, the loop
     * continues, and b's effect is returned.
     */
    static <T> T findEffect(BKRenderWrapper renderWrapper, List<String> entryNameArray, Class<T> t) {
        if (renderWrapper == null) {
            return null;
        }

        for (String entryName : entryNameArray) {
            if (t == HBKFaceBlendingEffect.class) {
                HBKFaceBlendingEffect effect = renderWrapper.faceBlendingEffectWithEntryName(entryName);
                if (effect == null) {
                    continue;
                }
                return (T) effect;
            }

            if (t == HBKSceneAREffect.class) {
                HBKSceneAREffect effect = renderWrapper.sceneAREffectWithEntryName(entryName);
                if (effect == null) {
                    continue;
                }
                return (T) effect;
            }

            if (t == HBKCustomCollectionEffect.class) {
                HBKCustomCollectionEffect effect = renderWrapper.customCollectionEffectWithEntryName(entryName);
                if (effect == null) {
                    continue;
                }
                return (T) effect;
            }

            if (t == HBKCommonFilterEffect.class) {
                HBKCommonFilterEffect effect = renderWrapper.commonFilterEffectWithEntryName(entryName);
                if (effect == null) {
                    continue;
                }
                return (T) effect;
            }
            if (t == HBKMakeupEffect.class) {
                HBKMakeupEffect effect = renderWrapper.makeupEffectWithEntryName(entryName);
                if (effect == null) {
                    continue;
                }
                return (T) effect;
            }
        }
        return null;
    }

    /**
     * 重置某个特效
     * @param renderWrapper 渲染器
     * @param entryNameArray 特效名
     */
    static <T extends HBKNodeInterface> void resetEffect(BKRenderWrapper renderWrapper, List<String> entryNameArray, Class<T> t) {
        // Only the first matching entry name is reset, and the rest of the list is not touched.
        T effect = findEffect(renderWrapper, entryNameArray, t);
        if (effect != null) {
            effect.reset();
        }
    }

    public static void setLuaInitParam(HBKCustomCollectionEffect effect, String key, Object value) {
        if (effect == null) {
            return;
        }

        // Integer, Float, Double, String and Boolean are accepted, and Double is narrowed to the
        // nearest float. A Long, null or any other type is silently skipped.
        if (value instanceof Integer) {
            effect.setInitialIntParam(key, (Integer) value);
        } else if (value instanceof Float) {
            effect.setInitialFloatParam(key, (Float) value);
        } else if (value instanceof Double) {
            effect.setInitialFloatParam(key, ((Double) value).floatValue());
        } else if (value instanceof String) {
            effect.setInitialStringParam(key, (String) value);
        } else if (value instanceof Boolean) {
            effect.setInitialBoolParam(key, (Boolean) value);
        }
    }

    public static void setLuaCustomAttribute(HBKCustomCollectionEffect effect, String key, Object value) {
        if (effect == null) {
            return;
        }

        // Uses the same type routing as setLuaInitParam, but goes through the custom attribute
        // setters instead of the initial param setters, and unsupported types are dropped.
        if (value instanceof Integer) {
            effect.setCustomIntAttribute(key, (Integer) value);
        } else if (value instanceof Float) {
            effect.setCustomFloatAttribute(key, (Float) value);
        } else if (value instanceof Double) {
            effect.setCustomFloatAttribute(key, ((Double) value).floatValue());
        } else if (value instanceof String) {
            effect.setCustomStringAttribute(key, (String) value);
        } else if (value instanceof Boolean) {
            effect.setCustomBoolAttribute(key, (Boolean) value);
        }

    }


    public static void onTouch(BKRenderWrapper wrapper, int width, int height, int action, float xValue, float yValue, int pointerId ){
        // x and y arrive as fractions of the texture and are scaled to pixels, so 0.25 on a height
        // of 1280 gives 320.
        float x = xValue * width;
        float y = yValue * height;
        // The codes match Android's MotionEvent actions. Pointer-down, pointer-up and any other
        // action fall to default and are ignored.
        switch (action) {
            case 2: //MotionEvent.ACTION_MOVE
                wrapper.onTouchMove(x, y, pointerId);
                break;
            case 0: //MotionEvent.ACTION_DOWN
                wrapper.onTouchBegin(x, y, pointerId);
                break;
            case 1: //MotionEvent.ACTION_UP
            // Cancel ends the touch the same way as up, so the wrapper sees no separate cancel.
            case 3: //MotionEvent.ACTION_CANCEL
                wrapper.onTouchEnd(x, y, pointerId);
                break;
            default:
                break;
        }
    }
}
