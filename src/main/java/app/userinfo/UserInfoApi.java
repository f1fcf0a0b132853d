/*
 * Static helpers that build calls on PersonInfoService and return them as Observables composed
 * with IoToMainTransformer. getS3PresignedUrl and the three update methods sign the request's
 * toString() with the config value chosen by its key type. The service call then gets only a path
 * constant, that signature and the key type. uploadAvatarToS3 instead sends a local file to a
 * given URL and yields that URL without its query.
 */
package app.userinfo;

import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.personinfo.PersonInfoService;
import com.dallevex.nimogameassist.udb.udbsystem.response.UpdateUserInfoResponse;

import app.network.RetrofitProvider;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserInfoApi {
    public static Observable<S3PresignedResponse> getS3PresignedUrl(S3PreSignedRequest uploadAvatarRequest) {
        String sign = CryptoUtil.sign(AppUtil.getConfigValue(uploadAvatarRequest.getKeyType() ), uploadAvatarRequest.toString() );
        return personInfoService().getS3Url(
                BaseConstant.ACCOUNT_AMAZON_PATH, sign,uploadAvatarRequest.getKeyType())
                .compose(IoToMainTransformer.<S3PresignedResponse>create());
    }


    /**
     * No service instance is kept in this class; each call asks RetrofitProvider for one.
     */
    private static PersonInfoService personInfoService() {
        return RetrofitProvider.getInstance().create2(PersonInfoService.class);
    }

    /**
     * The file is sent as application/octet-stream, and the service's response body is never read.
     */
    public static Observable<String> uploadAvatarToS3(final String url, String filePath) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                new File(filePath));
        return personInfoService().putImageToS3(url, body)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody s) throws Exception {
                        // The result is the URL up to its first '?', which drops the query:
                        // "a/b?sig=1" gives "a/b". A URL with no '?', or one starting with '?',
                        // gives an empty string.
                        int index = url.indexOf('?');
                        if (index > 0) {
                            return url.substring(0, index);
                        }
                        return "";
                    }
                }).compose(IoToMainTransformer.<String>create());
    }


    public static Observable<UpdateUserInfoResponse> updateAvatar2(AvatarUpdateRequest avatarUpdateRequest) {
        // Uses ACCOUNT_URL_PATH, as do the nickname and sex updates, whereas the presigned URL
        // fetch uses ACCOUNT_AMAZON_PATH.
        String sign = CryptoUtil.sign(AppUtil.getConfigValue(avatarUpdateRequest.getKeyType() ), avatarUpdateRequest.toString() );
        return personInfoService().updateAvatar(
                BaseConstant.ACCOUNT_URL_PATH, sign,avatarUpdateRequest.getKeyType()).compose(IoToMainTransformer.<UpdateUserInfoResponse>create());
    }

    public static Observable<UpdateUserInfoResponse> updateNickName2(NickNameUpdateRequest nickNameUpdateRequest) {
        String sign = CryptoUtil.sign(AppUtil.getConfigValue(nickNameUpdateRequest.getKeyType() ), nickNameUpdateRequest.toString() );
        return personInfoService().updateNickName(
                BaseConstant.ACCOUNT_URL_PATH, sign,nickNameUpdateRequest.getKeyType()).compose(IoToMainTransformer.<UpdateUserInfoResponse>create());
    }

    public static Observable<UpdateUserInfoResponse> updateSex2(SexUpdateRequest sexUpdateRequest) {
        String sign = CryptoUtil.sign(AppUtil.getConfigValue(sexUpdateRequest.getKeyType() ), sexUpdateRequest.toString() );
        return personInfoService().updateSex(
                BaseConstant.ACCOUNT_URL_PATH, sign,sexUpdateRequest.getKeyType()).compose(IoToMainTransformer.<UpdateUserInfoResponse>create());
    }

}
