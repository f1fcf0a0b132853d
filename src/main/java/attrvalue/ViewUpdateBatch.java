/*
 * Keeps a view behind a soft reference and, when applied, passes it with each tag to that update's
 * updater in list order.
 */
package attrvalue;

import android.view.View;

import java.lang.ref.SoftReference;
import java.util.List;

public final class ViewUpdateBatch {
  SoftReference<View> viewRef;
  List<ViewUpdate> updates;

  public ViewUpdateBatch(View view, List<ViewUpdate> updates) {
    this.viewRef = new SoftReference<>(view);
    this.updates = updates;
  }

  public final void apply() {
    // Nothing runs once the view has been collected.
    if (this.viewRef == null || this.viewRef.get() == null) {
      return;
    }
    for (ViewUpdate update : this.updates) {
      View view = this.viewRef.get();
      update.updater.bindView(view, update.tag);
    }
  }
}
