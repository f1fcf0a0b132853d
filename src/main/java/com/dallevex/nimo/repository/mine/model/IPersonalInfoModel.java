package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.repository.account.bean.ItemBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp;
import com.calnorel.wup.personalplatformservant.CheckUserAuthReq;
import com.calnorel.wup.personalplatformservant.CheckUserAuthRsp;

import io.reactivex.l;

public interface IPersonalInfoModel {

    l<ItemBean> getItemList();

    l<S3PresignedBean> getS3PreSignedUrl(S3PreSignedRequest request);

    /**
     * The update calls use CommonResponseBean from the mine package, not the generic one in the
     * common package used by IUserPageModel.
     */
    l<CommonResponseBean> updateAvatar(UpdateAvatarRequest request);

    l<CommonResponseBean> updateBirthday(UpdateBirthdayRequest request);

    l<CommonResponseBean> updateSex(UpdateSexRequest request);

    l<CommonResponseBean> updateNickname(UpdateNicknameRequest request);

    /**
     * Takes the target URL, the local file path and its content type, and yields a plain String
     * rather than a response bean.
     */
    l<String> uploadAvatar(String s3Url, String filePath, String contentType);

    l<CheckUserAuthRsp> checkUserAuth(CheckUserAuthReq req);

    /**
     * There are two white-list lookups: this one takes a BaseParam, and the GDPR one takes a
     * country request.
     */
    l<CancelAccountWhiteListRsp> getCancelAccountWhiteList(BaseParam req);

    l<AccountCancelWhileListResponse> getGdprCancelAccountWhiteList(CancelAccountCountryRequest request);

}
