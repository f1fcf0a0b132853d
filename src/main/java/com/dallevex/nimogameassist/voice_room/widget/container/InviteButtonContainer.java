/*
 * A FrameLayout that inflates the invite button layout into itself as soon as it is built. Every
 * constructor funnels into the three-argument one, which lets the superclass set up the view
 * before init runs.
 */
package com.dallevex.nimogameassist.voice_room.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class InviteButtonContainer extends FrameLayout {

    private View contentView;

    private Context context;

    public InviteButtonContainer(@NonNull Context context) {
        // Passing null attributes chains through the two-argument constructor, which supplies a
        // default style attribute of 0.
        this(context, null);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs){
        this.context = context;

        // With this container as the root, the layout is attached as a child and the call returns
        // the root, so contentView holds the container itself rather than the inflated child.
        contentView = View.inflate(context, R.layout.layout_invite_button, this);
    }

    public InviteButtonContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteButtonContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }
}
