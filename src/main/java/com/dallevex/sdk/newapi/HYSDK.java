/*
 * Acts as the single entry point that drives the media layer's lifecycle and passes its events on
 * to registered listeners. init moves the state to Initing and registers a main-looper Handler
 * with HYMedia. The media layer then posts messages to that Handler. Its init-result case sets
 * InitSuccess or InitFailed, and its other cases relay device, audio and network events to every
 * global listener. unInit removes the Handler and resets the state to Uninit. Most other methods
 * log and forward a request to HYMedia, while login lazily creates one shared session and the
 * mosaic methods keep a per-id cache of packed RGBA images.
 */
package com.dallevex.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MediaInterface;
import com.dallevex.sdk.live.SignalClient;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYRMaskShapes;
import com.dallevex.sdk.live.video.harddecode.OMXDecoderRank;
import com.dallevex.sdk.live.video.harddecode.VideoDecoderCenter;
import com.dallevex.sdk.newapi.internal.UserLoginSessionImpl;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * SDK管理类
 *
 */
public final class HYSDK {
    private final static String TAG = "HYSDK";
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile HYSDK sInstance;
    /**
     * Written by init, unInit and the init-result case of mMsgHandler, and read by HYDevSysHelper
     * to gate its volume setters.
     */
    private SDKState state = SDKState.Uninit;
    /**
     * Vector's synchronized add, remove and contains calls let listeners be registered from any
     * thread, while mMsgHandler iterates the list on the main thread.
     */
    private Vector<IHYSDKEventListener> mGlobalListeners = new Vector<>();
    /**
     * Created on the first login and kept for the singleton's lifetime; unInit does not clear it.
     */
    private IUserLoginSession mDefaultUserLoginSession;
    /**
     * Keyed by a caller-chosen image id. Entries are only ever added in this class, never replaced
     * or removed.
     */
    private Map<Integer, HYRMaskShapes.MaskImage> mosaicImageCache = new HashMap<>();

