/*
 * Describes an animated sticker stored in a directory: a name, the directory path, an ordered list
 * of frames and their total duration. parseSticker builds one from the directory's config.json.
 * save writes that file in the same layout, with frame delays as three-decimal strings that the
 * parser accepts. duration is derived from the frames and is recomputed by the list constructor
 * and by setFrameEntities.
 */
package com.dallevex.svkit.basic.entity;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SvStickerEntity {

    public String name;
    public String filepath;
    public long duration;

    public List<SvFrameEntity> frameEntities;

    public SvStickerEntity() {
    }

    public SvStickerEntity(String name, String filepath, List<SvFrameEntity> frameEntities) {
        this.name = name;
        this.filepath = filepath;
        this.frameEntities = frameEntities;
        duration = calcDuration();
    }

    /**
     * Sums each frame's duration times 1000, truncating each product to a long before adding it.
     * Frames of 0.5 and 0.25 give 500 + 250 = 750, and a null list gives 0.
     */
    private long calcDuration(){
        long duration = 0;
        if (frameEntities != null) {
            for (int i = 0; i < frameEntities.size(); i++) {
                duration += (long) (frameEntities.get(i).getDuration() * 1000);
            }
        }
        return duration;
    }

    /**
     * Returns null if the directory is null or contains no config.json. Reads the top-level
     * object, keeping the name and the frameInfo array and skipping other keys, and sets the path
     * to the directory. A missing frameInfo leaves the frames null and the duration 0. Malformed
     * JSON throws instead of returning null.
     */
    public static SvStickerEntity parseSticker(File directory) throws IOException{
        if (directory == null) {
            return null;
        }
        File config = new File(directory.getAbsolutePath(), "config.json");

        if (!config.exists()) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(new FileReader(config));
        try {
        jsonReader.beginObject();
        SvStickerEntity svStickerEntity = new SvStickerEntity();
        svStickerEntity.setFilepath(directory.getAbsolutePath());
        while (jsonReader.hasNext()){
            String name = jsonReader.nextName();
            if (name.equals("name")) {
                svStickerEntity.setName(jsonReader.nextString());
            } else if (name.equals("frameInfo")) {
                jsonReader.beginArray();
                List<SvFrameEntity> frameEntities = new ArrayList<>();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    SvFrameEntity frameEntity = new SvFrameEntity();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        // Unknown frame keys are skipped, so a frame without imageFileName or
                        // delayTime keeps a null name or a 0 duration.
                        if (key.equals("imageFileName")) {
                            frameEntity.setFileName(jsonReader.nextString());
                        } else if(key.equals("delayTime")) {
                            // delayTime may be a JSON number or a string such as "0.040", which is
                            // the form save writes. A non-numeric string makes Float.parseFloat
                            // throw NumberFormatException.
                            if (jsonReader.peek() == JsonToken.NUMBER) {
                                frameEntity.setDuration((float) jsonReader.nextDouble());
                            } else {
                                frameEntity.setDuration(Float.parseFloat(jsonReader.nextString()));
                            }
                        } else{
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    frameEntities.add(frameEntity);
                }
                jsonReader.endArray();
                // Going through the setter recomputes duration from the parsed frames.
                svStickerEntity.setFrameEntities(frameEntities);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return svStickerEntity;
        } finally {
            jsonReader.close();
        }
    }

    public long getDuration() {
        return duration;
    }

    public String getFilepath() {
        return filepath;
    }

    public List<SvFrameEntity> getFrameEntities() {
        return frameEntities;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes config.json only when filepath names an existing directory that has no config.json
     * yet, so an existing file is never overwritten. The name is always written; frameInfo is
     * written only when the frame list is not null.
     */
    public void save() throws IOException {
        if (TextUtils.isEmpty(filepath)) {
            return;
        }
        File file = new File(filepath);
        if (!file.isDirectory()) {
            return;
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        File config = new File(filepath, "config.json");
        if (config.exists()) {
            return;
        }
        JsonWriter jsonWriter = new JsonWriter(new FileWriter(config));
        jsonWriter.beginObject();
        jsonWriter.name("name");
        jsonWriter.value(name);
        if (frameEntities != null){
            jsonWriter.name("frameInfo");
            jsonWriter.beginArray();
            for (int i = 0; i < frameEntities.size(); i++) {
                SvFrameEntity frameEntity = frameEntities.get(i);
                jsonWriter.beginObject();
                jsonWriter.name("imageFileName");
                jsonWriter.value(frameEntity.getFileName());
                jsonWriter.name("delayTime");
                // Always three decimals. For example, 0.04 becomes "0.040".
                DecimalFormat decimalFormat = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                // The delay is written as a string, not a number. Locale.US keeps the decimal
                // separator a dot, so the Float.parseFloat call in parseSticker can read it back.
                jsonWriter.value(decimalFormat.format(frameEntity.getDuration()));
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        }



        jsonWriter.endObject();
        jsonWriter.flush();
        jsonWriter.close();
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Recomputes duration when the list is replaced. Later changes to the list's contents do not
     * update it.
     */
    public void setFrameEntities(List<SvFrameEntity> frameEntities) {
        this.frameEntities = frameEntities;
        this.duration = calcDuration();
    }

    public void setName(String name) {
        this.name = name;
    }
}
