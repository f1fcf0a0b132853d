/*
 * Builds one MagicInfo through its Builder with a fixed ID and flags: hot, premium and
 * recommended, but neither new nor enabled.
 */
package app.magic;

public class MagicFactory {

    public static MagicInfo createDefaultMagic() {
        return MagicInfo.Builder.create()
                .setMagicId(2168L)
                .setHot(true)
                .setPremium(true)
                .setNew(false)
                .setRecommended(true)
                .setEnabled(false)
                .build();
    }
}
