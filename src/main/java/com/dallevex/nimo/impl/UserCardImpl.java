/*
 * Implements the user-card feature API. Event callbacks are stored in the shared
 * UserCardEventManager singleton. showUserCard builds a UserCardDialog from the given builder and
 * shows it through the caller's FragmentManager under the tag "userCard".
 */
package com.dallevex.nimo.impl;

import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.card_api.UserCardActivityEvent;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.card_api.UserCardEvent;
import com.dallevex.nimo.card_api.UserCardEventManager;
import com.dallevex.nimo.user_card.ui.UserCardDialog;

public class UserCardImpl extends BaseFeatureApi implements UserCardApi {

    public UserCardImpl() {

    }

    @Override
    public void startUserCardActivity(UserCardActivityEvent user) {
    }

    @Override
    public void actionCallback(UserCardEvent userCardEvent) {
        UserCardEventManager.getInstance().setUserCardEvent(userCardEvent);
    }

    @Override
    public void showUserCard(FragmentManager fragmentManager, UserCardBuilder builder) {
        UserCardDialog dialog = new UserCardDialog(builder);
        // A dialog may have no extend view. When it has one, the view is handed the dialog before
        // show is called.
        if (dialog.getExtendView() != null) {
            dialog.getExtendView().getUserDialog(dialog);
        }
        dialog.show(fragmentManager, "userCard");
    }
}
