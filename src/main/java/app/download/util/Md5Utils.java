/*
 * Computes the MD5 digest of a file and formats byte arrays as lowercase hex. fileMd5 reads the
 * file in 8 KB chunks into MessageDigest and passes the result to bytesToHex.
 */
package app.download.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String bytesToHex(byte[] bytes) {
        // A null array returns an empty string rather than null.
        if ( bytes == null)
            return "";

        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++)
        {
            digital = bytes[i];
            // Java bytes are signed, so adding 256 maps -1 to 255, which prints as "ff".
            if (digital < 0)
                digital += 256;
            // A leading zero is added so that 10 becomes "0a". Each byte then gives two
            // characters, so a 16-byte digest gives 32.
            if (digital < 16)
                md5str.append("0");
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    public static String fileMd5(File file) {
        // A null file returns null, but any failure below returns an empty string, because md5str
        // is filled only after the whole digest succeeds.
        if (file == null)
            return null;

        StringBuffer md5str = new StringBuffer();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // MD5的计算结果是一个128位的长整数， 用字节表示就是 16个字节
            byte[] bytes = digest.digest();
            md5str.append(bytesToHex(bytes));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {}
            }
        }
        return md5str.toString();
    }
}
