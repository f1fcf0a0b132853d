// Stand-in for org.libpag.PAGFile (libpag, the PAG animation renderer: served as com.tencent.tav:libpag,
// but its decoder and renderer are native code that doesn't load on the JVM host here). A PAG file
// can't be decoded here: Load gives null for a missing file and otherwise an empty composition (no
// size, no time, no editable layers); replacements are remembered.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
    private final String path;
    private final Map<Integer, PAGImage> images = new HashMap<>();
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return new PAGFile("assets://" + fileName);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    /** Microseconds. */
    public long duration() {
        return 0;
    }

    public float frameRate() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public int numTexts() {
        return 0;
    }

    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        return new PAGLayer[0];
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int editableTextIndex, PAGText text) {
        texts.put(editableTextIndex, text);
    }

    public void replaceImage(int editableImageIndex, PAGImage image) {
        images.put(editableImageIndex, image);
    }
}
