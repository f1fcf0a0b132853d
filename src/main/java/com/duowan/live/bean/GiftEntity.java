/*
 * A plain gift record holding an id, name and gold amount, plus one of three image sources: a
 * local resource id, a remote icon URL or a drawable. Only the URL constructor sets remote to
 * true.
 */
package com.duowan.live.bean;

import android.graphics.drawable.Drawable;

public class GiftEntity {

    public static final String KEY_DRAWABLE = "key_drawable";
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_RESOURCE_ID = "key_resource_id";

    public boolean remote = false;

    public int id;
    public String name;
    public int resourceId;
    public String resourceName;
    public Drawable drawable;
    public String iconUrl;
    public int gold;

    /**
     * Passing a literal null as the third argument is ambiguous between the String and Drawable
     * constructors and will not compile without a cast.
     */
    public GiftEntity(int id, String name, int resourceId, int gold) {
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.gold = gold;
    }

    public GiftEntity(int id, String name, String iconUrl, int gold) {
        remote = true;
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.gold = gold;
    }

    public GiftEntity(int id, String name, Drawable drawable, int gold) {
        this.id = id;
        this.name = name;
        this.drawable = drawable;
        this.gold = gold;
    }
}
