// Stand-in for com.yalantis.ucrop.NimoCropActivity (a crop screen of the code's uCrop fork, not
// served here): the crop screen titled with the text its caller puts in the "ext_key" extra.
package com.yalantis.ucrop;

import android.os.Bundle;

public class NimoCropActivity extends UCropActivity {
    public static final String EXTRA_TITLE = "ext_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setCropTitle(title);
        }
    }
}
