/*
 * Builds the JSON task description for a mixed output stream from public fields set by the caller.
 * toJson nests video and audio codec settings under out_stream.codec, adds the stream name and
 * optional layout fields, and puts each input's own JSON in input_stream_list. The result has the
 * shape {node_type, need_task_status, out_stream:{codec, stream_name, ...},
 * input_stream_list:[...]}. It returns null when there are no inputs or a JSON error occurs.
 */
package app.push.config;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixStreamConfig {
    public int nodeType = 108;
    public String streamName;
    public boolean hasVideo;
    public int videoWidth;
    public int videoHeight;
    public int videoFps = 16;
    public int videoKbps = 800;
    public String videoCodec = "h264";
    public boolean hasAudio;
    public int audioChannels = 2;
    public int audioSampleRate = 44100;
    public String audioCodec = "aac";
    public float aspectRatio = 1.0f;
    public ArrayList<MixInputStream> inputStreams;
    public boolean needTaskStatus;
    public String layoutSeiV2,backgroundColor;
    public boolean hasOtherConfig;

    public String toJson() {
        // Null or empty inputs give null rather than a task with no sources.
        if (inputStreams == null || inputStreams.size() == 0) {
            return null;
        }
        try {
            JSONObject streamConfig = new JSONObject();
            // The video block, and the audio block below, appear only when the matching flag is
            // set; with neither, codec is an empty object.
            if (hasVideo) {
                JSONObject codecInfo = new JSONObject();
                codecInfo.put("width", videoWidth);
                codecInfo.put("height", videoHeight);
                codecInfo.put("fps", videoFps);
                codecInfo.put("kbps", videoKbps);
                codecInfo.put("codec", videoCodec);
                streamConfig.put("video", codecInfo);
            }
            if (hasAudio) {
                JSONObject codecInfo = new JSONObject();
                codecInfo.put("channel", audioChannels);
                codecInfo.put("sample_rate", audioSampleRate);
                codecInfo.put("codec", audioCodec);
                streamConfig.put("audio", codecInfo);
            }
            JSONObject outStream = new JSONObject();
            outStream.put("codec", streamConfig);
            // A null streamName removes the key, because org.json drops null values.
            outStream.put("stream_name", streamName);
            if (!TextUtils.isEmpty(backgroundColor)) {
                outStream.put("background_color", backgroundColor);
            }
            // Only null is skipped here, so an empty layout string is still written, unlike
            // backgroundColor.
            if (layoutSeiV2 != null) {
                outStream.put("layout_sei_v2", layoutSeiV2);
            }
            JSONObject taskInfo = new JSONObject();
            taskInfo.put("node_type", nodeType);
            taskInfo.put("need_task_status", needTaskStatus);
            taskInfo.put("out_stream", outStream);

            // streamConfig was already placed under out_stream; org.json stores the reference, so
            // "other" still ends up at out_stream.codec.other.
            if (hasOtherConfig) {
                JSONObject otherObj = new JSONObject();
                otherObj.put("scriptag", new JSONObject());
                streamConfig.put("other", otherObj);
            }

            // Inputs that serialize to null are skipped; for example, two inputs where one has
            // empty content give a one-element list, and if every input is skipped the list is
            // empty.
            if (inputStreams != null && inputStreams.size() > 0) {
                JSONArray streamArray = new JSONArray();
                for (int i = 0; i < inputStreams.size(); ++i) {
                    JSONObject obj = inputStreams.get(i).toJson();
                    if (obj == null) {
                        continue;
                    }
                    streamArray.put(obj);
                }
                taskInfo.put("input_stream_list", streamArray);
            }
            return taskInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
