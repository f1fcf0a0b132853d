/*
 * Java side of a native media engine, used through a single instance. The native libraries load
 * when the class is initialized. initialize then hands the context and audio objects to native
 * code, starts a TaskQueue, locates the app's native library folder and creates the native
 * context, whose handle is kept in mMediaInterfaceCtx. uninitialize tears these down and clears
 * the context so initialize can run again. In between, the class lazily builds one shared
 * ChannelSession and offers helpers for the local address, Wi-Fi signal level and synchronized
 * time, while the private logging and queue methods forward to YCLog and the TaskQueue.
 */
package com.dallevex.sdk.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSTimeSyncApi;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.utils.HwCodecConfig;
import com.dallevex.sdk.live.utils.NetworkUtils;
import com.dallevex.sdk.live.utils.TaskQueue;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.glutils.tools.GLVersionUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class MediaInterface {
	static final String TAG = "YCloudLive";

	private long mMediaInterfaceCtx = 0;
	private String mMedialibraryPath = null;
	
	private Context mContext = null;
	private ChannelSession mChannelSession = null;
	private TaskQueue mTaskQueue = null;
	
	private MediaInterface() {
		
	}
	
	/**
	 * Prefers the package's native library directory and falls back to a "lib" folder beside the
	 * files directory. Returns null when neither exists, otherwise the path with a trailing
	 * separator.
	 */
	private String GetLibraryPath() {
		final int PLATFORM_VERSION = Build.VERSION.SDK_INT;
		YCLog.debug(this, "PLATFORM_VERSION = %d", PLATFORM_VERSION);
		
		// try to use the native lib dir first
		String libDir = getNativeLibDir();
		if (!isValidLibDir(libDir)) {
			// try to use the global lib dir
			libDir = getGlobalLibDir();
			if (!isValidLibDir(libDir)) {
				YCLog.error(this, "Failed to find lib dir.");
				libDir = null;
			}
		}
		
		if (libDir != null) {
			if (!libDir.endsWith(File.separator)) {
				libDir = libDir + File.separator;
			}
		}
		
		return libDir;
	}
	
	private String getNativeLibDir() {
		try {
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0);
			// Read by reflection as a public field of ApplicationInfo; any failure, including a
			// null context, is logged and yields null.
			Field aInfoFld = ApplicationInfo.class.getField("nativeLibraryDir");
			return (String) aInfoFld.get(pInfo.applicationInfo);
		} catch (Exception e) {
			YCLog.error(this, "Cant get field for native lib dir", e);
			return null;
		}
	}
	
	private String getGlobalLibDir() {
		if (mContext == null) {
			return null;
		}
		
		File filesDir = mContext.getFilesDir();
		if (filesDir == null) {
			YCLog.error(this, "in getGlobalLibDir dir for context is null");
			return null;
		}
		
		try {
			// Builds a sibling of the files directory, so <data dir>/files gives <data dir>/lib.
			File libPath = new File(filesDir.getParent(), "lib");
			return libPath.getAbsolutePath();
		} catch (Exception e) {
			YCLog.error(this, "Failed to new File in getGlobalLibDir.");
			return null;
		}
	}
	
	private boolean isValidLibDir(String libDir) {
		if (libDir == null)
			return false;
		
		File file = new File(libDir);
		return file.exists();
	}	
	
	private int getNetworkType() {
		return NetworkUtils.getMyNetworkType(mContext);
	}
	
	public long getImsi() {
		return NetworkUtils.getImsi(mContext);
	}
	
	private static MediaInterface sInterfaceInstance = null;

    static {
        // Loaded in this order as soon as the class is initialized; a missing library makes class
        // initialization throw, so getInstance cannot be reached.
        System.loadLibrary("hyaudioengine");
        System.loadLibrary("ffmpeg-neon");
        System.loadLibrary("hymediatrans");
        System.loadLibrary("YCloudLive");
    }

	public static MediaInterface getInstance() {
		if (sInterfaceInstance == null) {
			sInterfaceInstance = new MediaInterface();
		}
		
		return sInterfaceInstance;
	}
	
	/**
	 * True only once a native context exists; false before getInstance and after uninitialize.
	 */
	public static boolean isLibraryLoaded() {
		if (sInterfaceInstance == null)
			return false;
		
		return (sInterfaceInstance.mMediaInterfaceCtx != 0) ? true : false;
	}
	
	public static int getSdkVersion() {
		return GetSdkVersion();
	}

	public void handleAppBackgroundEvent() {
		HandleAppGotoBackground();
	}
	
	public void handleAppForegroundEvent() {
		HandleAppBecomeForeground();
	}

	/**
	 * Creates the session on the first call only. Later calls return the same object and ignore
	 * their arguments until resetChannelSession clears it. Creation also records the GL version
	 * and starts an asynchronous hardware-codec load, both using mContext as set by initialize.
	 */
	public ChannelSession getChannelSession(Handler handler, int userRole,
			HYConstant.SignalClientInfo signalClientInfo, HYConstant.MonitorReportInfo monitorReportInfo,
			String resolutionHostCache) {
		if (mChannelSession == null) {
			mChannelSession = new ChannelSession(handler, userRole,
					signalClientInfo, monitorReportInfo, resolutionHostCache);
			GLVersionUtils.holdGLVersion(mContext);
			HwCodecConfig.HoldChannelSession(mChannelSession);
			new HwCodecConfig().AsyncLoad(mContext);
		}
		
		return mChannelSession;
	}
	
	public void resetChannelSession() {
		mChannelSession = null;
	}
	
	@SuppressLint("UseSparseArrays")
	public boolean initialize(Context context, byte[] resolutionInfo) {
		// A non-null context marks the instance as initialized, so a repeat call returns true
		// without redoing any step.
		if (mContext != null) {
			YCLog.info(this, "mediainterface init mContext no null");
			return true;
		}
		
		mContext = context;		
		try{
		    // Catches Error, such as a native link failure, and reports failure before the queue
		    // is started.
		    NativeSetAndroidAudioDeviceObjects(context);
		}
		catch(Error e)
		{
		    return false;
		}
		
		YCLog.debug(this, "InitTaskQueue");
		mTaskQueue = new TaskQueue();
		mTaskQueue.startQueue();
		
		String libraryPath = GetLibraryPath();
		if (libraryPath == null) {
			YCLog.info(this, "Library path is null");
		}
		else {
			YCLog.info(this, "Library path: %s", libraryPath);
		}
		
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		tryInitMediaLibrary(sdkVersion, libraryPath, resolutionInfo);
		if (mMediaInterfaceCtx == 0) {
			YCLog.error(this, "Init media library failed.");
		}
		// Success means the native library returned a positive handle.
		return (mMediaInterfaceCtx > 0);
	}
	
	/**
	 * On any Throwable, the same call is retried once with identical arguments; if that also
	 * throws, the handle becomes 0. The path is passed as bytes in the platform default charset.
	 */
	public void tryInitMediaLibrary(int sdkVersion, String libraryPath, byte[] resolutionInfo) {
		try {
			if(libraryPath == null) {
				mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, null, resolutionInfo);
			} else {
				mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, libraryPath.getBytes(), resolutionInfo);
			}
		} catch (Throwable e) {
			try {
				if(libraryPath == null) {
					mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, null, resolutionInfo);
				} else {
					mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, libraryPath.getBytes(), resolutionInfo);
				}
			} catch (Throwable e1) {
				mMediaInterfaceCtx = 0;
				YCLog.error(this,"InitMediaLibrary failed!");
			}
		}
	}
	
	/**
	 * Native deinit runs before the audio objects are cleared. A throw from either is swallowed
	 * and leaves err at -1 when deinit did not return. Returns true only when deinit returned 0,
	 * and clearing mContext lets a later initialize start over.
	 */
	public boolean uninitialize() {
		int err = -1;
		try {
			err = DeinitMediaLibrary();
			NativeSetAndroidAudioDeviceObjects(null);
		}catch(Throwable e) {
			
		}
		if (err < 0) {
			YCLog.error(this, "Deinit media library failed.");
		}
		mMediaInterfaceCtx = 0;
		mContext = null;
		mChannelSession = null;
		
		if (mTaskQueue != null) {
			mTaskQueue.release();
			mTaskQueue = null;
		}
		
		return (err == 0);
	}

	/**
	 * Uses the Wi-Fi address only when the active network is Wi-Fi and networkType is 1, returns
	 * -1 at once on a mobile network, and otherwise scans the interfaces. Any exception, such as a
	 * null mContext before initialize, leaves -1.
	 */
	public synchronized int getLocalAddress(int networkType) {
		int ipAddress = -1;
		
		try {
			boolean isWifi = false;
			ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null) {
				if ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI) && (networkType == 1)) {
					isWifi = true;
				}
				else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
					YCLog.error(this, "Not Support yet");
					return -1;
				}
			}
			
			if (isWifi) {
				WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				// A value of 0 or below falls through to the interface scan.
				ipAddress = wifiInfo.getIpAddress();
			}
			
			if (ipAddress <= 0) {
				// Takes the first non-loopback address of each interface and stops at the first
				// interface whose packed value is positive.
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				    NetworkInterface intf = en.nextElement();
			        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
			            InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()) {
			            	ipAddress = packAddress(inetAddress.getAddress());
			            	break;
			            }
			        }
			        
			        if (ipAddress > 0) {
			        	break;
			        }
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ipAddress;
	}
	
	/**
	 * Reports a level only when the active network is Wi-Fi and networkType is 1; every other
	 * case, and any exception, returns -1.
	 */
	public synchronized int getSignalLevel(int networkType) {
		try {
			boolean isWifi = false;
			ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null) {
				if ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI) && (networkType == 1)) {
					isWifi = true;
				}
			}
			
			if (isWifi) {
				WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				int numLevel = 5;
				// Maps the RSSI onto five buckets, so the result runs from 0 to 4.
				int signalLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), numLevel);
				YCLog.debug(this, "getSignalLevel %d", signalLevel);
				return signalLevel;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return -1;
	}
	
	public synchronized long getNsEpochTime() {
		return NS.get(NSTimeSyncApi.class).getEpochTime();
	}

	// packs the first four address bytes into an int, big-endian
	private int packAddress(byte[] addrArray) {
		int address = 0;
		for (int i = 0; i < 4; ++i) {
			// The mask turns the signed byte into 0..255; without it, a byte such as 0xC0 would
			// sign-extend and set every upper bit in the OR.
			int b = addrArray[i] & 0x0FF;
			address = address << 8;
			address = address | b;
		}
		
		return address;
	}

	/**
	 * Maps the level codes below onto YCLog, with error and assert sharing the error level;
	 * unknown codes are dropped.
	 */
	private void logText(int logLevel, int module, String logText) {

		switch(logLevel) {
        case kLogTrace:
        	YCLog.verbose(TAG, "[module:%d] V: %s", module, logText);
        	break;
            
        case kLogDebug:
        	YCLog.debug(TAG, "[module:%d] D: %s", module, logText);
            break;
            
        case kLogInfo:
        	YCLog.info(TAG, "[module:%d] I: %s", module, logText);
        	break;
        	
        case kLogWarning:
        	YCLog.warn(TAG, "[module:%d] W: %s", module, logText);
        	break;
        	
        case kLogError:
        case kLogAssert:
        	YCLog.error(TAG, "[module:%d] E: %s", module, logText);
        	break;
        	
        default:
        	break;
		}
	}
	
	/**
	 * Without a queue, before initialize or after uninitialize, the task is not run and only a
	 * message is logged.
	 */
	private void putToExecutor(long objPtr, long taskPtr, long timeoutMSeconds, int notify) {
		if (mTaskQueue != null) {
			mTaskQueue.putToExecutor(objPtr, taskPtr, timeoutMSeconds, notify);
		}
		else {
			YCLog.info(this, "[failed] failed to call MediaInterface.putToExecutor");
		}
	}
	
	private void cancelTask(long taskPtr) {
		if (mTaskQueue != null) {
			mTaskQueue.cancelTask(taskPtr);
		}
		else {
			YCLog.info(this, "[failed] failed to call MediaInterface.cancelTask");
		}
	}
	
	private void putToQueue(long objPtr, long taskPtr, long timeoutMSeconds, 
			int priority, int notify) {
		if (mTaskQueue != null) {
			// Passes notify before priority, the reverse of this method's own parameter order.
			mTaskQueue.putToQueue(objPtr, taskPtr, timeoutMSeconds, notify, priority);
		}
		else {
			YCLog.info(this, "[failed] failed to call MediaInterface.putToQueue");
		}
	}
	
    static final int kLogTrace		= 0;	// 追踪信息log 
    static final int kLogDebug 		= 1;	// 调试信息log 
    static final int kLogInfo  		= 2;	// 统计信息log 
    static final int kLogWarning 	= 3;	// 警告log 
    static final int kLogError 		= 4;	// 错误log
    static final int kLogAssert		= 5;	// 断言						
	
	private native boolean NativeSetAndroidAudioDeviceObjects(Context context);
	/**
	 * Returns the handle stored in mMediaInterfaceCtx; 0 means failure.
	 */
	private native long InitMediaLibrary(int sdkVersion, byte[] libraryPath, byte[] resolutionInfo);
	private native int DeinitMediaLibrary();
	private native static int GetSdkVersion();
	private native int HandleAppBecomeForeground();
	private native int HandleAppGotoBackground();
}
