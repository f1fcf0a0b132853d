/*
 * Defines the fixed set of card kinds as singleton CardType objects that pair an integer code with
 * a name. Each constructor call stores its instance in a shared array during static
 * initialization, and the two convert methods look an instance up again by code or by exact name,
 * returning null when nothing matches.
 */
package com.calnorel.wup.nimo_buss;

final public class CardType
{
    /**
     * Seven slots, one per constant. It is declared before the constants so the array already
     * exists when their constructors store into it.
     */
    private static CardType[] __values = new CardType[7];

    //直播;
    final public static int _live_room = 1;
    final public static CardType live_room =new CardType(0, _live_room, "live_room");
    
    //点播节目;
    final public static int _video = 2;
    final public static CardType video =new CardType(1, _video, "video");
    
    //点播节目列表;
    final public static int _video_list = 3;
    final public static CardType video_list =new CardType(2, _video_list, "video_list");
    
    //内部重定向;
    final public static int _LOCAL_REDIRECT = 4;
    final public static CardType LOCAL_REDIRECT =new CardType(3, _LOCAL_REDIRECT, "LOCAL_REDIRECT");
    
    //空类型;
    final public static int _EMPTY = 5;
    final public static CardType EMPTY =new CardType(4, _EMPTY, "EMPTY");
    
    //帖子推荐列表;
    final public static int _POST_RECOMMEND = 6;
    final public static CardType POST_RECOMMEND =new CardType(5, _POST_RECOMMEND, "POST_RECOMMEND");
    
    //游戏推荐列表;
    final public static int _GAME_RECOMMEND = 7;
    final public static CardType GAME_RECOMMEND =new CardType(6, _GAME_RECOMMEND, "GAME_RECOMMEND");
    
    
    private CardType(int index, int value, String T){
        __T = T;
        __value = value;
        __values[index] = this;
    }
    /**
     * Although this field is declared after the constructor, its initializer still runs before the
     * constructor body, so the passed name replaces it.
     */
    private String __T = new String();
    private int __value;
    public int value() {return __value;}
    public String toString() {return __T;}
    public static CardType convert(int value)
    {
        int sz = __values.length;
        for(int i = 0; i < sz; ++i)
        {
            // Codes 1 to 7 sit in slots 0 to 6. convert(4) returns LOCAL_REDIRECT on the fourth
            // check, and convert(8) finds nothing and returns null.
            if(__values[i].value() == value)
                return __values[i];
        }
        return null;
    }
    public static CardType convert(String str)
    {
        int sz = __values.length;
        for(int i = 0; i < sz; ++i)
        {
            // The name comparison is case-sensitive, and a null str never matches.
            if(__values[i].toString().equals(str))
                return __values[i];
        }
        return null;
    }
}
