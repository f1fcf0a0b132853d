/*
 * Wraps each server call for in-stream guessing (wagers on a topic with two options) in a static
 * method: listing topics, adding, updating, deleting, starting, sealing and settling them, listing
 * the wager managers, and checking permissions. Each method builds a request bean from its
 * arguments and calls the matching GuessingService method, obtained from HttpManager, with
 * BaseConstant.GUESSING_HOST, the bean's toString() as the body and its key type. The resulting
 * Observable is then passed through RxSchedulers.create(). No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.dallevex.nimogameassist.live.guessing;

import android.text.TextUtils;

import com.dallevex.nimogameassist.bean.guessing.GuessingAddData;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingAddTopicRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingDeleteTopicRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingHasPermissionRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingManagerRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingSealTopicRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingStartTopicRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingSubmitResultRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingTopicListRequest;
import com.dallevex.nimogameassist.bean.request.guessing.GuessingUpdateTopicRequest;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingAddTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingDeleteTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingHasPermissionResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSealTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingStartTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSubmitResultResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingUpdateTopicResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observable;

public class GuessingApi {


    /**
     * Looks the service up from the HttpManager singleton on every call rather than storing it in
     * a field, which leaves the class with no state of its own.
     */
    private static GuessingService getGuessingService() {
        return HttpManager.getInstance().get(GuessingService.class);
    }


    /**
     * 获取竞猜话题列表
     *
     * @param anchorId
     * @return
     */
    public static Observable<GuessingTopicListResponse> getGuessingTopicList(long anchorId, UserInfo userInfo) {
        GuessingTopicListRequest guessingTopicListRequest = new GuessingTopicListRequest(anchorId, userInfo);
        // The request's toString() is sent unencoded as the body, together with its key type;
        // every method below repeats this host, body and key-type pattern.
        return getGuessingService().getGuessingTopicList(BaseConstant.GUESSING_HOST, guessingTopicListRequest.toString(), guessingTopicListRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 添加竞猜
     *
     * @param currencyType
     * @param guessingAddData
     * @param roomId
     * @param anchorId
     * @return
     */
    public static Observable<GuessingAddTopicResponse> addGuessingTopic(int currencyType, GuessingAddData guessingAddData, long roomId,
                                                                        long anchorId, UserInfo userInfo) {
        // guessingAddData is read field by field, so passing null throws NullPointerException
        // before any request is built; unlike guessingUpdateTopic, no topic id is copied.
        GuessingAddTopicRequest guessingAddTopicRequest = new GuessingAddTopicRequest(currencyType,
                guessingAddData.getTopic(),
                guessingAddData.getGuessingA(),
                guessingAddData.getGuessingB(),
                guessingAddData.getTimeType(), roomId, anchorId, userInfo);
        return getGuessingService().addGuessingTopic(BaseConstant.GUESSING_HOST, guessingAddTopicRequest.toString(), guessingAddTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 删除已添加竞猜
     *
     * @param anchorGuessTemplateId
     * @param userInfo
     * @return
     */
    public static Observable<GuessingDeleteTopicResponse> deleteGuessingTopic(long anchorGuessTemplateId, UserInfo userInfo) {
        // Deletion needs only the template id and the user info; no anchor or room id is sent.
        GuessingDeleteTopicRequest deleteTopicRequest = new GuessingDeleteTopicRequest(anchorGuessTemplateId, userInfo);
        return getGuessingService().deleteGuessTopic(BaseConstant.GUESSING_HOST, deleteTopicRequest.toString(), deleteTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 竞猜下注列表
     *
     * @param anchorId
     * @param userInfo
     * @return
     */
    public static Observable<GuessingManagerResponse> getGuessingManagerList(long anchorId, UserInfo userInfo) {
        // When no region is stored, NLoginApi.getCountryCode() is called; either way the request
        // below is still built and returned in the same call, and the region is not put into it
        // here.
        if (TextUtils.isEmpty(LanguageProperties.region.get())) {
            // 如果没有，请求一次新的
            NLoginApi.getCountryCode();
        } else {
            String countryCode = LanguageProperties.region.get();
        }

        GuessingManagerRequest deleteTopicRequest = new GuessingManagerRequest(anchorId, userInfo);
        // This is the only call in this class that also hands the anchor id to the service
        // separately, as a decimal string (12345 becomes "12345").
        return getGuessingService().getGuessingManagerList(BaseConstant.GUESSING_HOST, String.valueOf(anchorId), deleteTopicRequest.toString(), deleteTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 封盘请求
     *
     * @param anchorId
     * @param guessId
     * @return
     */
    public static Observable<GuessingSealTopicResponse> guessingSealRequest(long anchorId, long guessId, UserInfo userInfo) {
        // Sealing identifies the topic by guessId and also sends anchorId.
        GuessingSealTopicRequest sealTopicRequest = new GuessingSealTopicRequest(anchorId, guessId, userInfo);
        return getGuessingService().guessingSealRequest(BaseConstant.GUESSING_HOST, sealTopicRequest.toString(), sealTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }


    /**
     * 启动竞猜
     *
     * @param udbUserId
     * @param anchorGuessTemplateIds
     * @param userInfo    用户信息
     * @return
     */
    public static Observable<GuessingStartTopicResponse> guessingStartTopics(long udbUserId, String[] anchorGuessTemplateIds, UserInfo userInfo) {
        // The template ids go as one array, so several topics can be started in a single request;
        // udbUserId is passed explicitly and not taken from userInfo.
        GuessingStartTopicRequest startTopicRequest = new GuessingStartTopicRequest(udbUserId,anchorGuessTemplateIds,userInfo);
        return getGuessingService().guessingStartTopics(BaseConstant.GUESSING_HOST, startTopicRequest.toString(), startTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 竞猜提交开奖结果
     *
     * @param winner
     * @param udbUserId
     * @param guessId
     * @param anchorId
     * @return
     */
    public static Observable<GuessingSubmitResultResponse> guessingSubmitResult(String winner, long udbUserId, long guessId,
                                                                                long anchorId, UserInfo userInfo) {
        // winner is forwarded unchanged as a string; nothing here checks it against the topic's
        // options.
        GuessingSubmitResultRequest guessingSubmitResultRequest = new GuessingSubmitResultRequest(winner, udbUserId, guessId, anchorId, userInfo);
        return getGuessingService().guessingSubmitResult(BaseConstant.GUESSING_HOST, guessingSubmitResultRequest.toString(), guessingSubmitResultRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 权限校验
     *
     * @param anchorId
     * @param userInfo
     * @return
     */
    public static Observable<GuessingHasPermissionResponse> guessingHasPermission(long anchorId, UserInfo userInfo) {
        // Builds the same request type, with the same arguments, as hasChipGuessPermission; the
        // two differ only in which service method receives it.
        GuessingHasPermissionRequest deleteTopicRequest = new GuessingHasPermissionRequest(anchorId, userInfo);
        return getGuessingService().guessingHasPermission(BaseConstant.GUESSING_HOST, deleteTopicRequest.toString(), deleteTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * @param currencyType
     * @param guessingAddData
     * @param roomId
     * @param anchorId
     * @return
     */
    public static Observable<GuessingUpdateTopicResponse> guessingUpdateTopic(int currencyType, GuessingAddData guessingAddData, long roomId,
                                                                              long anchorId, UserInfo userInfo) {
        // Carries the same fields as addGuessingTopic plus guessingAddData.getTopicId(), passed
        // second to the constructor.
        GuessingUpdateTopicRequest updateTopicRequest = new GuessingUpdateTopicRequest(currencyType, guessingAddData.getTopicId(),
                guessingAddData.getTopic(),
                guessingAddData.getGuessingA(),
                guessingAddData.getGuessingB(),
                guessingAddData.getTimeType(), roomId, anchorId, userInfo);
        return getGuessingService().guessingUpdateTopic(BaseConstant.GUESSING_HOST, updateTopicRequest.toString(), updateTopicRequest.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 权限校验
     *
     * @param anchorId
     * @param userInfo
     * @return
     */
    public static Observable<GuessingHasPermissionResponse> hasChipGuessPermission(long anchorId, UserInfo userInfo) {
        // Reuses GuessingHasPermissionRequest exactly as guessingHasPermission does, but calls the
        // service's hasChipGuessPermission endpoint.
        GuessingHasPermissionRequest request = new GuessingHasPermissionRequest(anchorId, userInfo);
        return getGuessingService().hasChipGuessPermission(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(RxSchedulers.create());
    }


}
