/*
 * Static wrappers for the guessing feature of a live room: adding, listing, updating, deleting,
 * sealing, starting and submitting results for topics, checking permissions and fetching the
 * manager list. Each method builds a typed request object from its arguments and the caller's
 * UserInfo. It then calls the matching GuessingService method with BaseConstant.GUESSING_HOST, the
 * request's toString() form and its getKeyType(), and returns the Observable composed with
 * IoToMainTransformer.create(). No state is kept between calls, and nothing here enforces an
 * order, such as a topic being added before it is started or sealed.
 */
package app.guessing;

import android.text.TextUtils;

import com.dallevex.nimo.login.server.bean.UserInfo;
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
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.live.guessing.GuessingService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class GuessingApi {

    /**
     * A fresh service lookup through create2 happens on every call; nothing is cached here.
     */
    private static GuessingService guessingService() {
        return RetrofitProvider.getInstance().create2(GuessingService.class);
    }

    public static Observable<GuessingAddTopicResponse> addTopic(int roomId, GuessingAddData addData, long startTime, long endTime, UserInfo userInfo) {
        // Only the topic text, the two options and the time type are taken from addData, and its
        // topic id is not read here; startTime and endTime come from the caller unchanged.
        GuessingAddTopicRequest request = new GuessingAddTopicRequest(roomId, addData.getTopic(), addData.getGuessingA(), addData.getGuessingB(), addData.getTimeType(), startTime, endTime, userInfo);
        // The request is passed as its toString() form, so the service receives that string rather
        // than the object; getKeyType() supplies the third argument.
        return guessingService().addGuessingTopic(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingTopicListResponse> getTopicList(long roomId, UserInfo userInfo) {
        GuessingTopicListRequest request = new GuessingTopicListRequest(roomId, userInfo);
        return guessingService().getGuessingTopicList(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingUpdateTopicResponse> updateTopic(int roomId, GuessingAddData addData, long startTime, long endTime, UserInfo userInfo) {
        // Takes the same fields as addTopic plus addData.getTopicId(), which names the topic to
        // change; roomId here is an int, while the list and start calls take a long.
        GuessingUpdateTopicRequest request = new GuessingUpdateTopicRequest(roomId, addData.getTopicId(), addData.getTopic(), addData.getGuessingA(), addData.getGuessingB(), addData.getTimeType(), startTime, endTime, userInfo);
        return guessingService().guessingUpdateTopic(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingDeleteTopicResponse> deleteTopic(long topicId, UserInfo userInfo) {
        GuessingDeleteTopicRequest request = new GuessingDeleteTopicRequest(topicId, userInfo);
        return guessingService().deleteGuessTopic(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingSealTopicResponse> sealTopic(long topicId, long roomId, UserInfo userInfo) {
        // Sealing sends both the topic id and its room id, unlike deleteTopic, which sends only
        // the topic id.
        GuessingSealTopicRequest request = new GuessingSealTopicRequest(topicId, roomId, userInfo);
        return guessingService().guessingSealRequest(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingSubmitResultResponse> submitResult(String answer, long lTopicId, long optionId, long roomId, UserInfo userInfo) {
        // Both the answer string and optionId are sent alongside the topic and room ids; nothing
        // here checks that they agree.
        GuessingSubmitResultRequest request = new GuessingSubmitResultRequest(answer, lTopicId, optionId, roomId, userInfo);
        return guessingService().guessingSubmitResult(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }


    public static Observable<GuessingHasPermissionResponse> hasChipPermission(long uid, UserInfo userInfo) {
        // Builds the same request type as hasPermission, but from a user id rather than a room id,
        // and sends it to hasChipGuessPermission instead.
        GuessingHasPermissionRequest request = new GuessingHasPermissionRequest(uid, userInfo);
        return guessingService().hasChipGuessPermission(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingHasPermissionResponse> hasPermission(long roomId, UserInfo userInfo) {
        GuessingHasPermissionRequest request = new GuessingHasPermissionRequest(roomId, userInfo);
        return guessingService().guessingHasPermission(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingStartTopicResponse> startTopics(long roomId, String[] topicIds, UserInfo userInfo) {
        // The topic ids go as strings in one array, so several topics start in a single call; the
        // array is passed to the request as given.
        GuessingStartTopicRequest request = new GuessingStartTopicRequest(roomId, topicIds, userInfo);
        return guessingService().guessingStartTopics(BaseConstant.GUESSING_HOST, request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<GuessingManagerResponse> getManagerList(long uid, UserInfo userInfo) {
        String countryCode = "";
        if (TextUtils.isEmpty(LocaleUtil.emptyLanguage.getValue())) {
            countryCode = NLoginApi.getCountryCode();
        } else {
            countryCode = LocaleUtil.emptyLanguage.getValue();
        }
        GuessingManagerRequest request = new GuessingManagerRequest(uid, userInfo);
        // uid is sent twice: once as a separate string argument and once inside the request built
        // from it.
        return guessingService().getGuessingManagerList(BaseConstant.GUESSING_HOST, String.valueOf(uid), request.toString(), request.getKeyType()).compose(IoToMainTransformer.create());
    }
}
