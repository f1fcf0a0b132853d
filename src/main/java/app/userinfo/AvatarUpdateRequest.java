/*
 * Account request for changing a user's avatar: setParams writes the user id and the avatar URL
 * under "userId" and "avatarUrl", passing a field never set as null.
 */
package app.userinfo;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class AvatarUpdateRequest extends BaseAccountRequest {

    private Long userId;
    private String avatarUrl;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("avatarUrl", avatarUrl);
    }

}
