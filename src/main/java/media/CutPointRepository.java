/*
 * Builds RxJava Observables for the live-video clip service. Each method fills a request bean and
 * signs the bean's toString with CryptoUtil, using a config value chosen by the bean's key type.
 * It then passes the key type and signature, with the per-call arguments, to a LiveVideoService
 * obtained from RetrofitProvider, and applies IoToMainTransformer to the result. Callers such as
 * LiveClipShare subscribe to the returned Observable and handle success and errors themselves.
 */
package media;

import com.dallevex.nimogameassist.bean.request.CutPointCountReq;
import com.dallevex.nimogameassist.bean.request.CutPointListReq;
import com.dallevex.nimogameassist.bean.request.CutPointLiveVideoReq;
import com.dallevex.nimogameassist.bean.request.DelLiveVideoReq;
import com.dallevex.nimogameassist.bean.request.UpdateStatusActivelyReq;
import com.dallevex.nimogameassist.bean.response.CutPointCountRsp;
import com.dallevex.nimogameassist.bean.response.CutPointListRsp;
import com.dallevex.nimogameassist.bean.response.CutPointLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.DelLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.UpdateStatusActivelyRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.livevideo.LiveVideoService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import app.network.RetrofitProvider;
import io.reactivex.Observable;

public class CutPointRepository {
    /**
     * Filled with String.format; an id "abc" gives WEB_URL followed by "/video/abc", and
     * clipUrlFormat does the same with "/clip/".
     */
    public static final String videoUrlFormat = BaseConstant.WEB_URL + "/video/%s";
    public static final String clipUrlFormat = BaseConstant.WEB_URL + "/clip/%s";

    /**
     * A service is created on every call instead of being cached in this class.
     */
    private static LiveVideoService getLiveVideoService() {
        return RetrofitProvider.getInstance().create2(LiveVideoService.class);
    }

    public static Observable<CutPointCountRsp> getCutPointCount() {
        CutPointCountReq req = new CutPointCountReq();
        // The signature covers only the request bean; the uid and room id go as separate arguments
        // and are read at call time.
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return getLiveVideoService().cutPointCount(BaseConstant.VIDEO_URL,
                String.valueOf(NLoginApi.getUid()),
                GalneNexPrefs.roomId.get(),
                String.valueOf(req.getKeyType()),
                sign).compose(IoToMainTransformer.create());
    }

    public static Observable<CutPointLiveVideoRsp> createCutPointLiveVideo(long sliceStartPt, String title, String subTitle, int type) {
        CutPointLiveVideoReq req = new CutPointLiveVideoReq();
        req.setAnchorId(NLoginApi.getUid());
        req.setRoomId(sliceStartPt);
        req.setTitle(title);
        req.setSubTitle(subTitle);
        req.setBusinessType(type);
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        // The region and language are read at call time. The literal "200" is sent as given.
        return getLiveVideoService().cutPointLiveVideo(BaseConstant.VIDEO_URL,
                LocaleUtil.RegionHelper.getRegion(),
                AppInfoUtils.getLanguage(),
                "200",
                String.valueOf(req.getKeyType()),
                sign).compose(IoToMainTransformer.create());
    }

    public static Observable<DelLiveVideoRsp> deleteLiveVideo(String cutPointId) {
        DelLiveVideoReq req = new DelLiveVideoReq();
        // The bean is signed with no fields set; the clip to delete is named only by cutPointId.
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return getLiveVideoService().delLiveVideo(BaseConstant.VIDEO_URL,
                cutPointId,
                String.valueOf(req.getKeyType()),
                sign).compose(IoToMainTransformer.create());
    }

    public static Observable<CutPointListRsp> getPersonalCutPointList(String nns) {
        CutPointListReq req = new CutPointListReq();
        // The dot types are set before signing so that they are part of the signed string.
        req.setDotType(new int[]{3, 4, 6});
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return getLiveVideoService().personalList(BaseConstant.VIDEO_URL,
                nns,
                String.valueOf(req.getKeyType()),
                sign).compose(IoToMainTransformer.create());
    }

    public static Observable<UpdateStatusActivelyRsp> updateStatusActively2(String cutPointId, String previewAddr) {
        UpdateStatusActivelyReq req = new UpdateStatusActivelyReq();
        req.setTitle(previewAddr);
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return getLiveVideoService().updateStatusActively(BaseConstant.VIDEO_URL,
                cutPointId,
                String.valueOf(req.getKeyType()),
                sign).compose(IoToMainTransformer.create());
    }
}
