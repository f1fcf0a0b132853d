package com.dallevex.nimo.mine.ui.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import java.util.List;

/**
 * 主播社交页View接口.
 */
public interface IAnchorSocialView extends IBaseActivityView {

    /**
     * 获取主播信息成功.
     *
     * @param dataBean 主播信息
     */
    void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean dataBean);

    /**
     * 获取主播信息失败.
     *
     * @param errorCode 错误码.
     */
    void onGetAnchorInfoFail(int errorCode);

    /**
     * 编辑签名.
     *
     * @param userView 用户信息
     * @param bIsClear 是否清除简介
     */
    void onEditBio(UserViewTaf userView, int bIsClear);

    /**
     * 签名编辑成功.
     */
    void onStreamerDescEditSuccess();

    /**
     * 签名编辑失败.
     *
     * @param reason 错误码.
     */
    void onStreamerDescEditFail(int reason);

    /**
     * 获取三方列表成功.
     *
     * @param list 三方列表.
     */
    void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> list);

    /**
     * 获取三方列表失败.
     *
     * @param errorCode 错误码.
     */
    void onGetThirdAccountListFail(int errorCode);

    /**
     * 绑定第三方账号成功.
     *
     * @param data 账号信息.
     */
    void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData data);

    /**
     * 绑定第三方账号失败.
     *
     * @param errorCode 错误码.
     */
    void onBindThirdAccountFail(int errorCode);

    /**
     * 解绑第三方账号成功.
     *
     * @param index 账号类型.
     */
    void onUnBindThirdAccountSuccess(int index);

    /**
     * 解绑第三方账号失败.
     *
     * @param errorCode 错误码.
     */
    void onUnBindThirdAccountFail(int errorCode);

    /**
     * 设置开关成功回调.
     *
     * @param type 账号类型.
     */
    void onSetThirdAccountDisplaySwitchSuccess(int type);

    /**
     * 设置开关失败回调.
     *
     * @param errorCode 错误码.
     */
    void onSetThirdAccountDisplaySwitchFail(int errorCode);
}
