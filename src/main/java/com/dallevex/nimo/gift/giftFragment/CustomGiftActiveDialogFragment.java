/*
 * Concrete subclass of BaseCustomGiftActiveDialogFragment whose only override returns the
 * fragment_custom_gift_active layout id.
 */
package com.dallevex.nimo.gift.giftFragment;

import com.dallevex.nimo.gift.R;

public final class CustomGiftActiveDialogFragment extends BaseCustomGiftActiveDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_gift_active;
    }
}
