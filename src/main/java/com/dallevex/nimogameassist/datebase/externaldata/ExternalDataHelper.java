/*
 * Opens a prebuilt SQLite file, checks whether its stored schema version is below the version the
 * caller asks for, and can overwrite the file with the copy bundled in the app's assets. The check
 * runs in onConfigure, so needUpgrade only means something after the database has been opened, for
 * example by getReadableDatabase. replaceDatabase then relies on the path captured at that point.
 */
package com.dallevex.nimogameassist.datebase.externaldata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExternalDataHelper extends SQLiteOpenHelper {
    private Context context;
    private String dbPath;
    /**
     * A fresh file reports version 0, so with newVersion 7 this becomes true and the asset gets
     * copied; a file already at 7 gives false.
     */
    private boolean needUpgrade;
    private int newVersion;

    ExternalDataHelper(Context context, String name, int newVersion) {
        super(context, name, null, newVersion);
        LogUtils.i("---qrs---ExternalDataHelper:");
        this.context = context;
        this.newVersion = newVersion;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        new StringBuilder().append("onConfigure").append(db.getVersion());
        // Kept for replaceDatabase, which deletes the file at this path.
        this.dbPath = db.getPath();
        LogUtils.i("---qrs---dbPath:" + this.dbPath + " getVersion:" + db.getVersion() + "  newVersion:" + this.newVersion);
        this.needUpgrade = this.newVersion > db.getVersion();
    }

    public boolean needUpgrade() {
        return this.needUpgrade;
    }

    // Deletes the current database file and copies the bundled one from assets in its place.
    public boolean replaceDatabase() {
        File currentDBFile = new File(this.dbPath);
        String databaseName = getDatabaseName();
        // deleteDatabase also removes SQLite's journal side files, so the new copy is not paired
        // with stale journal data.
        SQLiteDatabase.deleteDatabase(currentDBFile);
        LogUtils.i("-------updateDB");
        return copyDatabaseFromAssets(databaseName);
    }

    private boolean copyDatabaseFromAssets(String databaseName) {
        InputStream is = null;
        BufferedInputStream bis = null;

        FileOutputStream fos = null;
        File databaseFile = this.context.getDatabasePath(databaseName);
        try {
            is = this.context.getAssets().open("br_region2.db");
            fos = new FileOutputStream(databaseFile);
            bis = new BufferedInputStream(is);

            byte[] buffer = new byte[4096];
            int bytesRead = 0;
            // read returns -1 at end of stream; writing only bytesRead from each pass keeps the
            // last partial chunk from adding trailing bytes.
            while ((bytesRead = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.flush();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                try {
                    fos.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
        // Reached only after an IOException was caught above.
        return false;
    }

    /**
     * Left empty because the schema comes from the bundled file; replacing it is driven by the
     * caller through needUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
