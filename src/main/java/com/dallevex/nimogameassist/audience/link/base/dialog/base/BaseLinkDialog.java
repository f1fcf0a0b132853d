/*
 * Gives the link dialogs a shared base. Each instance picks up the audience link model from the
 * live-room model manager when it is constructed. The window is full width, wraps its content in
 * height and uses the vote dialog animation, and it can be cancelled by back press or an outside
 * touch.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.base;

import android.view.ViewGroup;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;

public abstract class BaseLinkDialog extends BaseDialogNew {
    /**
     * Fetched at field initialization, so it is already set when any lifecycle method of a
     * subclass runs.
     */
    protected IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
