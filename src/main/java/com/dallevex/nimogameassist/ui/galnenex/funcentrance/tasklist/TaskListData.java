/*
 * Empty page-data type that FuncEntryTaskListViewHolder binds, and it carries no values.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist;

import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter;

public class TaskListData implements MultiTypeCirclePageAdapter.IPageData {
}
