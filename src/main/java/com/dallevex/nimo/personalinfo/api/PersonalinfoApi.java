/*
 * Declares two overloads for opening a personal-info screen; one also takes an expected user type.
 */
package com.dallevex.nimo.personalinfo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public interface PersonalinfoApi {

    void luanchPersonalActivity(Activity activity, int expectedUserType, Bundle bundle);
    void luanchPersonalActivity(Context activity, Bundle bundle);

}