    /**
     * Bound to the main looper, so every listener callback below runs on the main thread,
     * whichever thread posts the message.
     */
    private Handler mMsgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each case casts msg.obj to the YCMessage type that matches its code, so the sender
            // must pair code and payload correctly; codes without a case are ignored.
            switch (msg.what) {
                case 601:
                    YCMessage.AudioUsbOtgPlug audioUsbOtgPlug = (YCMessage.AudioUsbOtgPlug) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioUsbOtgPlug(audioUsbOtgPlug.isPlugin);
                    }
                    break;
                case 901:
                    YCMessage.AudioUsbOtgReconnetResult audioUsbOtgReconnetResult = (YCMessage.AudioUsbOtgReconnetResult)msg.obj;
                    for(IHYSDKEventListener l : mGlobalListeners)
                    {
                        l.onUsbAudioDeviceReconnectResult(audioUsbOtgReconnetResult.result);
                    }
                    break;
                case 602:
                    YCMessage.AudioHeadsetPlug audioHeadsetPlug = (YCMessage.AudioHeadsetPlug) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioHeadsetPlug(audioHeadsetPlug.isPlugin);
                    }
                    break;
                case 603:
                    YCMessage.AudioBluetoothConnect audioBluetoothConnect = (YCMessage.AudioBluetoothConnect) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioBluetoothConnect(audioBluetoothConnect.isConnect);
                    }
                    break;
                case 403:
                    YCMessage.PlaybackAudioRecord playbackAudioRecord = (YCMessage.PlaybackAudioRecord) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioPlaybackData(playbackAudioRecord.channelCount, playbackAudioRecord.sampleRate, playbackAudioRecord.data);
                    }
                    break;
                case 306:
                    YCMessage.MediaSdkInitResult mediaSdkInitResult = (YCMessage.MediaSdkInitResult) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        // Listeners are notified before state is updated, so a listener that calls
                        // getState inside onSdkInitResult still sees Initing.
                        l.onSdkInitResult(YCMessage.MediaSdkInitResult.succ);
                    }
                    // This is the only place state becomes InitSuccess, so HYDevSysHelper's volume
                    // setters return false until this message has been handled.
                    state = YCMessage.MediaSdkInitResult.succ ? SDKState.InitSuccess : SDKState.InitFailed;
                    break;
                case 1250:
                    YCMessage.NetworkStatus networkStatus = (YCMessage.NetworkStatus) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onNetworkStatus(networkStatus.isBad);
                    }
                    break;
                case 840:
                    YCMessage.LoopbackAndMicRemix loopbackAndMicRemix = (YCMessage.LoopbackAndMicRemix) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioLoopbackAndMicRemix(loopbackAndMicRemix.channelCount,
                                loopbackAndMicRemix.sampleRate,
                                loopbackAndMicRemix.data);
                    }
                    break;
                case 841:
                    YCMessage.LoopbackRecordError loopbackRecordError = (YCMessage.LoopbackRecordError) msg.obj;
                    for (IHYSDKEventListener l : mGlobalListeners) {
                        l.onAudioLoopbackRecordError(loopbackRecordError.errorType);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two racing threads from each creating one.
     */
    public static HYSDK getInstance() {
        if (sInstance == null) {
            synchronized (HYSDK.class) {
                if (sInstance == null)
                    sInstance = new HYSDK();
            }
        }
        return sInstance;
    }

    public static void loadLibraries() {
        // Each library is loaded in the listed order; if one is missing, System.loadLibrary throws
        // UnsatisfiedLinkError and the later ones stay unloaded.
        System.loadLibrary("hyaudioai");
        System.loadLibrary("hyaudioengine");
        System.loadLibrary("ffmpeg-neon");
        System.loadLibrary("native_decoder");
        System.loadLibrary("hymediasdkrtmpupload");
        System.loadLibrary("hymediatrans");
        System.loadLibrary("YCloudLive");
    }

    /**
     * 获取SDK版本信息
     */
    public static String getSdkVersion() {
        // Returns the integer version as decimal text, e.g. 12345 becomes "12345".
        return Integer.toString(MediaInterface.getSdkVersion());
    }

    /**
     * 获取当前SDK状态
     * @return 当前 状态枚举 {@link SDKState}
     */
    public SDKState getState() {
        return state;
    }

    /**
     * 初始化SDK
     *
     * @param context   应用程序上下文 {@link Context}
     * @param logFolder 日志输出文件路径（SDK日志文件输出路径）
     * @param l         SDK事件监听器 {@link IHYSDKEventListener}
     * @return true 本次初始化请求成功
     * false 本次初始化请求失败
     */
    public boolean init(Context context, String logFolder, IHYSDKEventListener l) {
        // A repeat call while Initing or InitSuccess is refused and returns false, but a call from
        // Uninit or InitFailed may start a fresh attempt.
        if (state != SDKState.InitSuccess && state != SDKState.Initing) {
            state = SDKState.Initing;
            if (l != null) {
                // The listener is added before the handler is registered so it can receive the
                // init-result message; a duplicate is ignored by addGlobalListener.
                addGlobalListener(l);
            }
            YCLog.info(TAG, "init HYSDK, sdk version: " + HYMedia.getSdkVersion() + " ,logPath:" + logFolder);
            // Registering before HYMedia.init lets messages posted during init reach the handler.
            HYMedia.getInstance().addMsgHandler(mMsgHandler);
            if (!HYMedia.getInstance().init(context, logFolder)) {
                // On a synchronous failure the handler is unregistered and state becomes
                // InitFailed, but the listener added above stays registered.
                HYMedia.getInstance().removeMsgHandler(mMsgHandler);
                state = SDKState.InitFailed;
                return false;
            }
            // true only means the request was accepted; the final outcome arrives later through
            // the init-result message, which sets InitSuccess or InitFailed.
            return true;
        } else {
            YCLog.info(TAG, "HYSDK has been init or initing !!! SDKState=" + state);
            return false;
        }
    }

    /**
     * 反初始化SDK
     */
    public void unInit() {
        // Any state other than Uninit, including Initing and InitFailed, proceeds to teardown;
        // global listeners and the login session are left in place.
        if (state == SDKState.Uninit) {
            YCLog.info(TAG, "HYSDK has not been init or uninited !!!");
            return;
        }
        state = SDKState.Uninit;
        YCLog.info(TAG, "uinit HYSDK!");
        // Removing the handler first means messages the media layer posts during teardown no
        // longer reach listeners.
        HYMedia.getInstance().removeMsgHandler(mMsgHandler);
        HYMedia.getInstance().unInit();
    }

    /**
     * 登录直播服务
     *
     * @param l 登录结果回调接口 {@link ILoginSessionEventListener}
     */
    public boolean login(int appid, long lyyuid, String token, HYConstant.SignalClientInfo signalClientInfo, HYConstant.MonitorReportInfo monitorReportInfo, ILoginSessionEventListener l) {
        UserLoginSessionImpl d;
        // Locking on this makes concurrent first logins share one session object, while the login
        // itself runs outside the lock.
        synchronized (this) {
            if (mDefaultUserLoginSession == null) {
                mDefaultUserLoginSession = new UserLoginSessionImpl();
            }
            // The cast holds because this method is the only place the field is assigned, always
            // with a UserLoginSessionImpl.
            d = (UserLoginSessionImpl) mDefaultUserLoginSession;
        }
        return d.login(appid, lyyuid, token, signalClientInfo,  monitorReportInfo, l);
    }

    /**
     * 获取默认登录回话信息，如果没有则返回null
     *
     * @return 登录会话信息 {@link IUserLoginSession}
     */
    public IUserLoginSession getDefaultLoginSession() {
        // Returns null until login has been called at least once.
        return mDefaultUserLoginSession;
    }

    /**
     * 设置信令GUID
     *
     */
    public void setSignalGuid(String guid) {
       SignalClient.setGuid(guid);
    }
        
    /**
     * 设置智能卡名称
     *
     */
    public void setSmartCardName(String smartCardName) {
        YCLog.info(TAG, "setSmartCardName, smartCardName:" + smartCardName);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetMonitorParams(smartCardName));
    }
   
    
    /**
     * 通知app是否处于后台状态
     *
     * @param isBackground 是否在后台
     */
    public boolean onAppBackground(boolean isBackground) {
        YCLog.info(TAG, "onAppBackground: " + isBackground);
        // Going to the background releases the cellular network and returning re-acquires it, and
        // the media layer is told either way; the returned value is that request's result.
        if(isBackground)
        {
            HYMedia.getInstance().unInitCellNetwork();
        }
        else
        {
            HYMedia.getInstance().initCellNetwork();
        }
        return HYMedia.getInstance().requestMethod(new YCMediaRequest.YCAppBackgroud(isBackground));
    }

    /**
     * 设置智能AI模型文件路径
     * @param assetManager  应用context.getAssets()
     * @param aiModelPath   AI模型文件assets下的相对路径
     * @param algorithmType AI模型的算法类型
     */
    public void SetAiModelPathEx(android.content.res.AssetManager assetManager,String aiModelPath, int algorithmType) {
        YCLog.info(this, "SetAiModelPathEx filename:" + aiModelPath + " type:" + algorithmType);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetAIModelEx(assetManager, aiModelPath, algorithmType));
    }

    /**
     * 设置智能AI模型文件路径
     * @param aiModelPath   AI模型文件绝对路径
     * @param length        长度参数
     * @param algorithmType AI模型的算法类型
     */
    public void setAiModelPath(String aiModelPath, int length, int algorithmType) {
        YCLog.info(this, "SetAiModelPath path:" + aiModelPath + " type:" + algorithmType);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetAIModel(aiModelPath, length, algorithmType));
    }

    /**
     * 设置PLC模型文件路径
     * @param aiModelPath   AI模型文件绝对路径
     * @param length        长度参数
     * @param algorithmType AI模型的算法类型
     */
    public void SetAuidoAIPLCModulePath(String aiModelPath, int length, int algorithmType) {
        YCLog.info(this, "SetAuidoAIPLCModulePath path:" + aiModelPath + " type:" + algorithmType);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetAIPLCModulePath(aiModelPath, length, algorithmType));
    }

    /**
     * 设置智能PLC模型文件路径
     * @param assetManager  应用context.getAssets()
     * @param aiModelPath   AI模型文件assets下的相对路径
     * @param algorithmType AI模型的算法类型
     */
    public void SetAuidoAIPLCModulePathEx(android.content.res.AssetManager assetManager,String aiModelPath, int algorithmType) {
        YCLog.info(this, "SetAuidoAIPLCModulePathEx filename:" + aiModelPath + " type:" + algorithmType);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetAIPLCModulePathEx(assetManager, aiModelPath, algorithmType));
    }

    /**
     * 设置扬听器策略
     *
     * @param strategy 扬听器设置策略
     */

    public boolean setLoudspeakerStatus(HYConstant.AudioLoudspeakerStatusStrategy strategy) {
        // A null strategy throws NullPointerException here before anything reaches HYMedia.
        YCLog.info(TAG, "setLoudspeakerStatus: " + strategy.getValue());
        return HYMedia.getInstance().setLoudspeakerStatus(strategy);
    }

    /**
     * FLV数据缓存设置，仅在SDK配置setRealtimeCachePathEnabled启用时生效
     * @param path            缓存数据路径，
     */
    public void setRealtimeCachePath(String path){
        // The setting is read as text, so a null or "0" value disables this call and any other
        // value, e.g. "1", enables it.
        String ret = HYMedia.getInstance().getSdkConfig("setRealtimeCachePathEnabled");
        if(null == ret || ret.equals("0")){
            YCLog.info(TAG, "disable to setRealtimeCachePath");
            return;
        }
        YCLog.info(TAG, "setRealtimeCachePath, path:" + path);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRealtimeCachePath(path)); 
    }

    /**
     * 添加事件监听器
     *
     * @param l 音视频相关SDK事件监听器 {@link IHYSDKEventListener}
     * @return true 该监听器不重复并且添加成功
     * false 该监听器为null或已经存在
     */
    public boolean addGlobalListener(IHYSDKEventListener l) {
        // contains compares with equals, so an equal listener is not added twice and each event
        // reaches it once.
        if (l != null && !mGlobalListeners.contains(l)) {
            mGlobalListeners.add(l);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除事件监听器
     *
     * @param l 音视频相关SDK事件监听器 {@link IHYSDKEventListener}
     */
    public void removeGlobalListener(IHYSDKEventListener l) {
        // Removing a listener that is not registered, or null, changes nothing.
        mGlobalListeners.remove(l);
    }

    /**
     * 清空所有事件监听器
     */
    public void clearGlobalListener() {
        mGlobalListeners.clear();
    }

    /**
     * 添加特效到视频流中
     * @param pluginFilter {@link HYPluginFilter}
     * @return 返回SDK是否成功获取到特效数据及资源
     */
    public boolean addFilter(HYPluginFilter pluginFilter) {
        YCLog.info(TAG, "addFilter");
        return HYMedia.getInstance().addPluginFilter(pluginFilter);
    }

    /**
     * 取消特效到视频流中
     * @param pluginFilter  {@link HYPluginFilter}
     * @return    返回SDK是否成功取消特效数据及资源
     */
    public boolean removeFilter(HYPluginFilter pluginFilter) {
        YCLog.info(TAG, "removeFilter");
        return HYMedia.getInstance().removePluginFilter (pluginFilter);
    }

    public void cancelAllMessageCallback(boolean resule) {
        // Acts only on messages addressed to this class's handler, not on other handlers
        // registered with HYMedia.
        HYMedia.getInstance().cancelAllMessageCallback(mMsgHandler, resule);
    }

    public void cancelMessageCallback(int msgType, boolean resuluHandler) {
        HYMedia.getInstance().cancelMessageCallback(mMsgHandler, msgType, resuluHandler);
    }

    public boolean containMosaicVideoImageCache(int imageSrcId) {
        // Reports whether setMosaicVideoImageCache has already stored an image for this id.
        return mosaicImageCache.containsKey(imageSrcId);
    }

    public HYRMaskShapes.MaskImage getMosaicVideoImageCache(int imageSrcId) {
        // Returns null for an id that was never stored.
        return mosaicImageCache.get(imageSrcId);
    }

    /**
     * 设置远端视频的马赛克图片资源
     * @param imageSrcId  资源id
     * @param image    资源位图
     * @return   1 成功  0 失败
     */
    public int setMosaicVideoImageCache(int imageSrcId, Bitmap image) {
        // A null bitmap returns 0 without logging and leaves the cache unchanged.
        if (image == null) return 0;
        String logText = "setMosaicVideoImageCache picId: " + imageSrcId + ", width:" + image.getWidth() + ", height:"
                + image.getHeight() + ", rowbytes:" + image.getRowBytes() + ", config:" + image.getConfig();
        YCLog.info(TAG, logText);
        // getByteCount equals rowBytes × height, so the buffer holds each row's padding too.
        ByteBuffer bytesBuffer = ByteBuffer.allocate(image.getByteCount());
        image.copyPixelsToBuffer(bytesBuffer);
        byte[] srcBuffer = bytesBuffer.array();
        // The destination is packed at 4 bytes per pixel, e.g. a 100×50 image gives 20000 bytes.
        byte[] dstBuffer = new byte[image.getWidth() * image.getHeight() * 4];
        try
        {
            // 行字节数含填充时，逐行拷贝为紧凑的RGBA数据
            if(image.getWidth() * 4 != image.getRowBytes())
            {
                int srcPos = 0, dstPos = 0;
                for(int i=0; i<image.getHeight(); i++)
                {
                    // Rows are read at rowBytes stride and written at width × 4. For example, with
                    // width 100 and rowBytes 416, row 2 is read from 832 and written at 800,
                    // copying 400 bytes and dropping 16 padding bytes.
                    srcPos = i*image.getRowBytes();
                    dstPos = i * image.getWidth() * 4;
                    System.arraycopy(srcBuffer, srcPos, dstBuffer, dstPos, image.getWidth()*4);
                }
            }
            else
            {
                // With no row padding the source is already packed, so it is used as is and no
                // second copy is made.
                dstBuffer = srcBuffer;
            }
        }
        catch (Exception ex)
        {
            // Any copy failure is logged and reported as 0, leaving the cache unchanged.
            YCLog.error(TAG, "setMosaicVideoImageCache err: " + ex.toString());
            return 0;
        }

        // The limit comes from the media layer and is compared against the packed size, not
        // against getByteCount.
        int mosaicLimitImageSizeInByte = HYMedia.getInstance().getMosaicLimitImageSizeInByte();
        if (dstBuffer.length > mosaicLimitImageSizeInByte)
        {
            YCLog.info(TAG, "MosaicVideoImageTooLarge picId: " + imageSrcId + " limit: " + mosaicLimitImageSizeInByte);
            return 0;
        }
        YCLog.info(TAG, "setMosaicVideoImage picId: " + imageSrcId + " width: " + image.getWidth() + " height: " + image.getHeight());
        // An existing id is never overwritten: the call returns 0 and the first image stays.
        if (mosaicImageCache.containsKey(imageSrcId))
        {
            YCLog.info(TAG, "setMosaicVideoImageCache picId: " + imageSrcId + " exist");
            return 0;
        }

        // Only the packed bytes and dimensions are stored; the Bitmap object itself is not kept.
        mosaicImageCache.put(imageSrcId, new HYRMaskShapes.MaskImage(image.getWidth(), image.getHeight(), dstBuffer));
        return 1;
    }

    /**
     * 设置硬解码方式
     *
     * @param hardDecoderStaffMode hard decode mode, for example GPURENDER hard decode mode
     */
    public void setHardDecoderStaff(HYConstant.HardDecoderStaffMode hardDecoderStaffMode) {
        VideoDecoderCenter.HardDecoderStaffVersion version;
        // SIMPLIFIED is the default, so any mode other than GPURENDER, including null, selects it.
        version = VideoDecoderCenter.HardDecoderStaffVersion.SIMPLIFIED;
        if (hardDecoderStaffMode == HYConstant.HardDecoderStaffMode.GPURENDER) {
            version = VideoDecoderCenter.HardDecoderStaffVersion.GPURENDER;
        }
        VideoDecoderCenter.ChooseHardDecoderStaff(version);
    }

    /**
     * 该接口用于判断此设备是否支持硬解码
     *
     * @return true 支持硬解码
     * false 不支持硬解码
     */
    public boolean isSupoortHardwareDecode() {
        // Support means OMXDecoderRank found a best decoder; a null result means none was found.
        return OMXDecoderRank.instance().getBestDecoder() != null;
    }

    /**
     * SDK状态枚举
     */
    public enum SDKState {
        /**
         * init moves Uninit or InitFailed to Initing, and then to InitSuccess or InitFailed;
         * unInit returns any other state to Uninit.
         */
        Uninit,    // 未初始化
        Initing,   // 初始化中
        InitSuccess,   // 初始化成功
        InitFailed     // 初始化失败
    }
}
