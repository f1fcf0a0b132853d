/*
 * An ImageSpan base that adds the IWebp attach/recycle contract and a comma-separated tag, so code
 * holding a list of spans can match a span by its whole tag or by the tag's first field.
 */
package com.dallevex.nimo.common.widget.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public abstract class AbsImageSpan extends ImageSpan implements IWebp {

    String tag;

    public AbsImageSpan(@NonNull Drawable b) {
        super(b);
    }

    public AbsImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public AbsImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    /**
     * Exact string match against the stored tag; the argument must not be null, while a null
     * stored tag simply gives false.
     */
    public boolean findTag(String tag){
        return tag.equals(this.tag);
    }

    /**
     * Returns the text before the first comma, e.g. "a,b" gives "a"; a null tag gives an empty
     * result.
     */
    public String findTagByIndex(){
        String result = "";
        if(tag != null && tag.split(",").length > 0){
            result = tag.split(",")[0];
        }
        return result;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
