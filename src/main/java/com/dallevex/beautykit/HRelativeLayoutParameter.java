package com.dallevex.beautykit;

/// 该类为控件布局对一个HRelativeLayoutParameter布局参数, HLayoutParameter子类
/// HRelativeLayoutParameter主要用于HLayoutType::HLAYOUT_RELATIVE布局时的控件参数, 例如设置控件的对齐方式, 通过指定RelativeName和RelativeToWidgetName对齐方式是相对的控件还是相对父布局
public class HRelativeLayoutParameter extends HLayoutParameter {

    public HRelativeLayoutParameter(long ptr) {
        super(ptr);
    }
/// 该枚举为相对布局控件的相对位置
///
    public enum HRelativeAlign {
        /**
         * Native receives ordinal(), so declaration order is the value on the wire. For example,
         * HRELATIVEALIGN_NONE is 0 and HRELATIVEALIGN_CENTER_IN_PARENT is 5. Inserting or
         * reordering constants changes what is sent and read back.
         */
        HRELATIVEALIGN_NONE,                                           ///< 不执行控件的对齐处理  
        HRELATIVEALIGN_PARENT_TOP_LEFT,                                ///< 控件与父控件的上侧,左侧对齐  
        HRELATIVEALIGN_PARENT_TOP_CENTER_HORIZONTAL,                   ///< 控件与父控件的上侧水平居中  
        HRELATIVEALIGN_PARENT_TOP_RIGHT,                               ///< 控件与父控件的上侧,右侧对齐  
        HRELATIVEALIGN_PARENT_LEFT_CENTER_VERTICAL,                    ///< 控件与父控件的左侧垂直居中  
        HRELATIVEALIGN_CENTER_IN_PARENT,                               ///< 控件与父控件的水平垂直居中  
        HRELATIVEALIGN_PARENT_RIGHT_CENTER_VERTICAL,                   ///< 控件与父控件的右侧垂直居中  
        HRELATIVEALIGN_PARENT_LEFT_BOTTOM,                             ///< 控件与父控件的下侧,左侧对齐  
        HRELATIVEALIGN_PARENT_BOTTOM_CENTER_HORIZONTAL,                ///< 控件与父控件的下侧水平居中  
        HRELATIVEALIGN_PARENT_RIGHT_BOTTOM,                            ///< 控件与父控件的下侧,右侧对齐  
        HRELATIVEALIGN_LOCATION_ABOVE_LEFTALIGN,                       ///< 控件在相对控件之上,与相对控件的左侧对齐  
        HRELATIVEALIGN_LOCATION_ABOVE_CENTER,                          ///< 控件在相对控件之上,与相对控件的水平居中对齐  
        HRELATIVEALIGN_LOCATION_ABOVE_RIGHTALIGN,                      ///< 控件在相对控件之上,与相对控件的右侧对齐  
        HRELATIVEALIGN_LOCATION_LEFT_OF_TOPALIGN,                      ///< 控件在相对控件之左,与相对控件的上侧对齐  
        HRELATIVEALIGN_LOCATION_LEFT_OF_CENTER,                        ///< 控件在相对控件之左,与相对控件的水平垂直居中对齐  
        HRELATIVEALIGN_LOCATION_LEFT_OF_BOTTOMALIGN,                   ///< 控件在相对控件之左,与相对控件的下侧对齐  
        HRELATIVEALIGN_LOCATION_RIGHT_OF_TOPALIGN,                     ///< 控件在相对控件之右,与相对控件的上侧对齐  
        HRELATIVEALIGN_LOCATION_RIGHT_OF_CENTER,                       ///< 控件在相对控件之右,与相对控件的垂直居中对齐  
        HRELATIVEALIGN_LOCATION_RIGHT_OF_BOTTOMALIGN,                  ///< 控件在相对控件之右,与相对控件的下侧对齐  
        HRELATIVEALIGN_LOCATION_BELOW_LEFTALIGN,                       ///< 控件在相对控件之下,与相对控件的左侧对齐  
        HRELATIVEALIGN_LOCATION_BELOW_CENTER,                          ///< 控件在相对控件之下,与相对控件的水平居中对齐  
        HRELATIVEALIGN_LOCATION_BELOW_RIGHTALIGN                       ///< 控件在相对控件之下,与相对控件的右侧对齐  

    };
/// 设置控件的相对布局参数, 设置控件与父布局的相对布局情况
///
/// @param align  控件相对父布局的布局参数, 见 HRelativeAlign
    public void setAlign(HRelativeAlign align) {
        // A null align throws NullPointerException here, before any native call.
        setAlign(ptr, align.ordinal());
    }
    

/// 获取HRelativeLayoutParameter类型对象的布局参数
///
/// @return 返回布局参数, 见 HRelativeAlign
    public HRelativeAlign getAlign() {
        // Maps the native int back by index into the 22 constants. A value outside 0..21 throws
        // ArrayIndexOutOfBoundsException.
        return HRelativeAlign.values()[getAlign(ptr)];
    }
    

/// 设置相对对齐的控件名称
///
/// @param name  相对的控件名称
    public void setRelativeName(String name) {
        setRelativeName(ptr, name);
    }
    

/// 设置与相对对齐控件相对布局的上层布局名称
///
/// @param name  相对控件位置的上层布局名称
    public void setRelativeToWidgetName(String name) {
        setRelativeToWidgetName(ptr, name);
    }
    

/// 设置HRelativeLayoutParameter类型的布局参数的外边距
///
/// @param left  控件离父布局的左边距
/// @param top   控件离父布局的上边距
/// @param right 控件离父布局的右边距
/// @param bottom 控件离父布局的下边距
    @Override
    public void setMargin(float left, float top, float right, float bottom) {
        setMargin(ptr, left, top, right, bottom);
    }
    

/// 获取HRelativeLayoutParameter类型的布局参数的外边距
///
/// @return 返回控件的外边距的四个边界(Vec4)
    @Override
    public HVector4 getMargin() {
        // The HVector4 is built and returned by native directly, with no Java-side copy.
        return getMargin(ptr);
    }
    

/// 获取布局参数类型
///
/// @return 返回布局参数类型, 见 HLayoutParameterType
    @Override
    public HLayoutParameterType getLayoutType() {
        // Uses the same index lookup as getAlign, so HLayoutParameterType order must match the
        // native numbering.
        return HLayoutParameterType.values()[getLayoutType(ptr)];
    }
    

/// 克隆HRelativeLayoutParameter对象
///
/// @return 返回已克隆的对象
    @Override
    public HLayoutParameter clone() {
        // Returns an HRelativeLayoutParameter wrapper around the cloned handle, so the result can
        // be cast back and setAlign and the other subclass calls are reachable on it.
        return new HRelativeLayoutParameter(clone(ptr));
    }
    
    private native long clone(long ptr);
    private native void setAlign(long ptr, int align);
    private native int getAlign(long ptr);
    private native void setRelativeName(long ptr, String name);
    private native void setRelativeToWidgetName(long ptr, String name);
    private native void setMargin(long ptr, float left, float top, float right, float bottom);
    private native HVector4 getMargin(long ptr);
    private native int getLayoutType(long ptr);

}
