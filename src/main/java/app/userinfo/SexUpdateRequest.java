/*
 * Account request for changing a user's sex value: setParams writes "userId" and "sex"; an unset
 * userId goes as null and an unset sex as 0.
 */
package app.userinfo;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class SexUpdateRequest extends BaseAccountRequest {

    private Long userId;
    private int sex;

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("sex", sex);
    }

}
