/*
 * Keeps one shared list of issue ids whose status is 6, so that screens can show a marker while
 * any are left. refresh rebuilds the list from a fetched issue list, removeIssue takes single ids
 * out, and hasPendingIssues is what the customer screens read in onResume.
 */
package com.dallevex.nimogameassist.ui.customer;

import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckNewFeedBack {

    /**
     * Holds ids in the order refresh met them; a duplicate id is stored twice.
     */
    private List<Integer> pendingIssueIds = new ArrayList<>();

    /**
     * volatile makes the fully built object visible to other threads in the double-checked
     * getInstance.
     */
    private static volatile CheckNewFeedBack instance;

    private CheckNewFeedBack() {
    }

    /**
     * The outer check skips the lock once the object exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static CheckNewFeedBack getInstance() {
        if (instance == null) {
            synchronized (CheckNewFeedBack.class) {
                if (instance == null) {
                    instance = new CheckNewFeedBack();
                }
            }
        }
        return instance;
    }

    public void registerCallback(CheckBackCall call){

    }

    public interface CheckBackCall{

    }


    /**
     * Replaces the list rather than merging with it. For example, statuses [6, 2, 6] with ids [10,
     * 11, 12] leave [10, 12].
     */
    public void refresh(List<FeedBackListResponse.DataBean.IssueListBean> issueListBeans){
        clear();
        for (FeedBackListResponse.DataBean.IssueListBean issueListBean : issueListBeans) {
            if (issueListBean.getStatus() == 6){
                pendingIssueIds.add(issueListBean.getIssueId());
            }
        }
    }

    public void clear(){
        pendingIssueIds.clear();
    }

    public boolean hasPendingIssues(){
        return pendingIssueIds.size() > 0;
    }

    /**
     * The Integer from next() is unboxed for ==, so ids compare by value. Every copy of a
     * duplicate id is removed, and an unknown id changes nothing.
     */
    public void removeIssue(int issueId){
        Iterator<Integer> iterator = pendingIssueIds.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == issueId){
                iterator.remove();
            }
        }
    }
}
