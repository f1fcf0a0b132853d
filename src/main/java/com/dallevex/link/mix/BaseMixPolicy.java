/*
 * Abstract base for a mix policy: it keeps the stream, language, background and self-user settings
 * given to the constructor, and leaves stopping, user updates and per-user volume to subclasses.
 * As an IHYDecodeData it receives decoder callbacks, and every one is empty here except
 * onPlayEvent, which is passed on to the MixPolicyListener when one is set. createDraw builds a
 * hardware or software draw object depending on mUseHardDecode. getPreviewRect turns
 * mMixOutputSize and the surface size into a preview margin rectangle.
 */
package com.dallevex.link.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.player.IHYDecodeData;
import app.decode.SeiBean;
import com.dallevex.link.linklayout.LinkLayoutHelper;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.common.cloudmix.StreamNameMgr;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import com.dallevex.sdk.api.HYConstant;

import java.util.List;
import java.util.Map;

/**
 * MixPolicy base class
 */
public abstract  class BaseMixPolicy  implements IHYDecodeData {

    /**
     * input mix policy listener
     */
    protected MixPolicyListener mMixPolicyListener;

    /**
     * 预览尺寸
     */
    protected Point mSurfaceSize = new Point();

    /**
     * 布局参数
     */
    protected LinkLayoutParams mLinkLayoutParams;

    /**
     * 是否使用硬解
     */
    protected boolean mUseHardDecode;

    /**
     * link users
     */
    protected List<LinkUser> mLinkUsers;

    /**
     * 语言
     */
    protected String mLang;


    /**
     * 推流名字
     */
    protected String mFixedStreamName = "";

    /**
     * 本地流信息
     */
    protected LinkUser mSelfInfo;

    /**
     * 是否是自定义布局
     */
    protected boolean mIsCustomLayout;

    /**
     * 是否转发到源站
     */
    protected boolean mNeedForwardCdn;

    /**
     * Size of the mixed output; getPreviewRect returns null while this is null, and nothing in
     * this class assigns it.
     */
    protected Point mMixOutputSize;

    protected Handler mGlHandler;

    protected String mCloudMixBgColor;

    protected IMediaClient mMediaClient;

    /**
     * 昵称
     */
    protected boolean mNeedRenderNick;

    /**
     * 创建的时候，立即切换布局
     */
    protected boolean mChangeRenderLayoutAtCreate;


    /**
     * Only stores its arguments; the listener, surface size, layout parameters, link users and
     * output size stay unset until later calls or subclasses fill them.
     */
    public BaseMixPolicy(IMediaClient mediaClient,  String streamName, boolean forwardCdn ,LinkUser selfUser, String lang, boolean needRenderNick, String cloudMixBgColor, boolean changeRenderLayoutAtCreate ) {
        mMediaClient = mediaClient;
        mSelfInfo = selfUser;
        mLang = lang;
        mFixedStreamName = streamName;
        mNeedForwardCdn = forwardCdn;
        mCloudMixBgColor = cloudMixBgColor;
        mChangeRenderLayoutAtCreate = changeRenderLayoutAtCreate;
        mNeedRenderNick = needRenderNick;
    }

    public void setMixPolicyListener(MixPolicyListener listener) {
        mMixPolicyListener = listener;
    }

    /**
     * Resets the times kept by the shared StreamNameMgr singleton; this is the only work done
     * here, so an overriding subclass drops it unless it calls this method.
     */
    public void start() {
        StreamNameMgr.getInstance().resetLastTimes();
    }


    public abstract void stop();


    public abstract void updateLinkUsers(List<LinkUser> linkUsers, boolean isScreenPortrait);


    public void setFixedStreamName(String streamName) {
        mFixedStreamName = streamName;
    }


    /**
     * Updates the existing Point in place rather than replacing it.
     */
    public void setSurfaceSize(int width, int height) {
        mSurfaceSize.set(width, height);
    }


    /**
     * Returns null until mMixOutputSize is set; otherwise asks LinkLayoutHelper for the landscape
     * or portrait preview margin depending on the self user's isLangScape, so mSelfInfo must be
     * non-null by then.
     */
    public Rect getPreviewRect() {
        if (null == mMixOutputSize) {
            return null;
        }
        Rect rect ;
        if (mSelfInfo.isLangScape()) {
            rect = LinkLayoutHelper.landPreviewMargin(mMixOutputSize, mSurfaceSize);
        } else  {
            rect = LinkLayoutHelper.portPreviewMargin(mMixOutputSize, mSurfaceSize);
        }
        return rect;

    }

    public abstract boolean setUserVolume(long uid, int volume);
    public abstract int getUserVolume(long uid);


    public LinkLayoutParams getLinkLayoutParams() {
        return mLinkLayoutParams;
    }


    /**
     * Builds a LinkHardDraw when mUseHardDecode is true and a LinkSoftDraw otherwise, passing the
     * same id, rotation, z-order, clip and put rectangles and fallback bitmap in both cases.
     */
    protected IDraw createDraw(long id, int degree, int zOrder, Rect clip, RectF put, Bitmap defaultBitMap) {
        if (mUseHardDecode) {
            LinkHardDraw hardDraw = new LinkHardDraw(id, degree, zOrder, clip, put);
            hardDraw.setDefaultBitmap(defaultBitMap);
            return hardDraw;
        } else {
            LinkSoftDraw softDraw = new LinkSoftDraw(id, degree, zOrder, clip, put);
            softDraw.setDefaultBitmap(defaultBitMap);
            return softDraw;
        }
    }


    @Override
    public void onHYDecodeError(int errorCode) {

    }

    @Override
    public void onHYSoftDecodeVideo(long userId, int degree, int width, int height, int[] strides, int[] offset, byte[] data, long videoTimeStamp) {

    }

    @Override
    public void onHYHardDecodeVideo(long userId, int rotationDegree, int width, int height, int textureId, int textureTarget, long videoTimeStamp) {

    }

    @Override
    public void onHYDecodeAudio(long userId, int sampleRate, int channels, int length, byte[] data){

    }

    @Override
    public void onHYVpLinkSuccess() {

    }

    @Override
    public void onHYVpLinkError() {

    }

    /**
     * The only callback here with behavior: play events go to the listener and are dropped when no
     * listener has been set.
     */
    @Override
    public  void onPlayEvent(long uuid, HYConstant.LivePlayerPlayEventType type) {
        if (mMixPolicyListener != null) {
            mMixPolicyListener.onPlayEvent(uuid, type);
        }
    }

    @Override
    public void onMixAudioVolume(Map<Long, Integer> users) {

    }

    @Override
    public void onLocalMixAudioVolume(long uuid, int volume) {

    }

    @Override
    public void onSeiDataCallBeforeRender(List<SeiBean> seiList) {

    }
}
