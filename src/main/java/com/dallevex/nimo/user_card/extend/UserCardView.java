/*
 * Contract for card parts: init receives the dialog, refreshUI redraws.
 */
package com.dallevex.nimo.user_card.extend;

import com.dallevex.nimo.user_card.ui.UserCardDialog;

public interface UserCardView {

    void init(UserCardDialog featureCardDepedence);

    void refreshUI();
}
