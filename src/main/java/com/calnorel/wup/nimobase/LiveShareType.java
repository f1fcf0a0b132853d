/*
 * Lists nine live share kinds as int codes 1 to 9 and as named instances that convert between
 * code, label and instance. Each constructor stores its instance at values[i], where i is always
 * the code minus one, yet the lookups do not rely on that and search the whole array instead. The
 * array must be declared before the instances and sized to their count, since static fields
 * initialize in source order.
 */
package com.calnorel.wup.nimobase;

public final class LiveShareType {
    public static final int _E_LS_GIFTRANK = 1;
    public static final int _E_LS_ACHIEVEMENT_FIRSTLIVE = 2;
    public static final int _E_LS_ACHIEVEMENT_FOLLOW = 3;
    public static final int _E_LS_ACHIEVEMENT_FANS = 4;
    public static final int _E_LS_ACHIEVEMENT_ATTENDEE = 5;
    public static final int _E_LS_HIGHLIGHT_GIFT = 6;
    public static final int _E_LS_HIGHLIGHT_PK = 7;
    public static final int _E_LS_HIGHLIGHT_WISH = 8;
    public static final int _E_LS_ACHIEVEMENT = 9;
    /**
     * Length 9 equals the number of instances. Adding a type needs a larger array and the next
     * free index, or the constructor throws ArrayIndexOutOfBoundsException.
     */
    private   static  LiveShareType[] values = new LiveShareType[9];
    public static final LiveShareType E_LS_GIFTRANK = new LiveShareType(0,
            1,"E_LS_GIFTRANK");
    public static final LiveShareType E_LS_ACHIEVEMENT_FIRSTLIVE = new LiveShareType(1,
            2,"E_LS_ACHIEVEMENT_FIRSTLIVE");
    public static final LiveShareType E_LS_ACHIEVEMENT_FOLLOW = new LiveShareType(2,
            3,"E_LS_ACHIEVEMENT_FOLLOW");
    public static final LiveShareType E_LS_ACHIEVEMENT_FANS = new LiveShareType(3,
            4,"E_LS_ACHIEVEMENT_FANS");
    public static final LiveShareType E_LS_ACHIEVEMENT_ATTENDEE = new LiveShareType(4,
            5,"E_LS_ACHIEVEMENT_ATTENDEE");
    public static final LiveShareType E_LS_HIGHLIGHT_GIFT = new LiveShareType(5,
            6,"E_LS_HIGHLIGHT_GIFT");
    public static final LiveShareType E_LS_HIGHLIGHT_PK = new LiveShareType(6,
            7,"E_LS_HIGHLIGHT_PK");
    public static final LiveShareType E_LS_HIGHLIGHT_WISH = new LiveShareType(7,
            8,"E_LS_HIGHLIGHT_WISH");
    public static final LiveShareType E_LS_ACHIEVEMENT = new LiveShareType(8,
            9,"E_LS_ACHIEVEMENT");

    private String label = new String();
    private int value;

    /**
     * Private, so only the static initializers above call it. The label is the constant's own
     * name, which convert(String) relies on.
     */
    private LiveShareType(int i,int value,String name) {
        this.label = name;
        this.value = value;
        this.values[i] = this;
    }

    /**
     * Linear search over all nine entries: convert(7) passes six entries and returns
     * E_LS_HIGHLIGHT_PK, while 0 or 10 return null.
     */
    public static LiveShareType convert(int value) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive label, such as "E_LS_ACHIEVEMENT"; a null argument returns
     * null.
     */
    public static LiveShareType convert(String label) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].toString().equals(label))
                return values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }
    @Override
    public String toString() {
        return label;
    }
}
