/*
 * Container that inflates a layout with two SwitchLayout children and hands each one out through a
 * getter. It keeps no other state and adds no behavior of its own.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

/**
 * @Description 消息开关
 */
public class LiveRoomMessageSwitch extends FrameLayout {

    private SwitchLayout switchLayoutOne;
    private SwitchLayout switchLayoutTwo;

    public LiveRoomMessageSwitch(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor runs this. A field stays null when its id is absent from the layout, and
     * its getter then returns null.
     */
    private void initView() {
        inflate(getContext(), R.layout.br_layout_live_room_message_switch, this);
        switchLayoutOne = findViewById(R.id.switch_layout_one);
        switchLayoutTwo = findViewById(R.id.switch_layout_two);
    }

    public SwitchLayout getSwitchLayoutOne() {
        return switchLayoutOne;
    }

    public SwitchLayout getSwitchLayoutTwo() {
        return switchLayoutTwo;
    }

    public LiveRoomMessageSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveRoomMessageSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
