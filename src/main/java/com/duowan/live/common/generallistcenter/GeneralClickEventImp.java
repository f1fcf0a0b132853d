/*
 * Click handler whose click does nothing, so DEFAULT-tagged taps have no effect.
 */
package com.duowan.live.common.generallistcenter;

import android.view.View;

/**
 * 默认的空点击事件实现
 */
public class GeneralClickEventImp extends GeneralClickEvent {
    
    @Override
    protected void click(View v, GeneralData data) {
    }
}
