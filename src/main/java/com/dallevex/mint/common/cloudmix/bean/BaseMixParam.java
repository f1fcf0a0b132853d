/*
 * Holds the settings for one cloud mix task and turns them into a JSON request string. Callers
 * fill the public fields, which start from the defaults below, then call toJson. Each MixInputItem
 * in inputItems serializes itself and becomes one entry of input_stream_list. The output fields
 * form out_stream, which contains a nested codec object.
 */
package com.dallevex.mint.common.cloudmix.bean;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseMixParam {

    public int nodeType = 108;
    public boolean needTaskStatus = false;
    public boolean needScripTag = false;


    // ===up param===
    public ArrayList<MixInputItem> inputItems; //input list
    /**
     * Only null leaves this out of the request; any other string, even an empty one, goes out
     * unchanged as out_stream.layout_sei_v2.
     */
    public String seiData; //SEI数据


    //===mix param===
    public boolean outputVideo;
    public boolean outputAudio;
    public String outputStreamName;
    public String bgColor;//背景颜色
    public int videoOutputWidth;
    public int videoOutputHeight;
    public int videoFrameRate = 16;
    public int videoBitrate = 800;
    public String videoCodec = "h264";
    public int audioChannel = 2;
    public int audioSampleRate = 44100;
    /**
     * toJson does not read this field, so it never reaches the request.
     */
    public float scaleToView = 1.0f;

    public String audioCodec = "aac";

    /**
     * Returns null when there are no input items or a JSONException occurs, and the JSON text
     * otherwise. With only outputVideo set and the defaults kept, codec holds video with fps 16,
     * kbps 800 and codec h264, and it has no audio key. With neither output flag set, codec is an
     * empty object.
     */
    public String toJson() {
        if (inputItems == null || inputItems.size() == 0) {
            return null;
        }
        try {
            JSONObject codecParam = new JSONObject();
            if (outputVideo) {
                JSONObject videoParam = new JSONObject();
                videoParam.put("width", videoOutputWidth);
                videoParam.put("height", videoOutputHeight);
                videoParam.put("fps", videoFrameRate);
                videoParam.put("kbps", videoBitrate);
                videoParam.put("codec", videoCodec);
                codecParam.put("video", videoParam);
            }
            if (outputAudio) {
                JSONObject audioParam = new JSONObject();
                audioParam.put("channel", audioChannel);
                audioParam.put("sample_rate", audioSampleRate);
                audioParam.put("codec", audioCodec);
                codecParam.put("audio", audioParam);
            }
            JSONObject outstream = new JSONObject();
            outstream.put("codec", codecParam);
            outstream.put("stream_name", outputStreamName);
            // A null or empty colour is left out instead of being sent as an empty value.
            if(!TextUtils.isEmpty(bgColor)) {
                outstream.put("background_color", bgColor);
            }
            if(seiData !=null) {
                outstream.put("layout_sei_v2",seiData);
            }

            JSONObject param = new JSONObject();
            param.put("node_type", nodeType);
            param.put("need_task_status", needTaskStatus);
            param.put("out_stream", outstream);

            // codecParam is already inside outstream, but JSONObject keeps the reference, so
            // other.scriptag still appears as an empty object under out_stream.codec.
            if (needScripTag) {
                JSONObject other = new JSONObject();
                JSONObject scriptag = new JSONObject();
                other.put("scriptag", scriptag);
                codecParam.put("other", other);
            }

            if(inputItems != null && inputItems.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < inputItems.size(); i++) {

                    // Items whose toJson returns null, such as those with empty content, are
                    // dropped. The array can therefore be shorter than inputItems, or even empty.
                    JSONObject item = inputItems.get(i).toJson();
                    if (item != null) {
                        array.put(item);
                    }
                }

                param.put("input_stream_list", array);
            }
            return param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
