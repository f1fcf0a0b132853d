/*
 * Base for decoders that take decoded link-call data and turn it into drawable items for a mixed
 * layout. Shared state comes partly from the constructor (media client, local user, tags, mirror,
 * border and hidden flags) and partly from later setters and subclasses (layout, video size,
 * canvas size, draw mode). Seven of the eight callbacks overridden here are empty, so subclasses
 * override only what they need. Play events go on to an optional MixPolicyListener. Subclasses
 * supply frame decoding, stream index lookup, user updates and reset, and release calls
 * StreamNameManager's resetLastTimes.
 */
package app.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import app.decode.SeiBean;
import app.media2.StreamNameManager;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.player.IHYDecodeData;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import ui.layout.LinkLayoutHelper;

import java.util.List;
import java.util.Map;

public abstract class AbstractMixDecoder implements IHYDecodeData {
    protected LinkLayoutConfig linkLayout;
    protected Point videoSize;
    protected List<LinkUser> users;
    protected IMediaClient mediaClient;
    /**
     * Never null: setCanvasSize updates this Point in place, so getRenderRect sees 0x0 before the
     * first call rather than failing.
     */
    protected Point canvasSize = new Point();
    /**
     * bitmapMode decides which draw class createDrawData builds.
     */
    protected boolean bitmapMode, started, hasBorder;
    protected boolean mirrored;
    protected boolean hidden;
    protected Handler handler;
    protected LinkUser user;
    protected String tag, extraId;
    protected String mixTag = "";
    protected MixPolicyListener mixPolicyListener;


    public AbstractMixDecoder(IMediaClient mediaClient, String mixTag, boolean mirrored,
                              LinkUser user, String extraId, boolean hasBorder, String tag, boolean hidden) {
        this.mediaClient = mediaClient;
        this.user = user;
        this.extraId = extraId;
        this.mixTag = mixTag;
        this.mirrored = mirrored;
        this.tag = tag;
        this.hidden = hidden;
        this.hasBorder = hasBorder;
    }

    @Override
    public void onDecodeState(int state) {

    }

    @Override
    public void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType livePlayerPlayEventType) {
        // Read once into a local so that a listener cleared by another thread between the check
        // and the call cannot cause a NullPointerException.
        MixPolicyListener listener = mixPolicyListener;
        if (listener != null) {
            listener.onPlayEvent(uid, livePlayerPlayEventType);
        }
    }

    protected IDraw createDrawData(long uid, int videoWidth, int videoHeight, Rect outRect,
                                          RectF volumeRect, Bitmap bpVolume) {
        IDraw baseDrawItem;
        // bitmapMode builds a LinkHardDraw, otherwise a LinkSoftDraw; both get the same size,
        // rects and bpVolume as their default bitmap.
        if (bitmapMode) {
            baseDrawItem = new LinkHardDraw(uid, videoWidth, videoHeight, outRect, volumeRect);
            ((LinkHardDraw) baseDrawItem).setDefaultBitmap(bpVolume);
        } else {
            baseDrawItem = new LinkSoftDraw(uid, videoWidth, videoHeight, outRect, volumeRect);
            ((LinkSoftDraw) baseDrawItem).setDefaultBitmap(bpVolume);
        }
        return baseDrawItem;
    }

    @Override
    public void onDataFrame(long uid, int width, int height, int format, byte[] bytes) {

    }

    @Override
    public void onStreamList(List<SeiBean> list) {

    }

    @Override
    public void onMixAudioVolume(Map<Long, Integer> list) {

    }

    public abstract boolean decodeFrame(long streamId, int frameId);

    @Override
    public void onFrameLost(long uid, int count) {

    }

    public abstract int getStreamIndex(long presenterUid);

    @Override
    public void onStreamEnd() {

    }

    @Override
    public void onReset() {

    }

    public abstract void updateUsers(List<LinkUser> mLinkUserInfoList, boolean refresh);

    public LinkLayoutConfig getLinkLayout() {
        return linkLayout;
    }

    public Rect getRenderRect() {
        // Null until videoSize is set, so callers must handle a null rect; user must be non-null
        // from here on.
        if (videoSize == null) {
            return null;
        }
        // Landscape users get LinkLayoutHelper.fitRect and portrait users getVideoRect, both
        // measured against the current canvasSize.
        if (user.isLangScape()) {//横屏，
            return LinkLayoutHelper.fitRect(videoSize, canvasSize);
        } else {
            return LinkLayoutHelper.getVideoRect(videoSize, canvasSize);
        }
    }

    public abstract void reset();

    public void setMixTag(String mixTag) {
        this.mixTag = mixTag;
    }

    public void setMixPolicyListener(MixPolicyListener listener) {
        mixPolicyListener = listener;
    }

    public void setCanvasSize(int canvasWidth, int canvasHeight) {
        this.canvasSize.set(canvasWidth, canvasHeight);
    }

    /**
     * Does not clear users, listener or sizes; it only resets StreamNameManager's last times.
     */
    public void release() {
        StreamNameManager.getInstance().resetLastTimes();
    }
}
