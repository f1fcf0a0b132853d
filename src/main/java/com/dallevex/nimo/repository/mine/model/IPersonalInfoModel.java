/*
 * Contract for personal-profile operations as RxJava Observables: item list, S3 presigned URL,
 * avatar, birthday, sex and nickname updates, raw avatar upload, a user-auth check and two
 * account-cancel whitelist lookups. The four update calls share the CommonResponseBean from the
 * mine bean package, not the common one used by the user-page contract.
 */
package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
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

import io.reactivex.Observable;

public interface IPersonalInfoModel {

    Observable<ItemBean> getItemList();

    Observable<S3PresignedBean> getS3PreSignedUrl(S3PreSignedRequest request);

    Observable<CommonResponseBean> updateAvatar(UpdateAvatarRequest request);

    Observable<CommonResponseBean> updateBirthday(UpdateBirthdayRequest request);

    Observable<CommonResponseBean> updateSex(UpdateSexRequest request);

    Observable<CommonResponseBean> updateNickname(UpdateNicknameRequest request);

    /**
     * Takes the destination URL, local file path and content type as plain strings, and emits a
     * String instead of a response bean.
     */
    Observable<String> uploadAvatar(String s3Url, String filePath, String contentType);

    Observable<CheckUserAuthRsp> checkUserAuth(CheckUserAuthReq req);

    /**
     * The two whitelist lookups differ in input and output: this one takes a BaseParam, while the
     * next takes a country request bean.
     */
    Observable<CancelAccountWhiteListRsp> getCancelAccountWhiteList(BaseParam req);

    Observable<AccountCancelWhileListResponse> getGdprCancelAccountWhiteList(CancelAccountCountryRequest request);

}
