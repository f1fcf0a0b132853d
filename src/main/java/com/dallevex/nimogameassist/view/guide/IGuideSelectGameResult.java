/*
 * Callback receiving the game chosen in the guide; the flag is true for user clicks and false for
 * the automatic first-item pick.
 */
package com.dallevex.nimogameassist.view.guide;

import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;

public interface IGuideSelectGameResult {
    void onGameSelected(GameListSettingRsp.GameList.GameDetailListBean gameDetailBean,boolean isShowSettingsView);
}
