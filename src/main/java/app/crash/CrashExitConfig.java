/*
 * Keeps a process exit code in a static field and also writes it to a file in the app's private
 * files directory as a four-byte big-endian int, so the value outlives the process. saveExitCode
 * updates memory first and then writes the file, and any write failure is printed and swallowed.
 */
package app.crash;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class CrashExitConfig {
    private static int exitCode;
    private static String configFileName = "mtp_crash_system_exit_cfg";
    public static CrashExitFlags flags = new CrashExitFlags();

    public static void initialize(Context context) {
    }

    public static void saveExitCode(Context context, int code) {
        exitCode = code;
        writeExitCodeFile(context, code);
    }

    private static void writeExitCodeFile(Context context, int code) {
        try {
            // Opening without append truncates the file, so it holds only the most recent code.
            FileOutputStream fileOutputStream = new FileOutputStream(context.getFilesDir() + File.separator + configFileName);
            DataOutputStream dataOutputStream = new DataOutputStream(fileOutputStream);
            try {
                dataOutputStream.writeInt(code);
            } finally {
                fileOutputStream.close();
                dataOutputStream.close();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
