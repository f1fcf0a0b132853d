/*
 * Wraps a layout whose one required view is a ViewStub. inflate puts the layout's views straight
 * into the caller's parent and then binds against that parent, so getRoot returns the parent
 * itself. bind finds the stub by id and throws if it is not there.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

import java.util.Objects;

public final class LayoutBackpackGiftTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub viewStubGarageTips;

  private LayoutBackpackGiftTipsBinding(@NonNull View rootView,
      @NonNull ViewStub viewStubGarageTips) {
    this.rootView = rootView;
    this.viewStubGarageTips = viewStubGarageTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackpackGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why the stub is then
    // looked up under parent.
    inflater.inflate(R.layout.layout_backpack_gift_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBackpackGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.view_stub_garage_tips;
      ViewStub viewStubGarageTips = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGarageTips == null) {
        break missingId;
      }

      return new LayoutBackpackGiftTipsBinding(rootView, viewStubGarageTips);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
