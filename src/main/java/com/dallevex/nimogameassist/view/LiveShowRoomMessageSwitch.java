/*
 * Container that inflates a layout with four SwitchLayout children and hands each one out through
 * a getter. It keeps no other state and adds no behavior of its own.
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
public class LiveShowRoomMessageSwitch extends FrameLayout {

    private SwitchLayout switchLayoutOne;
    private SwitchLayout switchLayoutTwo;
    private SwitchLayout switchLayoutThree;
    private SwitchLayout switchLayoutFour;

    /**
     * All three constructors inflate through initView, so the view works whether it is built in
     * code or from XML.
     */
    public LiveShowRoomMessageSwitch(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * A field stays null when its id is absent from the inflated layout, and its getter then
     * returns null.
     */
    private void initView() {
        inflate(getContext(), R.layout.br_layout_live_show_room_message_switch, this);
        switchLayoutOne = findViewById(R.id.switch_layout_one);
        switchLayoutTwo = findViewById(R.id.switch_layout_two);
        switchLayoutThree = findViewById(R.id.switch_layout_three);
        switchLayoutFour = findViewById(R.id.switch_layout_four);
    }

    public SwitchLayout getSwitchLayoutFour() {
        return switchLayoutFour;
    }

    public SwitchLayout getSwitchLayoutOne() {
        return switchLayoutOne;
    }

    public SwitchLayout getSwitchLayoutThree() {
        return switchLayoutThree;
    }

    public SwitchLayout getSwitchLayoutTwo() {
        return switchLayoutTwo;
    }

    public LiveShowRoomMessageSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveShowRoomMessageSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
