/*
 * Declares the personal-profile operations. They get an S3 pre-signed URL, upload an avatar file,
 * and update avatar, nickname, sex and birthday. They also fetch an item list and two
 * account-cancellation white lists. Each result arrives through an RxJava Observable.
 */
package com.dallevex.nimo.personalinfo.model;

import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;
import com.dallevex.nimo.personalinfo.bean.CancelAccountWhiteListRsp;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
import com.calnorel.wup.nimo_buss.BaseParam;

import io.reactivex.Observable;

public interface IPersonalInfoModel {

    Observable<S3PresignedBean> getS3PreSignedUrl(S3PreSignedRequest request);

    /**
     * Takes the target URL, a local file path and that file's MIME type as plain strings, and
     * emits a String rather than a response bean.
     */
    Observable<String> uploadAvatar(String url, String path, String mimeType);

    Observable<CommonResponseBean> updateAvatar(UpdateAvatarRequest request);

    Observable<CommonResponseBean> updateNickname(UpdateNicknameRequest request);

    Observable<CommonResponseBean> updateSex(UpdateSexRequest request);

    Observable<CommonResponseBean> updateBirthday(UpdateBirthdayRequest request);

    Observable<ItemBean> getItemList();

    /**
     * The two white-list lookups differ by input: this one sends a CancelAccountCountryRequest,
     * and the next one sends a shared BaseParam.
     */
    Observable<AccountCancelWhileListResponse> getGdprCancelAccountWhiteList(CancelAccountCountryRequest request);

    Observable<CancelAccountWhiteListRsp> getCancelAccountWhiteList(BaseParam request);
}
