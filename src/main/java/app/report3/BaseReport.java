/*
 * Holds fields shared by the report beans: room id, version and a count string that starts at "1".
 * Each field is a plain property with a getter and setter.
 */
package app.report3;

public class BaseReport {
    private String roomId;
    private String version;
    private String _cnt = "1";

    public String getRoomId() {
        return roomId;
    }

    public String getVersion() {
        return version;
    }

    public String get_cnt() {
        return _cnt;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void set_cnt(String _cnt) {
        this._cnt = _cnt;
    }
}
