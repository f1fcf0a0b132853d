package sensitiveword;

import com.dallevex.nimo.component.anchorcenter_impl.repository.model.ISensitiveWordModel;
import com.dallevex.nimo.component.anchorcenter_impl.repository.model.SensitiveWordModel;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

/**
 * The signed-in streamer's room sensitive words: the UDB id goes in as the uid and the user id as
 * the room id, with the user's biz token and version. Results arrive on the main thread.
 */
public class SensitiveWordRepository {

    private static final ISensitiveWordModel model = new SensitiveWordModel();

    private static UserInfo user() {
        UserInfo userInfo = NLoginApi.getUserInfo();
        return userInfo != null ? userInfo : new UserInfo();
    }

    public static Observable<AddSensitiveWordRsp> addSensitiveWord(String word) {
        UserInfo userInfo = user();
        return model.addRoomSensitiveWord(NLoginApi.getUserUdbId(), NLoginApi.getUserId(), word,
                userInfo.bizToken, userInfo.version);
    }

    public static Observable<RemoveSensitiveWordRsp> removeSensitiveWord(String word) {
        UserInfo userInfo = user();
        return model.removeRoomSensitiveWord(NLoginApi.getUserUdbId(), NLoginApi.getUserId(), word,
                userInfo.bizToken, userInfo.version);
    }

    public static Observable<GetSensitiveWordListRsp> getSensitiveWordList() {
        UserInfo userInfo = user();
        return model.getRoomSensitiveWordList(NLoginApi.getUserUdbId(), NLoginApi.getUserId(),
                userInfo.bizToken, userInfo.version);
    }
}
