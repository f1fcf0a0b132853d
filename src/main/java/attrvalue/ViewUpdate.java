/*
 * Pairs a tag with the updater that ViewUpdateBatch binds to a view.
 */
package attrvalue;

import app.resource.ResourceStyle;

public final class ViewUpdate {
  String tag;
  ResourceStyle updater;

  public ViewUpdate(String tag, ResourceStyle updater) {
    this.tag = tag;
    this.updater = updater;
  }
}
