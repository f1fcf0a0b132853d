/*
 * Loads an optional JSON file named ark.config once, during construction, from the given
 * directory, falling back to the external storage root when the directory is null or empty.
 */
package app.ark;

import android.os.Environment;

import com.dallevex.mtp.api.MTPApi;

import dimens.FileUtils3;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

final class ArkConfig {
    private static final String TAG = "a";
    /**
     * Stays null when the file is missing, unreadable or not valid JSON, so callers of getConfig
     * must check for null.
     */
    private JSONObject config = null;
    private String directory = null;

    public ArkConfig(String directory) {
        this.directory = directory;
        if (this.directory == null || "".equals(this.directory))
            this.directory = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.loadConfig();
    }

    private String getConfigPath() {
        return new File(directory, "ark.config").getAbsolutePath();
    }

    private void loadConfig() {
        File file = new File(this.getConfigPath());

        if (file.exists() && file.canRead()) {
            String fileData = FileUtils3.readFile(file);

            try {
                this.config = new JSONObject(fileData);
            } catch (JSONException e) {
                MTPApi.LOGGER.error(TAG,"can not read from ark.config");
            }
        }
    }

    public JSONObject getConfig() {
        return this.config;
    }

    /**
     * Checks the disk again on each call, so it can return true while getConfig is null, for
     * example when the file holds invalid JSON.
     */
    public boolean exists() {
        File file = new File(this.getConfigPath());
        return file.exists();
    }
}
