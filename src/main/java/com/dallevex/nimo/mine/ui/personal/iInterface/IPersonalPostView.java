/*
 * View contract for the post list screen. It shows and hides a loading state, receives a feed
 * response and a picture list for a URL, and exposes its PersonalDynamicPostActivity.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.nimo.common.widget.picselector.PictureBean;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity;
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
public interface IPersonalPostView {
    void getPostImageList(String url, ArrayList<PictureBean> imageList);

    void postRsp(GetInformationFeedByAuthorIdRsp getInformationFeedByAuthorIdRsp);

    /**
     * Besides hiding the loading view, it takes a show flag, an error message and an error status
     * in the same call.
     */
    void hideLoadingView(boolean show, String errorMsg, int errorStatus);

    void showLoadingView();

    PersonalDynamicPostActivity getParentActivity();
}
