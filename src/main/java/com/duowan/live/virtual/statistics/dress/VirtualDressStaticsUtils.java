/*
 * Builds small JSON payloads for avatar-editing and dress-up click and save events. Each payload
 * goes to VirtualReporter.reportEventWithValues with an event path, a readable label, null and the
 * JSON text. A static save counter is shared across calls: callers raise it with addSaveCount,
 * reset it with clearSaveCount, and its current value is sent as "times" by the two random-model
 * reports. Several public entry points are thin wrappers that fix a type code and hand off to a
 * shared reporter. JSON building errors are caught and printed, so a failed payload skips that
 * report.
 */
package com.duowan.live.virtual.statistics.dress;

import android.text.TextUtils;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.virtualbase.constant.VirtualDressConstant;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualReporter;

/**
 * 换装上报
 */
public class VirtualDressStaticsUtils {
    /**
     * Read but never reset by the random-model reports, so the sent value keeps growing across
     * reports until clearSaveCount sets it back to zero.
     */
    public static int saveCount = 0;

    //保存时增加计数
    public static void addSaveCount(){
        saveCount++;
    }

    //清空计数
    public static void clearSaveCount(){
        saveCount = 0;
    }

    private static long getGameId(){
        return TalmeViaConfig.getInstance().getGameId();
    }

    public static void reportClick2DTab() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gid", getGameId());

            VirtualReporter.reportEventWithValues("usr/click/avatar_edit/2dlist",
                    "用户/点击/编辑/2d形象列表",
                    null, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //只上报未选中的可换装2D形象
    public static void reportClickDressModel(ModelItem model) {
        // Skips null models, models without 2D dress support and the model already selected, so
        // clicking the current choice again sends nothing.
        if (model != null && model.is2DSupportDress && !model.isSelected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", model.name);
                // A null or empty mImageRandomId gives "pre"; any other value gives "random".
                jsonObject.put("type", TextUtils.isEmpty(model.mImageRandomId) ? "pre" : "random");

                VirtualReporter.reportEventWithValues("usr/click/avatar_dressup",
                        "用户/点击/可换装形象",
                        null, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared body for the two my-avatar tab reports; the public wrappers below pass 1 for the 2D
     * tab and 2 for the 3D tab.
     */
    private static void reportClickMineTab(int type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gid", getGameId());
            jsonObject.put("type", type);

            VirtualReporter.reportEventWithValues("usr/click/avatar_edit/my_avatar",
                    "用户/点击/编辑/我的形象tab",
                    null, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportClickMineTab2D() {
        reportClickMineTab(1);
    }

    public static void reportClickMineTab3D() {
        reportClickMineTab(2);
    }

    public static void reportClickRandomModel(ModelItem model) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends the counter as it stands; this report does not change it.
            jsonObject.put("times", saveCount);

            VirtualReporter.reportEventWithValues(
                    "usr/click/avatar_edit/randomlist",
                    "用户/点击/编辑/随机形象列表",
                    null, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    
    public static void reportClickMaterial(int iPrecopyid){
        // Routing depends on VirtualDressConstant.isOutfit alone: an outfit id goes to the outfit
        // event, and every other id, unknown ones included, goes to the face-shaping event.
        if(VirtualDressConstant.isOutfit(iPrecopyid)){//去穿搭
            reportClickMaterialOutfit();
        } else {//其他都是去妆容的
            reportClickMaterialPinFace();
        }
    }

    public static void reportClickMaterialDress() {
        try {
            JSONObject jsonObject = new JSONObject();
            
            VirtualReporter.reportEventWithValues("usr/click/dressup_piece/edit_avatar",
                    "用户/点击/换装素材/换装编辑界面",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportClickMaterialNew() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gid", getGameId());

            VirtualReporter.reportEventWithValues("usr/click/create_avatar/my_avatar",
                    "用户/点击/新建形象/我的tab",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void reportClickMaterialNewType(String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The type is sent as a string, unlike the integer type in reportClickMineTab; the 2D
            // and 3D wrappers below pass "1" and "2".
            jsonObject.put("type", type);
            VirtualReporter.reportEventWithValues("usr/click/create_avatar/type_tab",
                    "用户/点击/新建形象/风格选择界面",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportClickMaterialNewType2D() {
        reportClickMaterialNewType("1");
    }
    public static void reportClickMaterialNewType3D() {
        reportClickMaterialNewType("2");
    }

    public static void reportClickMaterialOutfit() {
        try {
            JSONObject jsonObject = new JSONObject();
            
            VirtualReporter.reportEventWithValues("usr/click/dressup/edit_avatar",
                    "用户/点击/去穿搭/换装编辑界面",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportClickMaterialPinFace() {
        try {
            JSONObject jsonObject = new JSONObject();
            
            VirtualReporter.reportEventWithValues("usr/click/shapeface/edit_avatar",
                    "用户/点击/去捏脸/换装编辑界面",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportClickMaterialSave(String from, ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> localBeans ) {
        try {
            JSONObject jsonObject = new JSONObject();
            
            // These two keys carry the same fixed values on every call; only entrance and id vary.
            jsonObject.put("make-up", 1);
            jsonObject.put("dressed-up", 2);
            jsonObject.put("entrance", from);

            /***id字段的值为多个定型资源id用逗号拼接*/
            int size ;
            int id = 0;
            String strId = "";
            // A null list leaves id as an empty string, and the report is still sent.
            if(localBeans != null){
                size = localBeans.size();
                for(int i = 0; i < size; i++){
                    id = localBeans.get(i).getIMaterialId();
                    // The first id is appended without a separator, so the result has no leading
                    // comma; for ids 5, 7, 9 the loop yields "5", then "5,7", then "5,7,9".
                    if(i == 0){
                        strId = strId + id;
                    } else {
                        strId = strId + "," + id;
                    }
                }
            }

            jsonObject.put("id", strId);
            
            VirtualReporter.reportEventWithValues("usr/click/save/edit_avatar",
                    "用户/点击/保存形象/换装编辑界面",
                    null, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存按钮，保存切换形象（形象来自点击随机按钮，而非本地形象选择）
    public static void reportSaveRandomModel(ModelItem model, boolean downloaded) {
        // Only JSONException is caught here, so a runtime error inside, such as a null list
        // element, reaches the caller.
        try {
            JSONObject jsonObject = new JSONObject();

            // The boolean is sent as 1 or 0.
            jsonObject.put("downloaded", downloaded ? 1 : 0);
            jsonObject.put("times", saveCount);


            int headSet = 123;
            jsonObject.put("headset", headSet);

            int clothSet = 123;
            jsonObject.put("clothset", clothSet);

            /***id字段的值为多个定型资源id用逗号拼接*/
            int size ;
            int id = 0;
            String strId = "";
            // Ids come from the model's own material beans and are joined as in
            // reportClickMaterialSave; a null model or null list sends an empty id.
            if(model != null && model.getMaterialInfoLocalBeans() != null){
                ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> localBeans = model.getMaterialInfoLocalBeans();
                size = localBeans.size();
                for(int i = 0; i < size; i++){
                    id = localBeans.get(i).getIMaterialId();
                    if(i == 0){
                        strId = strId + id;
                    } else {
                        strId = strId + "," + id;
                    }
                }
            }

            jsonObject.put("id", strId);


            VirtualReporter.reportEventWithValues("usr/click/saverandom/panel",
                    "用户/点击/保存换一换形象",
                    null, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
