/*
 * Plain holder pairing a body string with its key type number.
 */
package huya.com.network.base.response;

public class ApiRequestModel {


    public String body;

    public int keyType;

    public String getBody() {
        return body;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }
}
