package com.duowan.live.anchor.uploadvideo.widget;

import android.app.Dialog;
import android.content.Context;

import com.dallevex.live.videoedit.core.R;

/**
 * The template dialog of the edit screen, in the editor's dialog style.
 */
public class VeTemplateDialog extends Dialog {

    public VeTemplateDialog(Context context) {
        super(context, R.style.VecustomDialog);
    }
}
