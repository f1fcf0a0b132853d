/*
 * Ignores clicks and reports each long press as handled by returning true.
 */
package adapter;

import android.view.View;

public class DefaultClickListener extends ItemClickListener {

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
