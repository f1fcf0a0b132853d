/*
 * Reports a task as successful when the status string equals "Success" in any letter case, or is
 * JSON whose task_status is 0. Empty, unparsable or any other input gives false.
 */
package app.media2;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 解析任务状态是否为成功：
 */
public class TaskStatusParser {

    public static boolean isTaskSuccess(String taskStatusStr){
        if(TextUtils.isEmpty(taskStatusStr)){
            return false;
        }
        if("Success".equalsIgnoreCase(taskStatusStr)) {
            return true;
        }
        try{
            JSONObject jb = new JSONObject(taskStatusStr);
            return jb.optInt("task_status",-1) == 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

}
