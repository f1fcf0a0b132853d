/*
 * Wraps either a plain file or a packaged asset so that the same calls can read raw bytes and can
 * feed a MediaExtractor. A file is read through a RandomAccessFile that exists only between
 * startRandomRead and closeRandomRead. An asset gets a descriptor and a streaming input stream,
 * both opened by the constructor. Each error is logged or printed rather than thrown, so callers
 * must check return values such as the -1 from read.
 */
package com.dallevex.mint.decode.vap;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaExtractor;

import com.dallevex.mint.common.logutils.MintLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileContainer {
    private final static String TAG = "FileContainer";

    private File file;
    private boolean isAssets = false;
    private AssetFileDescriptor assetFd;
    private AssetManager.AssetInputStream assetsInputStream;

    private RandomAccessFile randomAccessFile;

    /**
     * An unreadable file is only logged here; opening it later in startRandomRead then fails and
     * is logged.
     */
    public FileContainer(File file) {
        this.file = file;
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            MintLog.error(TAG, "Unable to read" + file.getPath());
        }
    }

    /**
     * If opening fails, both asset fields stay null and every later call on this object does
     * nothing.
     */
    public FileContainer(AssetManager assets, String filename) {
        this.isAssets = true;
        try {
            assetFd = assets.openFd(filename);
            assetsInputStream = (AssetManager.AssetInputStream) assets.open(filename, AssetManager.ACCESS_STREAMING);
        } catch (IOException e) {
            MintLog.error(TAG, e);
        }
    }

    /**
     * Asset mode passes the descriptor; file mode passes the path.
     */
    public final void setDataSource(MediaExtractor extractor) {
        try {
            if (isAssets) {
                if (assetFd == null) {
                    return;
                }
                // A negative declared length means the length is unknown, so the whole descriptor
                // is used; otherwise the asset is a slice starting at its offset.
                if (assetFd.getDeclaredLength() < 0) {
                    extractor.setDataSource(assetFd.getFileDescriptor());
                } else {
                    extractor.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getDeclaredLength());
                }
            } else if (file != null){
                extractor.setDataSource(file.toString());
            }
        } catch (IOException e) {
            MintLog.error(TAG, e);
        }
    }

    /**
     * Must be called before read or skip in file mode; in asset mode the stream is already open.
     */
    public final void startRandomRead() {
        if (!isAssets) {
            if (file != null) {
                try {
                    randomAccessFile = new RandomAccessFile(file, "r");
                } catch (FileNotFoundException e) {
                    MintLog.error(TAG, e);
                }
            }
        }
    }

    /**
     * Returns the byte count from the underlying read, or -1 at the end of the data, when no
     * source is open, or after an IOException.
     */
    public final int read(byte[] byteBuffer, int offset, int size) {
        int readSize = -1;
        try {
            if (isAssets) {
                if (assetsInputStream != null) {
                    readSize = assetsInputStream.read(byteBuffer, offset, size);
                }
            } else {
                if (randomAccessFile != null) {
                    readSize = randomAccessFile.read(byteBuffer, offset, size);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readSize;
    }

    public final void skip(long byteCount) {
        try {
            if (isAssets) {
                if (assetsInputStream != null) {
                    assetsInputStream.skip(byteCount);
                }
            } else {
                if (randomAccessFile != null) {
                    // The count is narrowed to int because skipBytes takes an int.
                    randomAccessFile.skipBytes((int) byteCount);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * In asset mode this closes the stream that close also closes.
     */
    public final void closeRandomRead() {
        try {
            if (isAssets) {
                if (assetsInputStream != null) {
                    assetsInputStream.close();
                }
            } else {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases only the asset handles; in file mode the RandomAccessFile is closed only by
     * closeRandomRead.
     */
    public final void close() {
        try {
            if (isAssets) {
                if (assetFd != null) {
                    assetFd.close();
                }
                if (assetsInputStream != null) {
                    assetsInputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
