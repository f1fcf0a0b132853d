/*
 * Groups plain event holders as static classes nested in an interface, so each needs no outer
 * instance and just carries public mutable fields. SetAiGesturePath wraps a SetAiGesturePathBean,
 * and IGestureService.setAiGesture receives a SetAiGesturePath.
 */
package com.dallevex.live.gesture.event;

public interface AiGestureEvent {
    public static class ClearAiGestureEffect {
        public String effectPath;

        /**
         * The no-argument form leaves effectPath null, so readers must allow for that.
         */
        public ClearAiGestureEffect() {
        }

        public ClearAiGestureEffect(String effectPath) {
            this.effectPath = effectPath;
        }
    }

    public static class SetAiGesturePath {
        public SetAiGesturePathBean mSetAiGesturePathBean;

        /**
         * Stores the reference as given, with no null check, so mSetAiGesturePathBean may be null.
         */
        public SetAiGesturePath(SetAiGesturePathBean setAiGesturePathBean) {
            this.mSetAiGesturePathBean = setAiGesturePathBean;
        }
    }

    public static class SetAiGesturePathBean {
        public String strClassName;
        public String strClassNamePath;
        public boolean isClear;

        public SetAiGesturePathBean(String strClassName, String strClassNamePath, boolean isClear) {
            this.strClassName = strClassName;
            this.strClassNamePath = strClassNamePath;
            this.isClear = isClear;
        }
    }
}
