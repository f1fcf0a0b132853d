/*
 * Defines eight third-party platform kinds: codes 1 to 7 sit in slots 0 to 6, and code 100 sits in
 * slot 7. The constructor files each instance in the values array. The convert methods map a code
 * or a name back to that instance, returning null on a miss.
 */
package com.calnorel.wup.nimobase;

final public class EThirdPartyPlatformType {
    public static final int _kFacebook = 1;
    public static final int _kYoutube = 2;
    public static final int _kTwitch = 3;
    public static final int _kTwitter = 4;
    public static final int _kDiscord = 5;
    public static final int _kInstagram = 6;
    public static final int _kGoogle = 7;
    public static final int _kFacebookPage = 100;

    /**
     * The length of 8 matches the constant count. A new constant needs both a larger array and the
     * next free index, or class initialization throws.
     */
    private static EThirdPartyPlatformType[] values = new EThirdPartyPlatformType[8];
    public static final EThirdPartyPlatformType kFacebook = new EThirdPartyPlatformType(0,_kFacebook, "kFacebook");
    public static final EThirdPartyPlatformType kYoutube = new EThirdPartyPlatformType(1,_kYoutube, "kYoutube");
    public static final EThirdPartyPlatformType kTwitch = new EThirdPartyPlatformType(2,_kTwitch, "kTwitch");
    public static final EThirdPartyPlatformType kTwitter = new EThirdPartyPlatformType(3,_kTwitter, "kTwitter");
    public static final EThirdPartyPlatformType kDiscord = new EThirdPartyPlatformType(4,_kDiscord, "kDiscord");
    public static final EThirdPartyPlatformType kInstagram = new EThirdPartyPlatformType(5,_kInstagram, "kInstagram");
    public static final EThirdPartyPlatformType kGoogle = new EThirdPartyPlatformType(6,_kGoogle, "kGoogle");
    public static final EThirdPartyPlatformType kFacebookPage = new EThirdPartyPlatformType(7,_kFacebookPage, "kFacebookPage");
    private String name = new String();
    private int    value;

    private EThirdPartyPlatformType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Checks all eight slots in order: convert(100) returns kFacebookPage from the last slot, and
     * convert(8) returns null because no constant has code 8.
     */
    public static EThirdPartyPlatformType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static EThirdPartyPlatformType convert(String name){
        for(int i = 0; i < values.length; i++){
            if(values[i].toString().equals(name))
                return values[i];
        }
        return null;
    }

    public int    value() {
        return this.value;
    }

    /**
     * Returns the name given at construction, for instance "kTwitch".
     */
    public String toString(){
        return this.name;
    }
}
