/*
 * Holds one beauty-setting entry identified by its value string, with an optional alias, extra,
 * category and sub-key, plus selected and enabled flags. getKey and getValue return the same
 * field, and toString prints only that value. Every constructor except the single-argument one
 * sets selected to true.
 */
package app.beauty7;

public class LiveBeautyKey2 {
    private String alias;
    private String value;
    private String extra;
    private String category;
    private String subKey;
    private boolean selected;
    private boolean enabled;

    /**
     * Leaves selected and enabled false and every other string null; category can still be filled
     * in later through setCategory.
     */
    public LiveBeautyKey2(String value) {
        this.value = value;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getCategory() {
        return this.category;
    }

    public String getSubKey() {
        return this.subKey;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * There is no separate key field, so the key is always the value passed to the constructor.
     */
    public String getKey() {
        return this.value;
    }

    public String toString() {
        return "LiveBeautyKey{value='" + this.value + '\'' + '}';
    }

    /**
     * Chains to the three-argument form with a null extra, so this path also sets selected to
     * true.
     */
    public LiveBeautyKey2(String value, boolean enabled) {
        this(value, enabled, null);
    }

    public LiveBeautyKey2(String value, boolean enable, String extra) {
        this.value = value;
        this.enabled = enable;
        this.extra = extra;
        this.selected = true;
    }

    /**
     * This form and the four-argument one leave enabled false and extra null; only the
     * boolean-taking constructors set enabled.
     */
    public LiveBeautyKey2(String value, String category, String subKey) {
        this.value = value;
        this.category = category;
        this.subKey = subKey;
        this.selected = true;
    }

    public LiveBeautyKey2(String value, String category, String subKey, String alias) {
        this.value = value;
        this.category = category;
        this.subKey = subKey;
        this.alias = alias;
        this.selected = true;
    }
}
