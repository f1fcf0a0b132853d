/*
 * Groups shared constants as implicit static fields of an annotation type: integer request and
 * result codes for activity results, and string keys for flags and counts.
 */
package com.dallevex.nimogameassist.anchor.api;

public @interface AnchorConstants {
    int MINE_ACTIVITY_REQUEST = 5001;
    int MINE_RECRUIT_REQUEST = 5002;
    int MINE_LANGUAGE_RESULT = 5101;
    int MINE_RECRUIT_RESULT = 5102;

    /**
     * 招聘是否开启
     */
    String RECRUIT_OPEN = "recruit_open";

    /**
     * 是否显示成长任务入口
     */
    String SHOW_GROWN_ENTRANCE = "show_grown_entrance";

    /**
     * “成长任务”待完成任务数
     */
    String GROWN_NEW_TASK_NUM = "grown_new_task_num";

    String SHOW_YELLOW_CART_ENTRANCE = "show_yellow_cart_entrance";

    /**
     * The request code, result code and "language" extra key work together as a set for the PR
     * language picker.
     */
    int PR_LANGUAGE_REQUEST_CODE = 10001;

    int PR_LANGUAGE_RESULT_CODE = 10002;
    String PR_LANGUAGE_RESULT = "language";
}
