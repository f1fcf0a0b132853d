package com.dallevex.nimogameassist.utils;

import android.content.Context;

/**
 * The circular crop the chat message avatars use.
 */
public class MsgGlideCircleTransform extends GlideCircleTransform {

    public MsgGlideCircleTransform(Context context) {
        super(context);
    }
}
