/*
 * Single callback receiving a tapped folder's list position and its bean.
 */
package com.dallevex.nimo.common.widget.picselector;

public interface FolderSelectorCallback {

	public void onSelectedClick(int position, FolderBean folderBean);
}
