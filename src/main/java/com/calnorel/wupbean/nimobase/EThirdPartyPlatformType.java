/*
 * Hand-rolled enum of third-party platforms keyed by integer code; constructors register each
 * instance in a static array at class load, and convert looks an instance up by code or exact
 * name, giving null when nothing matches.
 */
package com.calnorel.wupbean.nimobase;

public final class EThirdPartyPlatformType
{
    public static final int _kFacebook = 1;
    
    public static final int _kYoutube = 2;
    
    public static final int _kTwitch = 3;
    
    public static final int _kTwitter = 4;
    
    public static final int _kDiscord = 5;
    
    public static final int _kInstagram = 6;
    
    /**
     * Breaks the 1 to 6 run; lookups search by stored value rather than indexing by it, so the gap
     * needs no special handling.
     */
    public static final int _kFacebookPage = 100;
    
    private String __T = new String();

    private int __value;

    /**
     * Seven slots, one per constant; must precede the constants so their constructors can write
     * into it.
     */
    private static EThirdPartyPlatformType[] __values = new EThirdPartyPlatformType[7];

    public static final EThirdPartyPlatformType kFacebook    = new EThirdPartyPlatformType(0, _kFacebook, "kFacebook");
    public static final EThirdPartyPlatformType kYoutube    = new EThirdPartyPlatformType(1, _kYoutube, "kYoutube");
    public static final EThirdPartyPlatformType kTwitch    = new EThirdPartyPlatformType(2, _kTwitch, "kTwitch");
    public static final EThirdPartyPlatformType kTwitter   = new EThirdPartyPlatformType(3, _kTwitter, "kTwitter");
    public static final EThirdPartyPlatformType kDiscord   = new EThirdPartyPlatformType(4, _kDiscord, "kDiscord");
    public static final EThirdPartyPlatformType kInstagram = new EThirdPartyPlatformType(5, _kInstagram, "kInstagram");
    public static final EThirdPartyPlatformType kFacebookPage = new EThirdPartyPlatformType(6, _kFacebookPage, "kFacebookPage");

    private EThirdPartyPlatformType(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    /**
     * For example convert(100) checks slots 0 through 5, then matches slot 6 and returns
     * kFacebookPage; convert(7) returns null.
     */
    public static EThirdPartyPlatformType convert(int val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null; 
    }

    /**
     * Compares against the k-prefixed names, for example "kTwitch".
     */
    public static EThirdPartyPlatformType convert(String val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null; 
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }
}
