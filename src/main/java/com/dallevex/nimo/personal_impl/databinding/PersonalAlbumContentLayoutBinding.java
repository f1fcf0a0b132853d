/*
 * Holds typed references to the views of the album content layout: a RecyclerView, a tools
 * ConstraintLayout, three ImageViews, a count TextView, a tips view and a picture pager. Callers
 * reach these views through fields instead of id lookups. inflate adds the layout's views into a
 * caller-supplied parent, and bind then resolves every required child from that parent. bind also
 * works alone on an already inflated tree, and it throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumTipsView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAlbumContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView albumNumText;

  @NonNull
  public final RecyclerView albumRecycler;

  @NonNull
  public final ConstraintLayout albumToolsLayout;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final PersonalAlbumTipsView picTipsView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final PicViewPager vpPicViewer;

  private PersonalAlbumContentLayoutBinding(@NonNull View rootView, @NonNull ImageView addImg,
      @NonNull TextView albumNumText, @NonNull RecyclerView albumRecycler,
      @NonNull ConstraintLayout albumToolsLayout, @NonNull ImageView deleteImg,
      @NonNull PersonalAlbumTipsView picTipsView, @NonNull ImageView topImg,
      @NonNull PicViewPager vpPicViewer) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.albumNumText = albumNumText;
    this.albumRecycler = albumRecycler;
    this.albumToolsLayout = albumToolsLayout;
    this.deleteImg = deleteImg;
    this.picTipsView = picTipsView;
    this.topImg = topImg;
    this.vpPicViewer = vpPicViewer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views go straight into it and it then serves as
    // the root. A null parent fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become parent's children
    // and the returned view is not needed.
    inflater.inflate(R.layout.personal_album_content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalAlbumContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first missing view leaves id naming that view at
    // the break. For example, if add_img matches but album_num_text is absent, the exception
    // reports album_num_text's resource name.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.album_num_text;
      TextView albumNumText = ViewBindings.findChildViewById(rootView, id);
      if (albumNumText == null) {
        break missingId;
      }

      id = R.id.album_recycler;
      RecyclerView albumRecycler = ViewBindings.findChildViewById(rootView, id);
      if (albumRecycler == null) {
        break missingId;
      }

      id = R.id.album_tools_layout;
      ConstraintLayout albumToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumToolsLayout == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.pic_tips_view;
      PersonalAlbumTipsView picTipsView = ViewBindings.findChildViewById(rootView, id);
      if (picTipsView == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.vp_pic_viewer;
      PicViewPager vpPicViewer = ViewBindings.findChildViewById(rootView, id);
      if (vpPicViewer == null) {
        break missingId;
      }

      return new PersonalAlbumContentLayoutBinding(rootView, addImg, albumNumText, albumRecycler,
          albumToolsLayout, deleteImg, picTipsView, topImg, vpPicViewer);
    }
    // Reached only by a break. It turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
