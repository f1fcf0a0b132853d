/*
 * A speech-bubble variant of the beautykit draw item that renders a message over a background
 * effect. It keeps its own typed reference to the bubble data alongside the base class field, and
 * update replaces both together. A changed effect path rebuilds the whole effect, while a changed
 * message alone is pushed to the live effect as an attribute.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import android.text.TextUtils;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantBubbleData;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;

public class BkBubbleItem extends BkDrawItem {
    public SmartAssistantBubbleData mData;

    @Override
    public void init(int key, int width, int height, SmartAssistantDrawData data) {
        // Assigned before super.init because the base init calls applyEffect, which this class
        // overrides and which reads this field.
        mData = (SmartAssistantBubbleData)data;

        super.init(key, width, height, data);
    }

    @Override
    protected void applyEffect() {
        if (!TextUtils.isEmpty(mData.effectPath)) {
            mRenderEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(EffectGroupName);
            mRenderEffect.loadEffectConfig(mData.effectPath);
            if (mData.textSize > 0) {
                // textSize is a fraction of the item width; e.g. 0.05 at width 720 gives a font
                // size of 36.
                float fontSize = mData.textSize * mWidth;
                mRenderEffect.setInitialFloatParam("textSize", fontSize);
            }
            if (mData.msg != null) {
                mRenderEffect.setInitialStringParam("msg", mData.msg);
            }

            // 背景图贴合
            mRenderEffect.setInitialStringParam("bgPutRect", "0,0,1,1");
            // Defaults to the whole bubble; a given rect is sent as "left,top,right,bottom".
            String textPutRect = "0,0,1,1";
            if (mData.textPutRect != null) {
                textPutRect = mData.textPutRect.left + "," + mData.textPutRect.top + "," +
                        mData.textPutRect.right + "," + mData.textPutRect.bottom;
            }
            mRenderEffect.setInitialStringParam("textPutRect", textPutRect);
        }
        MintLog.info(TAG, "applyEffect UI: " + mData.effectPath + ",w=" + mWidth + ",h=" + mHeight +
                ",textSize=" + mData.textSize + ",textPutRect=" + (mData.textPutRect != null ? mData.textPutRect.toShortString() : "null"));
    }

    @Override
    public void update(SmartAssistantDrawData data) {
        SmartAssistantBubbleData bubbleData = (SmartAssistantBubbleData)data;
        boolean isEffectChanged = (data.effectPath != null && !data.effectPath.equals(mData.effectPath));
        boolean isMsgChanged = (bubbleData.msg != null && !bubbleData.msg.equals(mData.msg));
        mData = bubbleData;
        // The base field must match too, since the base draw, setAnimation and release read it.
        super.mData = bubbleData;
        if (isEffectChanged) {
            clearEffect();
            applyEffect();
        } else if (isMsgChanged && mRenderEffect != null) {
            mRenderEffect.setCustomStringAttribute("msg", bubbleData.msg);
        }
    }

    private static final String TAG = "SmartAssistantMgr";
}
