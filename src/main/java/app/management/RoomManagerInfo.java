/*
 * Mutable bean for one room-manager entry: nickname, avatar, ids, timestamp, a count and two
 * flags. It contains only field accessors and no logic, and every field keeps its Java default
 * (null, 0 or false) until set.
 */
package app.management;

public class RoomManagerInfo {

    private String nickName;
    private long timestamp;
    private long roomId;
    private long userId;
    private String avatarUrl;
    private int count;
    /**
     * Has a setter but no getter in this class, so it can only be read from inside the class.
     */
    private boolean manager;
    /**
     * UI selection state; unlike the other fields, it can be both read and written from outside.
     */
    private boolean selected;

    public String getNickName() {
        return nickName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCount() {
        return count;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
