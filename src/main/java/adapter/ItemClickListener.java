/*
 * One base type for a view's click and long-click callbacks.
 */
package adapter;

import android.view.View;

public abstract class ItemClickListener implements View.OnClickListener, View.OnLongClickListener {
}
