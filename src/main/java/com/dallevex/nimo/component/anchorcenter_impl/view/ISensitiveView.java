/*
 * Callbacks the presenter reports through: word lists on success, a numeric code when adding or
 * removing fails, and a message when loading the list fails.
 */
package com.dallevex.nimo.component.anchorcenter_impl.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;

import java.util.ArrayList;

public interface ISensitiveView extends IBaseActivityView {

    void ActionError(int code);

    void addWordSuccess(ArrayList<String> list);

    void removeWordSuccess(ArrayList<String> list);

    void getList(ArrayList<String> list);

    void getListError(String errMsg);
}
