/*
 * Reads and writes one whole string in the app's private files directory, using the key as the
 * file name. Reads return null when the file does not exist, and each write replaces the earlier
 * content.
 */
package storage2;

import android.content.Context;

import com.dallevex.nimogameassist.udb.property.InnerFileAction;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Objects;

/**
 * 将字符串保存在应用私有目录下以 key 命名的文件中
 */
public class FileStorage2 implements InnerFileAction {

  private final Context context;
  private final String fileName;

  public FileStorage2(Context context, String key) {
    Objects.requireNonNull(context, "context can't be null");
    Objects.requireNonNull(key, "key can't be null");

    fileName = key;
    this.context = context;
  }

  private String readFile() throws IOException {
    File file = new File(context.getFilesDir().getAbsolutePath() + "/" + fileName);
    // Returning null here, rather than letting openFileInput throw, lets callers tell a missing
    // file from an empty one.
    if (!file.exists()) {
      return null;
    }
    InputStream stream = context.openFileInput(fileName);
    BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(stream)));
    StringBuilder builder = new StringBuilder();
    String line;
    // readLine drops line breaks, so stored "a\nb" comes back as "ab".
    while ((line = reader.readLine()) != null) {
      builder.append(line);
    }
    reader.close();
    stream.close();
    return builder.toString();
  }

  private boolean writeFile(String data) throws IOException {
    // MODE_PRIVATE replaces any earlier content; I/O failures surface as IOException, so the
    // result is true whenever this returns.
    OutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
    PrintWriter writer = new PrintWriter(new BufferedOutputStream(stream));
    writer.write(data);
    writer.flush();
    writer.close();
    stream.close();
    return true;
  }

  public String getValue() throws Exception {
    return readFile();
  }

  public boolean write(String value) throws Exception {
    return writeFile(value);
  }
}
