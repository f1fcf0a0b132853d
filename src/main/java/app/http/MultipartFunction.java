/*
 * Builds a multipart/form-data request body from the text fields and file streams in a
 * MultipartParams. encodeBody calls buildBody, which writes each text field, then each file part,
 * then the closing delimiter into one byte array. getBodyContentType announces the same boundary
 * value, so the header and body always agree. A failure while building is logged, and the body is
 * then null.
 */
package app.http;

import app.http.request.BaseHttpRequest;
import com.dallevex.mtp.api.MTPApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public abstract class MultipartFunction extends com.dallevex.mtp.http.HttpFunction {
    MultipartParams params;
    /**
     * Set once per instance from the creation time in milliseconds and read by both encodeBody and
     * getBodyContentType. Two instances created in the same millisecond get the same boundary.
     */
    final String boundary = "===" + System.currentTimeMillis() + "===";

    public MultipartFunction(MultipartParams multipartParams) {
        this.params = multipartParams;
    }

    public static class FilePart {
        public InputStream stream;
        public String fileName;
        public String contentType;

        public FilePart(InputStream stream, String fileName, String contentType) {
            this.stream = stream;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    public static class MultipartParams {
        private String label = "";
        private String hint = "";
        private Map<String, String> textParams = new HashMap<>();
        private Map<String, FilePart> fileParams = new HashMap<>();

        public Map<String, FilePart> getFiles() {

            return fileParams;
        }

        public Map<String, String> getParams() {
            return textParams;
        }

        /**
         * A repeated key replaces the earlier file part.
         */
        public void addFile(String fileKey, InputStream inputStream, String fileName, String mimeType) {
            this.fileParams.put(fileKey, new FilePart(inputStream, fileName, mimeType));
        }
    }

    /**
     * The part headers go through writer and are flushed before the raw file bytes are copied
     * straight into outputStream. outputStream must be the stream under writer; without that flush
     * the headers could land after the bytes. The file stream is read to its end in 4 KB chunks
     * and is then closed here.
     */
    private void writeFilePart(PrintWriter writer, OutputStream outputStream, String fileKey, FilePart filePart, String boundary) throws Exception {
        String fileName = filePart.fileName;

        writer.append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"")
                .append(fileKey)
                .append("\"; filename=\"")
                .append(fileName)
                .append("\"")
                .append("\r\n")
                .append("Content-Type: ")
                .append(filePart.contentType)
                .append("\r\n")
                .append("\r\n").flush();

        InputStream inputStream = filePart.stream;

        int bytesRead;
        byte[] dataBuffer = new byte[1024 * 4];
        while ((bytesRead = inputStream.read(dataBuffer)) != -1) {
            outputStream.write(dataBuffer, 0, bytesRead);
        }
        outputStream.flush();

        inputStream.close();

        // Ends the part's data with CRLF so the next delimiter starts on its own line.
        writer.append("\r\n").flush();
    }

    private void addUrlParams(PrintWriter writer, String paramName, String value, String boundary) {
        String charset = "UTF-8";
        writer.append("--").append(boundary)
                .append("\r\n")
                .append("Content-Disposition: form-data; name=\"")
                .append(paramName)
                .append("\"")
                .append("\r\n")
                .append("Content-Type: text/plain; charset=")
                .append(charset)
                .append("\r\n")
                .append("\r\n")
                .append(value)
                .append("\r\n")
                .flush();
    }

    private byte[] buildBody(MultipartParams multipartParams, String boundary) throws Exception {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Autoflush acts only on println, printf and format, not on append. The explicit flush
        // calls are what push the text into the byte array before raw bytes are written.
        PrintWriter writer = new PrintWriter(
                new OutputStreamWriter(byteArrayOutputStream, "UTF-8"), true);

        // Text fields always come before files. Within each group the order follows HashMap
        // iteration, not the order the entries were added.
        for (String key : multipartParams.getParams().keySet()) {
            addUrlParams(writer, key, multipartParams.getParams().get(key), boundary);
        }

        for (String fileKey : multipartParams.getFiles().keySet()) {
            writeFilePart(writer, byteArrayOutputStream, fileKey, multipartParams.getFiles().get(fileKey), boundary);
        }

        // The final delimiter is the boundary followed by a trailing --. close flushes it, and
        // closing a ByteArrayOutputStream leaves its bytes readable.
        writer.append("--")
                .append(boundary)
                .append("--")
                .append("\r\n")
                .close();

        return byteArrayOutputStream.toByteArray();
    }

    @Override
    protected byte[] encodeBody() {
        // Stays null if building throws, for example when a file stream fails to read; the
        // exception is only logged, not rethrown.
        byte[] body = null;
        try {
            body = buildBody(params, boundary);
        } catch (Exception e) {
            MTPApi.LOGGER.error("BoundaryFunction", "get body onFail: %s", e);
        }

        return body;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public String getCgi() {
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public BaseHttpRequest initDefaultTransporter() {
        return null;
    }
}
