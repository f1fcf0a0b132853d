/*
 * Maps a string key to a background drawable, where every drawable is loaded from resources when
 * the enum is first used. getDrawable scans the constants for a matching key and falls back to the
 * default background when none matches. getBg hands out a mutated copy of the stored drawable, so
 * callers can change bounds or tint without touching the shared instance.
 */
package com.dallevex.nimogameassist.view.textStream;

import android.graphics.drawable.Drawable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

public enum TextStreamBgMap {
    TextStreamBG_NIMO("add_nimo", App.get().getDrawable(R.drawable.bg_textstream_add_nimo)),
    TextStreamBG_FB("add_facebook", App.get().getDrawable(R.drawable.bg_textstream_add_facebook)),
    TextStreamBG_INS("add_ins", App.get().getDrawable(R.drawable.bg_textstream_add_ins_pic));


    private TextStreamBgMap(String name, Drawable bg) {
        this.name = name;
        this.bg = bg;
    }

    private TextStreamBgMap(String name) {
        this.name = name;
    }

    private String name;
    private Drawable bg;

    /**
     * Matching is exact and case-sensitive; a null or unknown name gets the default background
     * resource.
     */
    public static Drawable getDrawable(String name) {

        Drawable bgDrawable = null;
        TextStreamBgMap[] arr = TextStreamBgMap.values();
        for (TextStreamBgMap temp : arr) {
            if (temp.getName().equals(name)) {
                bgDrawable = temp.getBg();
                break;
            }
        }
        if (bgDrawable == null) {
            bgDrawable = App.get().getDrawable(R.drawable.bg_textstream_add_nimo);
        }
        return bgDrawable;
    }

    /**
     * If the drawable has no constant state or copying throws, the exception is printed and the
     * shared drawable itself is returned.
     */
    public Drawable getBg() {
        Drawable result = bg;
        try {
            result = bg.getConstantState().newDrawable().mutate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setBg(Drawable bg) {
        this.bg = bg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
