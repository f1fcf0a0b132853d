/*
 * Callback through which a switch row reports its node, bean and new on/off state.
 */
package com.dallevex.nimogameassist.view.setting;

import com.dallevex.nimogameassist.view.setting.bean.SettingItemNode;
import com.dallevex.nimogameassist.view.setting.bean.SwitchOpenSettingBean;

public interface OnChangeSwitchViewListener {
    void onSwitchChanged(SettingItemNode item, SwitchOpenSettingBean bean, boolean isOpen);
}
