/*
 * Describes how text is animated: per character or as a whole, for how long, whether and how it
 * loops, and how six properties (x and y offset, alpha, z rotation, x and y scale) change with
 * progress. An animation is either loaded from a folder's config.json by createAnimationFromJson
 * or built with the factory methods, which set only type, duration and looping. Each property is
 * an AnimationValue that returns either a constant or a value from its AnimationInterpolator. A
 * Lua script may be attached instead of the per-property values when it comes from a file, or
 * alongside them when it is inline.
 */
package com.dallevex.svkit.edit.text;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.FileUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

@Keep
public class TextAnimation {
    public String name = "";
    /**
     * Loading from JSON replaces this 300 ms default with the duration key, which becomes 0 when
     * the key is missing.
     */
    public long duration = 300;
    public Type type;
    public boolean loop;
    public LoopType loopType;

    public AnimationInterpolator values;

    public AnimationValue offsetX;
    public AnimationValue offsetY;
    public AnimationValue alpha;
    public AnimationValue rotateZ;
    public AnimationValue scaleX;
    public AnimationValue scaleY;

    public static TextAnimation createAnimationFromJson(String folderPath) {
        String configJsonPath = "config.json";
        // A null or empty folder path returns null before touching the file system.
        if (TextUtils.isEmpty(folderPath)) {
            return null;
        }
        File file = new File(folderPath, configJsonPath);
        String content = null;
        // When config.json is absent, content stays null and parsing still goes ahead in the try
        // block.
        if (file.exists()) {
            content = FileUtils.readTextFromFile(file);
            // A config file that exists but is empty also returns null.
            if (TextUtils.isEmpty(content)) {
                return null;
            }
        }
        try {
            TextAnimation animation = new TextAnimation();
            JSONObject jsonObject = new JSONObject(content);
            // A missing type reads as 0, which is SINGLE_WORD; an unknown number such as 5 falls
            // back to WHOLE.
            animation.type = Type.fromInt(jsonObject.optInt("type", Type.SINGLE_WORD.toValue()));
            animation.loop = jsonObject.optBoolean("loop", false);
            // A missing or unknown loopType becomes RESTART.
            animation.loopType = LoopType.fromInt(jsonObject.optInt("loopType", LoopType.RESTART.toValue()));
            animation.duration = jsonObject.optLong("duration");
            animation.name = jsonObject.optString("name");
            String script = jsonObject.optString("script");
            // A script key takes priority: the values key and all per-property objects are then
            // ignored. If the named file is missing, the animation keeps neither a script nor any
            // property values.
            if (!TextUtils.isEmpty(script)) {
                File scriptFile = new File(folderPath, script);
                if (scriptFile.exists()) {
                    AnimationInterpolator animationValue = new AnimationInterpolator();
                    animationValue.interpolator = BuildInInterpolator.LuaScript;
                    animationValue.script = FileUtils.readTextFromFile(scriptFile);
                    // The Lua entry point is derived from the name, so a name of wave gives
                    // wave_getValues, and an empty name gives just _getValues.
                    animationValue.functionName = animation.name + "_getValues";
                    animation.values = animationValue;
                }
            } else {
                // Inline script text is stored without a function name.
                String values = jsonObject.optString("values");
                if (!TextUtils.isEmpty(values)) {
                    AnimationInterpolator interpolator = new AnimationInterpolator();
                    interpolator.interpolator = BuildInInterpolator.LuaScript;
                    interpolator.script = values;
                    animation.values = interpolator;
                }

                // A property is set only when its key holds a JSON object; otherwise it stays
                // null. Offsets and rotation default to 0, and alpha and the scales default to 1.
                JSONObject offsetXObject = jsonObject.optJSONObject("offsetX");
                if (offsetXObject != null) {
                    animation.offsetX = createAnimationValue(offsetXObject, 0);
                }
                JSONObject offsetYObject = jsonObject.optJSONObject("offsetY");
                if (offsetYObject != null) {
                    animation.offsetY = createAnimationValue(offsetYObject, 0);
                }
                JSONObject alphaObject = jsonObject.optJSONObject("alpha");
                if (alphaObject != null) {
                    animation.alpha = createAnimationValue(alphaObject, 1);
                }
                JSONObject rotateZObject = jsonObject.optJSONObject("rotateZ");
                if (rotateZObject != null) {
                    animation.rotateZ = createAnimationValue(rotateZObject, 0);
                }
                JSONObject scaleXObject = jsonObject.optJSONObject("scaleX");
                if (scaleXObject != null) {
                    animation.scaleX = createAnimationValue(scaleXObject, 1);
                }
                JSONObject scaleYObject = jsonObject.optJSONObject("scaleY");
                if (scaleYObject != null) {
                    animation.scaleY = createAnimationValue(scaleYObject, 1);
                }
            }

            return animation;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AnimationValue createAnimationValue(JSONObject jsonObject, float defaultValue) {
        AnimationValue animationValue = new AnimationValue();
        // Mode 0, which is also used when type is missing, makes the value a constant taken from
        // value or from the given default.
        animationValue.mode = jsonObject.optInt("type", 0);
        animationValue.constant = (float) jsonObject.optDouble("value", defaultValue);
        if (animationValue.mode > 0) {
            // For a positive mode the interpolator object is read without a null check; if it is
            // missing, optInt throws, and createAnimationFromJson returns null through its catch.
            JSONObject interpolatorObject = jsonObject.optJSONObject("interpolator");
            AnimationInterpolator interpolator = new AnimationInterpolator();
            // A missing buildIn reads as -1 and selects LuaScript; an unknown number such as 7
            // selects Liner.
            interpolator.interpolator = BuildInInterpolator.fromInt(interpolatorObject.optInt("buildIn", -1));
            if (interpolator.interpolator == BuildInInterpolator.LuaScript) {
                interpolator.script = interpolatorObject.optString("script");
            } else {
                // optDouble without a fallback yields NaN for a missing from or to, and the cast
                // to float keeps it NaN.
                interpolator.from = (float) interpolatorObject.optDouble("from");
                interpolator.to = (float) interpolatorObject.optDouble("to");
            }
            animationValue.interpolator = interpolator;
        }
        return animationValue;
    }

    /**
     * 动画类型
     */

    public enum Type {
        /**
         * 逐个字
         */
        SINGLE_WORD(0),
        /**
         * 整个文本
         */
        WHOLE(1);
        public int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Searches the two constants in order; any unmatched number maps to WHOLE.
         */
        public static Type fromInt(int value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Type.WHOLE;
        }

        public int toValue() {
            return value;
        }
    }

    public TextAnimation() {

    }

    /**
     * Leaves name empty, and the script and all six property values null.
     */
    public TextAnimation(Type type, long duration, boolean loop, LoopType loopType) {
        this.type = type;
        this.duration = duration;
        this.loop = loop;
        this.loopType = loopType;
    }

    public enum BuildInInterpolator {
        LuaScript(-1),
        Liner(0),
        REVERSE(1),
        ;

        public int value;

        private BuildInInterpolator(int value) {
            this.value = value;
        }

        /**
         * Unmatched numbers fall back to Liner.
         */
        public static BuildInInterpolator fromInt(int value) {
            for (BuildInInterpolator type : BuildInInterpolator.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return BuildInInterpolator.Liner;
        }

        public int toValue() {
            return value;
        }
    }


    public static class AnimationInterpolator {
        public BuildInInterpolator interpolator;
        public String script;
        public String functionName;
        public float from;
        public float to;

        /**
         * Shared across calls on this interpolator; collectParams clears it first.
         */
        public HashMap<String, Float> params = new HashMap<>();

        public HashMap<String, Float> collectParams(float progress, int index, int total, float textW, float textH, float x, float y, float canvasW, float canvasH, float wholeTextW, float wholeTextH, float wholeX, float wholeY) {
            params.clear();
            String validInfo = String.format("progress= %f,index=%d,count = %d,textW = %f,textH =%f,textX=%f,textY = %f,canvasW = %f,canvasH= %f,wholeTextW =%f,wholeTextH = %f,wholeTextX = %f,wholeTextY = %f", progress, index, total, textW, textH, x, y, canvasW, canvasH, wholeTextW, wholeTextH, wholeX, wholeY);
            return null;
        }

        /**
         * Only progress and index affect the result. For Liner, from 0 to 10 at progress 0.3 gives
         * 3. REVERSE gives the same for even indexes but runs backwards from to for odd ones,
         * giving 10 - 10 * 0.3 = 7. LuaScript leaves the result at 0.
         */
        public float interpolate(float progress, int index, int total, float textW, float textH, float x, float y, float canvasW, float canvasH, float wholeTextW, float wholeTextH, float wholeX, float wholeY) {
            float value = 0.f;
            // Lua scripts (negative value) are not interpolated here
            if (interpolator.toValue() >= 0) {
                switch (interpolator) {
                    case REVERSE:
                        if (index % 2 == 0) {
                            value = (to - from) * progress + from;
                        } else {
                            value = to - (to - from) * progress;
                        }
                        break;
                    default:
                        value = (to - from) * progress + from;
                        break;
                }
            }
            return value;
        }
    }

    public static class AnimationValue {
        public int mode;
        public float constant;
        public AnimationInterpolator interpolator;

        public float evaluate(float progress, int index, int total, float textW, float textH, float x, float y, float canvasW, float canvasH, float wholeTextW, float wholeTextH, float wholeX, float wholeY) {
            // Mode 0 returns the stored constant; any other mode hands all arguments unchanged to
            // the interpolator.
            if (mode == 0) return constant;
            return interpolator.interpolate(progress, index, total, textW, textH, x, y, canvasW, canvasH, wholeTextW, wholeTextH, wholeX, wholeY);
        }
    }

    /**
     * The non-looping factories set loop to false but loopType to REVERSE.
     */
    public static TextAnimation createSingleWordNoLoopAnimation(long duration) {
        return new TextAnimation(Type.SINGLE_WORD, duration, false, LoopType.REVERSE);
    }

    public static TextAnimation createSingleWordLoopAnimation(long duration, LoopType loopType) {
        return new TextAnimation(Type.SINGLE_WORD, duration, true, loopType);
    }

    public static TextAnimation createWholeNoLoopAnimation(long duration) {
        return new TextAnimation(Type.WHOLE, duration, false, LoopType.REVERSE);
    }

    public static TextAnimation createWholeLoopAnimation(long duration, LoopType loopType) {
        return new TextAnimation(Type.WHOLE, duration, true, loopType);
    }


    public enum LoopType {
        RESTART(1),
        REVERSE(2);
        public int value;

        private LoopType(int value) {
            this.value = value;
        }

        /**
         * The defined values are 1 and 2, so 0 or any other number maps to RESTART.
         */
        public static LoopType fromInt(int value) {
            for (LoopType type : LoopType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return LoopType.RESTART;
        }

        public int toValue() {
            return value;
        }
    }


}
