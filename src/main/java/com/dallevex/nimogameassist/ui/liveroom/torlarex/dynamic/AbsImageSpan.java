/*
 * Image span that carries a comma-separated string tag, so code holding several spans can match
 * them by the whole tag or by its first field; subclasses supply the IWebp attach and recycle
 * behaviour.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;

import com.dallevex.nimo.common.widget.webp.IWebp;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public abstract class AbsImageSpan extends ImageSpan implements IWebp {
    String tag;
    public AbsImageSpan(Drawable d) {
        super(d);
    }

    public AbsImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Compares the whole tag, so the argument must not be null; a span that was never tagged
     * matches nothing.
     */
    public boolean findTag(String tag) {
        return tag.equals(this.tag);
    }

    /**
     * Returns the text before the first comma, for example "abc,def" gives "abc"; it returns ""
     * when no tag is set.
     */
    public String findTagByIndex() {
        if (tag != null) {
            String[] tags = tag.split(",");
            if (tags.length > 0) {
                return tags[0];
            }
        }
        return "";
    }
}
