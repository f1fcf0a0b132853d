/*
 * Supplies the page view for TaskListData entries: createView builds a TaskListView from the
 * parent's context, keeps it in mView, and returns that wrapper's root view to the adapter.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist;

import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter;

public class FuncEntryTaskListViewHolder extends MultiTypeCirclePageAdapter.PageHolder<TaskListData> {

    private TaskListView mView;

    @Override
    public View createView(ViewGroup parent) {
        mView = new TaskListView(parent.getContext());
        return mView.getView();
    }

    @Override
    public void bind(View rootView, TaskListData data) {

    }

    @Override
    public void setSelected(boolean selected) {

    }
}
