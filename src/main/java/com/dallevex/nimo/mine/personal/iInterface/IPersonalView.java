/*
 * Lets a personal page view expose its hosting PersonalActivity.
 */
package com.dallevex.nimo.mine.personal.iInterface;

import com.dallevex.nimo.mine.personal.activity.PersonalActivity;

public interface IPersonalView {
    PersonalActivity getActivity();
}
