/*
 * Groups static nested classes that serve as plain message objects for image and cloud-game
 * requests, responses and events, with public fields set in constructors or chained setters.
 * Classes without fields carry meaning only through their type. None does more than store and
 * return values.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.ArrayList;

/**
 * 定义一些接口
 */
public class VirtualImageInterface implements VirtualNoProguard {

    /**
     * 点击其他形象
     */
    public static class ClickOtherImage {
        /**
         * Null when the object is built with the no-argument constructor.
         */
        public String sId;

        public ClickOtherImage() {
        }

        public ClickOtherImage(String sId) {
            this.sId = sId;
        }
    }

    /**
     * 点击虚拟形象
     */
    public static class ClickVirtualImagesEvent {

    }

    /**
     * 删除虚拟形象
     * request
     */
    public static class DeleteVirtualIdolInfo {
        /**
         * The list is stored by reference, so later changes made by the caller show here.
         */
        public ArrayList<String> vId;
        public String modelId;

        /**
         * Both arguments are stored as given, with no null checks.
         */
        public DeleteVirtualIdolInfo(ArrayList<String> vId, String modelId) {
            this.vId = vId;
            this.modelId = modelId;
        }
    }

    /**
     * 删除虚拟形象
     * response
     */
    public static class DeleteVirtualIdolResponse {
        public boolean isSuccess;
        public String modelId;

        public DeleteVirtualIdolResponse(boolean isSuccess, String modelId) {
            this.isSuccess = isSuccess;
            this.modelId = modelId;
        }
    }

    /**
     * 获取虚拟引擎 avatar 列表
     */
    public static class GetVirtualUE4ImageListEvent {

    }

    /***
     * 获取虚拟形象列表
     */
    public static class GetVirtualIdolInfoSuccess {
        public boolean success;
        /**
         * Stored as passed and may be null; success is kept separately rather than derived from
         * the list.
         */
        public ArrayList<VirtualIdolInfo> mVirtualIdolInfos;

        public GetVirtualIdolInfoSuccess(boolean success, ArrayList<VirtualIdolInfo> mVirtualIdolInfos) {
            this.success = success;
            this.mVirtualIdolInfos = mVirtualIdolInfos;
        }
    }

    public static class GetVirtualIdolInfo {
        public ArrayList<String> vId;

        public GetVirtualIdolInfo(ArrayList<String> vId) {
            this.vId = vId;
        }
    }

    /**
     * 更新虚拟形像 request
     */
    public static class UpdateVirtualIdolInfo {
        /**
         * Holds the reference passed in; the info object is not copied.
         */
        public VirtualIdolInfo mInfo;

        public UpdateVirtualIdolInfo(VirtualIdolInfo info) {
            this.mInfo = info;
        }
    }

    /**
     * 更新虚拟形象 response
     */
    public static class UpdateVirtualIdolInfoResponse {
        public boolean isSuccess;

        public UpdateVirtualIdolInfoResponse(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
    /**
     * 保存形象是否成功
     * response
     */
    public static class SaveVirtualIdolInfoSuccess {
        public boolean success;
        public String sId;

        public SaveVirtualIdolInfoSuccess(boolean success, String sId) {
            this.success = success;
            this.sId = sId;
        }
    }

    /**
     * 保存形象
     * request
     */
    public static class SaveVirtualIdolInfo {
        public VirtualIdolInfo mInfo;

        public SaveVirtualIdolInfo(VirtualIdolInfo info) {
            this.mInfo = info;
        }
    }

    /**
     * 心跳判断卡顿
     */
    public static class BadNetWorkJudgeByHeartTime {}

    /**
     * 启动云端游戏失败
     */
    public static class StartCloudGameError {
        public String message;
        /**
         * Stays 0 unless setErrorCode is called; getErrorCode returns the stored value.
         */
        public int errorCode = 0;
        /**
         * False unless setGame(true) is called.
         */
        public boolean isGame;

        public StartCloudGameError(String message) {
            this.message = message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Returns this so the code and the flag can be set in one chain after the constructor.
         */
        public StartCloudGameError setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public StartCloudGameError setGame(boolean game) {
            isGame = game;
            return this;
        }
    }

    /**
     * 启动云端游戏成功
     */
    public static class StartCloudGameSuccess {
        /**
         * Same isGame flag as in StartCloudGameError, but here it is set only through the
         * constructor.
         */
        public boolean isGame;

        public StartCloudGameSuccess(boolean isGame) {
            this.isGame = isGame;
        }
    }

    /**
     * 预览云游
     */
    public static class CloudGamePreview {
        /**
         * Final, so the stream name is fixed once constructed.
         */
        public final String streamName;

        public CloudGamePreview(String streamName) {
            this.streamName = streamName;
        }
    }

    /**
     * 云端游戏心跳
     */
    public static class CloudGameHeartBeat {
        public String sRoomId;

        public CloudGameHeartBeat(String sRoomId) {
            this.sRoomId = sRoomId;
        }
    }
    /**
     * 重启云端游戏
     */
    public static class RestartCloudGame {

    }

    /**
     * 停止云端游戏
     */
    public static class StopCloudGame {
        /**
         * Room id as passed, with no check for null or empty.
         */
        public String sRoomId;

        public StopCloudGame(String sRoomId) {
            this.sRoomId = sRoomId;
        }
    }

    /**
     * Has no fields; an instance carries no data beyond its type.
     */
    public static class ModifyCloudGameLive {

    }

    /**
     * 停止推流(停止云游)
     */
    public static class StopCloudGameLive {

    }

    /***
     * 启动云端游戏
     */
    public static class StartCloudGame {
        public String gameId;
        /**
         * Null unless setExtraParam is called, since the constructor sets only gameId.
         */
        public String extraParam;

        public StartCloudGame(String gameId) {
            this.gameId = gameId;
        }

        /**
         * Returns this so it can be chained onto the constructor.
         */
        public StartCloudGame setExtraParam(String extraParam) {
            this.extraParam = extraParam;
            return this;
        }
    }
}
