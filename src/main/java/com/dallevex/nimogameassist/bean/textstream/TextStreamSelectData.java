/*
 * Pairs a background drawable with a name and a text for one selectable text-style entry,
 * substituting a default drawable when none is passed in.
 */
package com.dallevex.nimogameassist.bean.textstream;

import android.graphics.drawable.Drawable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

public class TextStreamSelectData {
    private Drawable bg;

    private String name;

    private String text;

    public TextStreamSelectData(Drawable bg, String name, String text) {
        this.bg = bg;
        this.name = name;
        this.text = text;
        // The fallback runs only here and needs App.get() to supply a live context; setBg can
        // later store null without it.
        if(bg==null){
            this.bg= App.get().getDrawable(R.drawable.ic_video_beauty_text_default);
        }
    }

    public Drawable getBg() {
        return bg;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setBg(Drawable bg) {
        this.bg = bg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }
}
