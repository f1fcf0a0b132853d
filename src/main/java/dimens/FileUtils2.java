package dimens;

import android.text.TextUtils;

import java.io.File;

/**
 * Path checks and name parts of the video editor's files.
 */
public class FileUtils2 {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    /**
     * True only for an existing plain file, not a directory.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /**
     * True for an existing plain file that has content: a finished output, not an empty one.
     */
    public static boolean isFileValid(String path) {
        return isFileExists(path) && new File(path).length() > 0;
    }

    /**
     * Moves from onto to, replacing a file already there; false when from is missing or the move
     * fails.
     */
    public static boolean renameFile(String from, String to) {
        if (!isFileExists(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        File target = new File(to);
        if (target.exists()) {
            target.delete();
        }
        return new File(from).renameTo(target);
    }

    /**
     * The last path segment: "/a/b/song.mp3" gives "song.mp3".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int slash = path.lastIndexOf(File.separatorChar);
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /**
     * "song.mp3" gives "song"; a name without a dot is kept whole.
     */
    public static String getNameWithoutExtension(String fileName) {
        String name = getFileName(fileName);
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The extension with its dot, as written: "/a/b.GIF" gives ".GIF"; "" when there is none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
