/*
 * Static file helpers over java.io and Android assets and resources: recursive delete, existence
 * checks on disk and in assets, reading a file or raw resource into a String, copying an asset to
 * disk once, and writing bytes. Most methods catch exceptions, print or log them, and signal
 * failure with false, null or an empty string instead of throwing. copyAssetsTosSd takes its
 * Context from the MintConfig singleton rather than a parameter.
 */
package com.dallevex.mint.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * Deletes depth-first, removing children before the directory. The first child that fails
     * stops the walk and returns false, leaving the rest in place. A plain file, or a directory
     * whose list() is null, goes straight to delete.
     */
    public static boolean removeDirOrFile(File dir) {
        if(null == dir)
            return false;

        if(dir.isDirectory() == true) {
            String[] listFile = dir.list();
            if(listFile == null) {
                return dir.delete();
            }else {
                int nListFileCount = listFile.length;
                for(int nIndex=0; nIndex<nListFileCount; nIndex++) {
                    File fileTemp = new File(dir, listFile[nIndex]);
                    if(removeDirOrFile(fileTemp) == false) {
                        return false;
                    }
                }
            }
         }

         return dir.delete();
    }

    public static boolean isExists(String filePath){
        boolean result = false;
        if(TextUtils.isEmpty(filePath)){
            result = false;
        }else {
            File file = new File(filePath);
            result = file.exists();

        }
        return result;
    }


    /**
     * Returns true once the asset opens and closes the stream at once; a missing asset prints a
     * stack trace and returns false.
     */
    public static boolean isExistsInAssets(Context context, String fileName) {
        boolean result = false;
        if(TextUtils.isEmpty(fileName)){
            result = false;
        }else {
            InputStream is = null;
            try {
                is = context.getAssets().open(fileName);
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return result;
    }


    /**
     * Returns null on any failure; convertStreamToString explains how the lines are joined.
     */
    public static String readResourceFile(Context context, int resId) {
        Resources res = context.getResources();
        try {
            return convertStreamToString(res.openRawResource(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes bytes with the platform default charset and returns an empty string on failure, not
     * null as readResourceFile does.
     */
    public static String readFile(File file) {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);

            ByteArrayOutputStream bis = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int length = 0;
            while((length = fis.read(bytes))!=-1){
                bis.write(bytes,0,length);
            }
            return new String(bis.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        } finally {

            if(fis!=null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Line terminators are lost because readLine strips them and none are added back, so lines "a"
     * and "b" come back as "ab".
     */
    private static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }
    /**
     * filePath is joined to fileName without a separator, so it needs a trailing one; "dir/" plus
     * "a.bin" gives "dir/a.bin". A target that already exists is left untouched.
     */
    public static void copyAssetsTosSd(String filePath, String fileName) {
        InputStream is = null ;
        FileOutputStream fos = null;
        File target = null;
        try{
            File file = new File(filePath);
            if(!file.exists()){
                file.mkdirs();
            }
            file = new File(filePath +fileName);
            if(!file.exists()){
                is = MintConfig.getInstance().getAppContext().getAssets().open(fileName);
                int len = 0;
                byte[] buf = new byte[1024];
                fos = new FileOutputStream(file);
                // target is set only once the output file is open, so a failure during copying
                // deletes the partial file, while a failure opening the asset deletes nothing.
                target = file;
                while (-1 != (len = is.read(buf))) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            }
        }catch(Exception e){
            e.printStackTrace();
            MintLog.error("copyAssetsTosSd error");
            if (target != null) {
                target.delete();
            }
        }finally {
            try {
                if( is != null )
                    is.close();
                if(fos!=null)
                    fos.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the file. try-with-resources closes the stream, and errors are printed and
     * swallowed.
     */
    public static void writeFile(byte[] buffer, File file){
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(buffer);
            fos.flush();
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
