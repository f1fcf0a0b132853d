/*
 * Static stream and file helpers: quiet closing, making and recursively deleting directories,
 * copying streams through a 4096-byte buffer, and Java serialization to and from byte arrays.
 * Failures in closing and serialization go to DebugLog and are dropped or become null rather than
 * thrown.
 */
package io.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class IoUtils {

    /** close, no throw. */
    public static void closeQuietly(Closeable closeable){
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // Any exception from close, not only IOException, is logged and swallowed.
            DebugLog.logException(e);
        }
    }


    /**
     * Ensures directory is created.
     */
    public static boolean ensureDir(File dir){
        if (dir.exists()){
            if (dir.isDirectory()){
                return true;
            }
            // A plain file at the path is deleted so the directory can take its place; if that
            // delete fails, mkdirs returns false.
            dir.delete();
        }
        return dir.mkdirs();
    }

    public static boolean ensureDirPath(String path){
        // A null or empty path returns false without touching the disk.
        return !TextUtils.isEmpty(path)
                && ensureDir(new File(path));
    }


    /** delete file/dir Recursively */
    public static boolean deleteRecursively(File file){
        // Children go first because File.delete cannot remove a non-empty directory. The result is
        // true in every case, including a null or missing file, so a failed delete is not
        // reported.
        if (file != null && file.exists()){
            if (file.isFile()){
                file.delete();
            }else if (file.isDirectory()){
                File[] children = file.listFiles();
                if (children != null){
                    for (File f: children){
                        deleteRecursively(f);
                    }
                }
                file.delete();
            }
        }
        return true;
    }

    /**
     * delete file/dir Recursively
     */
    public static boolean deletePath(String path){
        return !TextUtils.isEmpty(path)
                && deleteRecursively(new File(path));
    }

    /**
     * Read all bytes from an input stream. The input stream is left open.
     */
    public static byte[] readAllBytes(InputStream ins) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        copyStream(ins, buf);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the copied
        // bytes; ins stays open for the caller.
        buf.close();
        return buf.toByteArray();
    }

    /**
     * Serializes an object with {@link java.io.Serializable}, returns null on I/O failure.
     * @param obj Object
     */
    public static byte[] serialize(Object obj){
        ObjectOutputStream out = null;
        ByteArrayOutputStream buf = null;
        try {
            buf = new ByteArrayOutputStream();
            out = new ObjectOutputStream(buf);
            out.writeObject(obj);
            // The flush pushes ObjectOutputStream's buffered data into buf before toByteArray. An
            // object that is not Serializable throws NotSerializableException, an IOException, and
            // yields null.
            out.flush();
            return buf.toByteArray();
        } catch (IOException e) {
            DebugLog.logException(e); return null;
        }finally {
            closeQuietly(out);
            closeQuietly(buf);
        }
    }

    /**
     * Deserializes an object written by {@link #serialize(Object)}, returns null on failure.
     */
    public static Object deserialize(byte[] buf){
        if (buf == null) return null;
        ByteArrayInputStream buffer = null;
        ObjectInputStream out = null;
        try {
            buffer = new ByteArrayInputStream(buf);
            out = new ObjectInputStream(buffer);
            // Catching Exception means ClassNotFoundException and malformed data both return null.
            return out.readObject();
        } catch (Exception e) {
            DebugLog.logException(e); return null;
        }finally {
            closeQuietly(out);
            closeQuietly(buffer);
        }
    }

    /**
     * Copies all bytes from one stream to another.
     */
    public static void copyStream(InputStream ins, OutputStream out) throws IOException {
        byte[] temp = new byte[4096];
        int len;
        // Each read moves at most 4096 bytes, so 10000 bytes need at least three writes. The loop
        // ends at -1 and closes neither stream.
        while((len = ins.read(temp)) != -1){
            out.write(temp, 0, len);
        }
    }

}
