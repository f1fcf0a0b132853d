/*
 * Ranks replacement types 0, 4, 3, 2 from highest to lowest. isReplace lets a target type override
 * the current one only when the target is ranked higher.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import java.util.ArrayList;

public class GiftReplacePriority {

    private ArrayList<Integer> pList = new ArrayList();

    public GiftReplacePriority () {

        pList.add(Integer.valueOf(0));
        pList.add(4);
        pList.add(3);
        pList.add(2);
    }

    /**
     * 判断是否满足替换优先级条件
     *
     * @param curLevel 当前等级
     * @param targetLevel 目标等级
     * @return
     */
    public boolean isReplace (int curLevel, int targetLevel) {
        // An unranked current level, such as 9999, always allows replacement, and an unranked
        // target never does. For example, current 3 (index 2) and target 4 (index 1) give true.
        int target = pList.indexOf(targetLevel);
        int cur = pList.indexOf(curLevel);

        //在有优先级的情况下，目标优先级为低优先级或者不生效，则不替换
        return cur < 0 ? true : (target < 0 ? false : target < cur);
    }
}
