/*
 * Lazily created single instance that persists a PKInviteResultBean as JSON. The private
 * constructor builds a JsonPreference named by TAG with a default bean of (0, ""). savePKBeginData
 * writes through that preference and getPKBeginData reads from it.
 */
package com.dallevex.nimogameassist.ui.openlive;

import com.dallevex.nimogameassist.bean.openlive.PKInviteResultBean;
import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

//保存pk开始界面需要的数据
public class PkBeginDataProperty {
    private static Singleton<PkBeginDataProperty, Void> singleton = new Singleton<PkBeginDataProperty, Void>() {
        @Override
        protected PkBeginDataProperty newInstance(Void aVoid) {
            return new PkBeginDataProperty();
        }
    };

    public static PkBeginDataProperty getInstance() {
        return singleton.getInstance(null);
    }

    private PkBeginDataProperty() {
        // TAG is a compile-time constant, so using it here, before its declaration line, still
        // yields its string value.
        pkInviteResultJson = new JsonPreference<>(new PKInviteResultBean(0,""),TAG,PKInviteResultBean.class);
    }
    private static final String TAG = "PkBeginDataProperty";

    private JsonPreference<PKInviteResultBean> pkInviteResultJson;

    public PKInviteResultBean getPKBeginData() {
        return pkInviteResultJson != null?pkInviteResultJson.get():null;
    }

    public  void savePKBeginData(PKInviteResultBean pkInviteResultBean) {
        if (pkInviteResultJson != null) {
            pkInviteResultJson.set(pkInviteResultBean);
        }
    }


}
