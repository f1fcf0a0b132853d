package com.dallevex.nimo.mine.ui.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;

import java.util.List;

/**
 * 个人信息View接口.
 */
public interface IPersonalInfoView extends IBaseActivityView {

    /**
     * 获取个人信息条目列表成功.
     *
     * @param bean 条目列表数据.
     */
    void onGetItemListSuccess(List<ItemDataBean> bean);

    /**
     * 社交链接结果.
     */
    void onSocialLinksResult(boolean ret, boolean sUrl, int iCopies);

    /**
     * 更新昵称成功.
     */
    void onUpdateNicknameSuccess();

    /**
     * 更新昵称失败.
     *
     * @param errorCode 错误码.
     */
    void onUpdateNicknameFail(int errorCode, String info);

    /**
     * 更新头像成功.
     */
    void onUpdateAvatarSuccess(String avatarUrl);

    /**
     * 更新头像失败.
     *
     * @param errorCode 错误码.
     */
    void onUpdateAvatarFail(int errorCode, String avatarUrl);

    /**
     * 更新性别成功.
     */
    void onUpdateSexSuccess();

    /**
     * 更新性别失败.
     *
     * @param errorCode 错误码.
     */
    void onUpdateSexFail(int errorCode);

    /**
     * 更新生日成功.
     */
    void onUpdateBirthdaySuccess();

    /**
     * 更新生日失败.
     *
     * @param errorCode 错误码.
     */
    void onUpdateBirthdayFail(int errorCode);

    /**
     * 获取用户信息成功.
     *
     * @param dataBean 用户信息.
     */
    void GetUserInfoSuc(UserPageUserInfoRsp.DataBean.UserViewListBean dataBean);

    /**
     * 获取用户信息成功（ID/昵称）
     *
     * @param iUserId   用户ID.
     * @param sNickname 用户昵称.
     */
    void GetUserInfoSuc(String iUserId, String sNickname);

    /**
     * Receives the country white list. This interface sets no rule on order, duplicates or
     * emptiness, so implementations should cope with an empty list.
     */
    void onGetWhiteListCountry(List<String> whiteList);
}
