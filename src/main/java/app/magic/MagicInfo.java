/*
 * Holds one item's ID, sort order, flags, category and name, built through the nested Builder.
 * build() copies every builder field into a fresh MagicInfo. The builder only has setters for the
 * ID and five flags, so sortOrder stays 0, hidden, top and locked stay false, and category and
 * name stay null in every built object. After building, only the enabled and hidden flags can
 * change, through MagicInfo's own setters.
 */
package app.magic;

public class MagicInfo {

    private long    magicId;
    private int     sortOrder;
    private boolean isHot;
    private boolean isPremium;
    private boolean isRecommended;
    private boolean isEnabled;
    private boolean isNew;
    private boolean isHidden;
    private boolean isTop;
    private boolean isLocked;
    private String  category;
    private String  name;

    public long getMagicId() {
        return magicId;
    }

    public String getName() {
        return name;
    }

    public static final class Builder {

        private long    magicId;
        private int     sortOrder;
        private boolean isHot;
        private boolean isPremium;
        private boolean isRecommended;
        private boolean isEnabled;
        private boolean isNew;
        private boolean isHidden;
        private boolean isTop;
        private boolean isLocked;
        private String  category;
        private String  name;


        /**
         * Private, so create() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public static Builder create() {return new Builder();}

        /**
         * Each call returns a new object, so one builder can produce several MagicInfo instances,
         * and later setter calls on the builder do not affect objects already built.
         */
        public MagicInfo build() {
            MagicInfo info = new MagicInfo();
            info.magicId = this.magicId;
            info.isPremium = this.isPremium;
            info.isHot = this.isHot;
            info.isEnabled = this.isEnabled;
            info.sortOrder = this.sortOrder;
            info.isRecommended = this.isRecommended;
            info.name = this.name;
            info.isNew = this.isNew;
            info.isHidden = this.isHidden;
            info.isTop = this.isTop;
            info.isLocked = this.isLocked;
            info.category = this.category;
            return info;
        }

        public Builder setMagicId(long magicId) {
            this.magicId = magicId;
            return this;
        }

        public Builder setHot(boolean hot) {
            isHot = hot;
            return this;
        }

        public Builder setPremium(boolean premium) {
            isPremium = premium;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            isEnabled = enabled;
            return this;
        }

        public Builder setNew(boolean aNew) {
            isNew = aNew;
            return this;
        }

        public Builder setRecommended(boolean recommended) {
            isRecommended = recommended;
            return this;
        }
    }

    public String getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
