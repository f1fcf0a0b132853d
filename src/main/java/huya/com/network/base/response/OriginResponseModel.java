package huya.com.network.base.response;

/**
 * A response as the server sends it: code, message and data, where data.result is plain JSON text
 * (keyType 0) or text encrypted with the key of keyType.
 */
public class OriginResponseModel {

    public String code;

    public String message;

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public int keyType;

        public String result;

        public int getKeyType() {
            return keyType;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
