/*
 * Shows a marquee avatar banner: a minor avatar, a major avatar in its own container, and a
 * vertical app image, all from the inflated neo_world_avatar_marquee_layout. setAvatarData shows
 * or hides each part depending on whether its URL is empty and loads the non-empty URLs through
 * ImageLoader.
 */
package com.dallevex.nimogameassist.view.gift;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.AvatarBanner;

public class WorldAvatarView extends FrameLayout {
    private ImageView appVerticalView;

    private ImageView minorAvatarView;
    private View minorAvatarContainer;

    private ImageView majorAvatarView;
    private View majorAvatarContainer;

    public WorldAvatarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WorldAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WorldAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaches the layout to this view; every constructor runs this, so the view fields are
        // set before setAvatarData can be called.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.neo_world_avatar_marquee_layout, this, true);
        appVerticalView = view.findViewById(R.id.world_app_vertical_pre);

        minorAvatarView = view.findViewById(R.id.marquee_mic_avatar);
        minorAvatarContainer = view.findViewById(R.id.world_minor_avatar_container);

        majorAvatarView = view.findViewById(R.id.marquee_user_avatar);
        majorAvatarContainer = view.findViewById(R.id.world_major_avatar_container);
    }

    public void setAvatarData(AvatarBanner avatarBanner) {
        // A null banner changes nothing, leaving whatever the previous banner showed.
        if (avatarBanner == null) {
            return;
        }

        if (!TextUtils.isEmpty(avatarBanner.sMinorAvatarUrl)) {
            // The minor avatar toggles only its ImageView, while the major avatar toggles its
            // whole container.
            minorAvatarView.setVisibility(View.VISIBLE);
            ImageLoader.loadIfNotEmpty(avatarBanner.sMinorAvatarUrl, minorAvatarView);
        } else {
            minorAvatarView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(avatarBanner.sMajorAvatarUrl)) {
            majorAvatarContainer.setVisibility(View.VISIBLE);
            ImageLoader.loadIfNotEmpty(avatarBanner.sMajorAvatarUrl, majorAvatarView);
        } else {
            majorAvatarContainer.setVisibility(View.GONE);
        }

        // There is no hide branch here: an empty URL leaves the vertical image from before, or the
        // layout's own image.
        if (!TextUtils.isEmpty(avatarBanner.sAppVerticalPreUrl)) {
            // The bundled resource passed here is the placeholder for this load.
            ImageLoader.loadWithPlaceholder(avatarBanner.sAppVerticalPreUrl, appVerticalView, 2131231461);
        }
    }

}
