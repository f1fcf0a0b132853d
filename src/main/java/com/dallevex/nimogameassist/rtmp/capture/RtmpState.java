/*
 * Integer status codes for the push pipeline: 0 for success, 2 to 6 for connection and network
 * events, and 11 to 20 for output and encoder failures.
 */
package com.dallevex.nimogameassist.rtmp.capture;

public class RtmpState {
    public final static int OUTPUT_SUCCESS =  0;
    public final static int TIME_OUT  = 2 ;//连接超时
    public final static int INTERRUPT_STREAM = 3 ;//中断推流
    public final static int RESTART_RTMP = 4 ;//重新推流
    public final static int NOT_NETWORK = 5;//没有网络
    public final static int HAS_NETWORK = 6;//成功获取到网络信息
    public final static int OUTPUT_BAD_PATH = 11; //不能打开推流路径
    public final static int OUTPUT_CONNECT_FAILED = 12; // 不能连接到服务器
    public final static int OUTPUT_INVALID_STREAM = 13; // 无效的流
    public final static int OUTPUT_ERROR = 14; // 其他错误
    public final static int OUTPUT_DISCONNECTED = 15; // 服务器断开
    /**
     * CaptureState forgives up to three of these per 30 seconds.
     */
    public final static int BUF_OVERFLOW_ERROR = 16; // 推流缓存区溢出
    public final static int ENCODE_INIT_FAIL = 17; // 编码初始化失败
    public final static int AUDIO_ENCODE_FAIL = 18; // 音频编码失败
    public final static int VIDEO_ENCODE_FAIL = 19; // 视频编码失败
    /**
     * CaptureState never retries a failure reported with this code.
     */
    public final static int RTSP_CONNECT_FAILE = 20; // RTSP连接失败
}
