/*
 * Holds one game record that travels as a JCE struct: 36 fields tagged 0 to 35 in declaration
 * order are encoded by writeTo and decoded by readFrom, and the same field list drives display,
 * equals and hashCode. Android parceling reuses that encoding: writeToParcel stores the writeTo
 * bytes as one byte array, and CREATOR rebuilds a new instance through readFrom. Two local fields,
 * itemType and isGlobal, sit outside the wire format, so they are lost across a parcel round trip
 * and ignored by equality. The two static cache lists are built on the first readFrom and then
 * reused by every later decode.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 游戏实体
 * <br>0 -> APP<br>1 -> WEB<br>2 -> ALL_GAME<br>3 -> PHONE_GAME<br>4 -> PC_GAME<br>5 -> YULE_GAME<br>6 -> id<br>7 -> name<br>8 -> sort<br>9 -> pcLogo<br>10 -> appLogo<br>11 -> recommendColumnIcon<br>12 -> recommendGameIcon<br>13 -> headImage<br>14 -> mobileGamesIcon<br>15 -> type<br>16 -> gameAddr<br>17 -> status<br>18 -> createTime<br>19 -> updateTime<br>20 -> nameLang<br>21 -> switchStatus<br>22 -> businessType<br>23 -> introduction<br>24 -> introductionLang<br>25 -> webHeadImage<br>26 -> description<br>27 -> descriptionLang<br>28 -> gameAbbrList<br>29 -> titleSecond<br>30 -> titleSecondLang<br>31 -> popularValue<br>32 -> templateType<br>33 -> gameTypeCover<br>34 -> childGames<br>35 -> subGameItemList<br>
 */
public class GameEntity extends JceStruct implements Parcelable, Cloneable {

    /**
     * Reverses writeToParcel: createByteArray reads back the single array written there, the bytes
     * are wrapped in a JceInputStream, and readFrom fills a new entity. Because the no-argument
     * constructor is used and the bytes carry no itemType or isGlobal, a parceled title row comes
     * back with itemType ITEM_TYPE_CONTENT and isGlobal false.
     */
    public static final Creator<GameEntity> CREATOR = new Creator<GameEntity>(){
        @Override
        public GameEntity createFromParcel(Parcel parcel){
            byte[] buffer = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buffer);
            // The no-argument constructor supplies the starting values; readFrom then overwrites
            // them tag by tag, and for number fields an absent tag leaves this starting value in
            // place.
            GameEntity result = new GameEntity();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GameEntity[] newArray(int size){
            // Returns an array of null slots of the requested size, as Parcelable.Creator requires
            // for typed array reads.
            return (new GameEntity[size]);
        }
    };
    /**
     * Public itemType marker kept beside the two below; the constructors assign only
     * ITEM_TYPE_CONTENT or ITEM_TYPE_TITLE, while setItemType accepts any int.
     */
    public static final int ITEM_FULL_SPAN_ITEM1 = 536870911;

    /**
     * Default itemType for entities built by the no-argument and full constructors, and so also
     * for every entity CREATOR produces.
     */
    public static final int ITEM_TYPE_CONTENT = 0;

    /**
     * itemType given by the boolean constructor to mark a title row instead of a game entry.
     */
    public static final int ITEM_TYPE_TITLE = 536870912;

    /**
     * Decode template for tag 28: a list holding one empty GameAbbr, passed to the stream's read
     * as the element-type sample. Being static and created lazily on the first readFrom, one
     * template serves every entity.
     */
    static ArrayList<GameAbbr> cache_gameAbbrList;

    /**
     * Decode template for tag 35, built the same way as cache_gameAbbrList but holding one empty
     * SubGameItem.
     */
    static ArrayList<SubGameItem> cache_subGameItemList;

    /**
     * Wire tag 0. Like every String field here it starts empty instead of null, so writeTo
     * includes it unless a caller sets null.
     */
    public String APP = "";

    public String WEB = "";

    /**
     * Wire tag 2. Like the other int and long fields it is written on every writeTo, even when
     * zero.
     */
    public int ALL_GAME = 0;

    public int PHONE_GAME = 0;

    public int PC_GAME = 0;

    public int YULE_GAME = 0;

    public int id = 0;

    public String name = "";

    public int sort = 0;

    public String pcLogo = "";

    public String appLogo = "";

    public String recommendColumnIcon = "";

    public String recommendGameIcon = "";

    public String headImage = "";

    public String mobileGamesIcon = "";

    public int type = 0;

    public String gameAddr = "";

    public int status = 0;

    public long createTime = 0L;

    public long updateTime = 0L;

    public String nameLang = "";

    public int switchStatus = 0;

    public int businessType = 0;

    public String introduction = "";

    public String introductionLang = "";

    public String webHeadImage = "";

    public String description = "";

    public String descriptionLang = "";

    /**
     * Wire tag 28. Unlike the String fields it starts null, so a fresh entity leaves tag 28 out of
     * writeTo until a list is set or decoded.
     */
    public ArrayList<GameAbbr> gameAbbrList = null;

    public String titleSecond = "";

    public String titleSecondLang = "";

    public long popularValue = 0L;

    public int templateType = 0;

    public int gameTypeCover = 0;

    public String childGames = "";

    /**
     * Wire tag 35, the last one; starts null like gameAbbrList and is likewise left out of writeTo
     * while null.
     */
    public ArrayList<SubGameItem> subGameItemList = null;

    /**
     * Local row marker that writeTo, readFrom, display, equals and hashCode all leave out.
     */
    private int itemType = ITEM_TYPE_CONTENT;

    /**
     * Set only by the boolean constructor or setGlobal; defaults to false and, like itemType, is
     * never encoded.
     */
    private boolean isGlobal;

    public GameEntity(){

        // Passes each field's initializer value through its setter; since the setters only assign,
        // strings stay empty, numbers zero, both lists null, and itemType stays ITEM_TYPE_CONTENT.
        this.setAPP(this.APP);
        this.setWEB(this.WEB);
        this.setALL_GAME(this.ALL_GAME);
        this.setPHONE_GAME(this.PHONE_GAME);
        this.setPC_GAME(this.PC_GAME);
        this.setYULE_GAME(this.YULE_GAME);
        this.setId(this.id);
        this.setName(this.name);
        this.setSort(this.sort);
        this.setPcLogo(this.pcLogo);
        this.setAppLogo(this.appLogo);
        this.setRecommendColumnIcon(this.recommendColumnIcon);
        this.setRecommendGameIcon(this.recommendGameIcon);
        this.setHeadImage(this.headImage);
        this.setMobileGamesIcon(this.mobileGamesIcon);
        this.setType(this.type);
        this.setGameAddr(this.gameAddr);
        this.setStatus(this.status);
        this.setCreateTime(this.createTime);
        this.setUpdateTime(this.updateTime);
        this.setNameLang(this.nameLang);
        this.setSwitchStatus(this.switchStatus);
        this.setBusinessType(this.businessType);
        this.setIntroduction(this.introduction);
        this.setIntroductionLang(this.introductionLang);
        this.setWebHeadImage(this.webHeadImage);
        this.setDescription(this.description);
        this.setDescriptionLang(this.descriptionLang);
        this.setGameAbbrList(this.gameAbbrList);
        this.setTitleSecond(this.titleSecond);
        this.setTitleSecondLang(this.titleSecondLang);
        this.setPopularValue(this.popularValue);
        this.setTemplateType(this.templateType);
        this.setGameTypeCover(this.gameTypeCover);
        this.setChildGames(this.childGames);
        this.setSubGameItemList(this.subGameItemList);
    }

    /**
     * Title-row constructor that calls no setters, so the data fields keep their initializers.
     * Those match a default-built entity, so equals reports a title row and a fresh content row as
     * equal even though their itemType differs.
     */
    public GameEntity(boolean isGlobal){
        itemType = ITEM_TYPE_TITLE;
        this.isGlobal = isGlobal;
    }

    /**
     * Takes the 36 values in tag order 0 to 35 and stores them unchanged. Null strings or lists
     * are accepted and are simply left out by writeTo; itemType stays ITEM_TYPE_CONTENT and
     * isGlobal false.
     */
    public GameEntity(String app, String web, int allGame, int phoneGame, int pcGame, int YULEGame, int id, String name, int sort, String pcLogo, String appLogo, String recommendColumnIcon, String recommendGameIcon, String headImage, String mobileGamesIcon, int type, String gameAddr, int status, long createTime, long updateTime, String nameLang, int switchStatus, int businessType, String introduction, String introductionLang, String webHeadImage, String description, String descriptionLang, ArrayList<GameAbbr> gameAbbrList, String titleSecond, String titleSecondLang, long popularValue, int templateType, int gameTypeCover, String childGames, ArrayList<SubGameItem> subGameItemList){

        this.setAPP(app);
        this.setWEB(web);
        this.setALL_GAME(allGame);
        this.setPHONE_GAME(phoneGame);
        this.setPC_GAME(pcGame);
        this.setYULE_GAME(YULEGame);
        this.setId(id);
        this.setName(name);
        this.setSort(sort);
        this.setPcLogo(pcLogo);
        this.setAppLogo(appLogo);
        this.setRecommendColumnIcon(recommendColumnIcon);
        this.setRecommendGameIcon(recommendGameIcon);
        this.setHeadImage(headImage);
        this.setMobileGamesIcon(mobileGamesIcon);
        this.setType(type);
        this.setGameAddr(gameAddr);
        this.setStatus(status);
        this.setCreateTime(createTime);
        this.setUpdateTime(updateTime);
        this.setNameLang(nameLang);
        this.setSwitchStatus(switchStatus);
        this.setBusinessType(businessType);
        this.setIntroduction(introduction);
        this.setIntroductionLang(introductionLang);
        this.setWebHeadImage(webHeadImage);
        this.setDescription(description);
        this.setDescriptionLang(descriptionLang);
        this.setGameAbbrList(gameAbbrList);
        this.setTitleSecond(titleSecond);
        this.setTitleSecondLang(titleSecondLang);
        this.setPopularValue(popularValue);
        this.setTemplateType(templateType);
        this.setGameTypeCover(gameTypeCover);
        this.setChildGames(childGames);
        this.setSubGameItemList(subGameItemList);
    }

    /**
     * Returns the result of super.clone cast to GameEntity. If that call throws
     * CloneNotSupportedException, the exception is swallowed and null is returned, so a caller can
     * receive null.
     */
    public Object clone(){
        Object o = null;
        try {
            o = (GameEntity)super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {}
        return o;
    }

    /**
     * Returns the dotted struct name, while fullClassName returns the bare class name; the two
     * strings differ.
     */
    public String className(){
        return ("NimoBuss.GameEntity");
    }

    /**
     * Zero means the parcel holds no file descriptors; only a byte array is written.
     */
    public int describeContents(){
        return 0;
    }

    /**
     * Appends each of the 36 wire fields with its name, in tag order, through a JceDisplayer at
     * the given nesting level; itemType and isGlobal are not shown.
     */
    public void display(StringBuilder sb, int level){
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.APP, "APP");
        _ds.display(this.WEB, "WEB");
        _ds.display(this.ALL_GAME, "ALL_GAME");
        _ds.display(this.PHONE_GAME, "PHONE_GAME");
        _ds.display(this.PC_GAME, "PC_GAME");
        _ds.display(this.YULE_GAME, "YULE_GAME");
        _ds.display(this.id, "id");
        _ds.display(this.name, "name");
        _ds.display(this.sort, "sort");
        _ds.display(this.pcLogo, "pcLogo");
        _ds.display(this.appLogo, "appLogo");
        _ds.display(this.recommendColumnIcon, "recommendColumnIcon");
        _ds.display(this.recommendGameIcon, "recommendGameIcon");
        _ds.display(this.headImage, "headImage");
        _ds.display(this.mobileGamesIcon, "mobileGamesIcon");
        _ds.display(this.type, "type");
        _ds.display(this.gameAddr, "gameAddr");
        _ds.display(this.status, "status");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.updateTime, "updateTime");
        _ds.display(this.nameLang, "nameLang");
        _ds.display(this.switchStatus, "switchStatus");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.introduction, "introduction");
        _ds.display(this.introductionLang, "introductionLang");
        _ds.display(this.webHeadImage, "webHeadImage");
        _ds.display(this.description, "description");
        _ds.display(this.descriptionLang, "descriptionLang");
        _ds.display(this.gameAbbrList, "gameAbbrList");
        _ds.display(this.titleSecond, "titleSecond");
        _ds.display(this.titleSecondLang, "titleSecondLang");
        _ds.display(this.popularValue, "popularValue");
        _ds.display(this.templateType, "templateType");
        _ds.display(this.gameTypeCover, "gameTypeCover");
        _ds.display(this.childGames, "childGames");
        _ds.display(this.subGameItemList, "subGameItemList");
    }

    /**
     * Compares the 36 wire fields in tag order through JceUtil.equals, and the && chain stops at
     * the first mismatch; itemType and isGlobal are ignored.
     */
    public boolean equals(Object o){
        if (this == o){
            return (true);
        }
        // The exact getClass check means an instance of a subclass never equals a plain
        // GameEntity, and null gives false before any cast.
        if (o == null || (this.getClass() != o.getClass())){
            return (false);
        }
        GameEntity t = (GameEntity)o;
        return (JceUtil.equals(this.APP, t.APP) && JceUtil.equals(this.WEB, t.WEB) && JceUtil.equals(this.ALL_GAME, t.ALL_GAME) && JceUtil.equals(this.PHONE_GAME, t.PHONE_GAME) && JceUtil.equals(this.PC_GAME, t.PC_GAME) && JceUtil.equals(this.YULE_GAME, t.YULE_GAME) && JceUtil.equals(this.id, t.id) && JceUtil.equals(this.name, t.name) && JceUtil.equals(this.sort, t.sort) && JceUtil.equals(this.pcLogo, t.pcLogo) && JceUtil.equals(this.appLogo, t.appLogo) && JceUtil.equals(this.recommendColumnIcon, t.recommendColumnIcon) && JceUtil.equals(this.recommendGameIcon, t.recommendGameIcon) && JceUtil.equals(this.headImage, t.headImage) && JceUtil.equals(this.mobileGamesIcon, t.mobileGamesIcon) && JceUtil.equals(this.type, t.type) && JceUtil.equals(this.gameAddr, t.gameAddr) && JceUtil.equals(this.status, t.status) && JceUtil.equals(this.createTime, t.createTime) && JceUtil.equals(this.updateTime, t.updateTime) && JceUtil.equals(this.nameLang, t.nameLang) && JceUtil.equals(this.switchStatus, t.switchStatus) && JceUtil.equals(this.businessType, t.businessType) && JceUtil.equals(this.introduction, t.introduction) && JceUtil.equals(this.introductionLang, t.introductionLang) && JceUtil.equals(this.webHeadImage, t.webHeadImage) && JceUtil.equals(this.description, t.description) && JceUtil.equals(this.descriptionLang, t.descriptionLang) && JceUtil.equals(this.gameAbbrList, t.gameAbbrList) && JceUtil.equals(this.titleSecond, t.titleSecond) && JceUtil.equals(this.titleSecondLang, t.titleSecondLang) && JceUtil.equals(this.popularValue, t.popularValue) && JceUtil.equals(this.templateType, t.templateType) && JceUtil.equals(this.gameTypeCover, t.gameTypeCover) && JceUtil.equals(this.childGames, t.childGames) && JceUtil.equals(this.subGameItemList, t.subGameItemList));
    }

    public String fullClassName(){
        return ("GameEntity");
    }

    public int getALL_GAME(){
        return this.ALL_GAME;
    }

    public String getAPP(){
        return this.APP;
    }

    public String getAppLogo(){
        return this.appLogo;
    }

    public int getBusinessType(){
        return this.businessType;
    }

    public String getChildGames(){
        return this.childGames;
    }

    public long getCreateTime(){
        return this.createTime;
    }

    public String getDescription(){
        return this.description;
    }

    public String getDescriptionLang(){
        return this.descriptionLang;
    }

    /**
     * Returns the stored list itself, possibly null; changes made through it alter this entity and
     * its next writeTo.
     */
    public ArrayList<GameAbbr> getGameAbbrList(){
        return this.gameAbbrList;
    }

    public String getGameAddr(){
        return this.gameAddr;
    }

    public int getGameTypeCover(){
        return this.gameTypeCover;
    }

    public String getHeadImage(){
        return this.headImage;
    }

    public int getId(){
        return this.id;
    }

    public String getIntroduction(){
        return this.introduction;
    }

    public String getIntroductionLang(){
        return this.introductionLang;
    }

    /**
     * Not restored by CREATOR, so a parceled entity reports ITEM_TYPE_CONTENT here whatever it
     * held before.
     */
    public int getItemType(){
        return this.itemType;
    }

    public String getMobileGamesIcon(){
        return this.mobileGamesIcon;
    }

    public String getName(){
        return this.name;
    }

    public String getNameLang(){
        return this.nameLang;
    }

    public int getPC_GAME(){
        return this.PC_GAME;
    }

    public int getPHONE_GAME(){
        return this.PHONE_GAME;
    }

    public String getPcLogo(){
        return this.pcLogo;
    }

    public long getPopularValue(){
        return this.popularValue;
    }

    public String getRecommendColumnIcon(){
        return this.recommendColumnIcon;
    }

    public String getRecommendGameIcon(){
        return this.recommendGameIcon;
    }

    public int getSort(){
        return this.sort;
    }

    public int getStatus(){
        return this.status;
    }

    /**
     * Returns the stored list itself, possibly null, so edits through it change this entity
     * directly.
     */
    public ArrayList<SubGameItem> getSubGameItemList(){
        return this.subGameItemList;
    }

    public int getSwitchStatus(){
        return this.switchStatus;
    }

    public int getTemplateType(){
        return this.templateType;
    }

    public String getTitleSecond(){
        return this.titleSecond;
    }

    public String getTitleSecondLang(){
        return this.titleSecondLang;
    }

    public int getType(){
        return this.type;
    }

    public long getUpdateTime(){
        return this.updateTime;
    }

    public String getWEB(){
        return this.WEB;
    }

    public String getWebHeadImage(){
        return this.webHeadImage;
    }

    public int getYULE_GAME(){
        return this.YULE_GAME;
    }

    /**
     * Builds one JceUtil hash per wire field, in the same order equals compares them, and combines
     * them with Arrays.hashCode, which starts at 1 and folds each value in as 31 times the running
     * result plus the element. For two hashes 5 and 7 that gives (31*1+5)*31+7 = 1123. Because
     * both methods use the same 36 fields, equal entities hash alike.
     */
    public int hashCode(){
        int[] result = new int[]{JceUtil.hashCode(this.APP), JceUtil.hashCode(this.WEB), JceUtil.hashCode(this.ALL_GAME), JceUtil.hashCode(this.PHONE_GAME), JceUtil.hashCode(this.PC_GAME), JceUtil.hashCode(this.YULE_GAME), JceUtil.hashCode(this.id), JceUtil.hashCode(this.name), JceUtil.hashCode(this.sort), JceUtil.hashCode(this.pcLogo), JceUtil.hashCode(this.appLogo), JceUtil.hashCode(this.recommendColumnIcon), JceUtil.hashCode(this.recommendGameIcon), JceUtil.hashCode(this.headImage), JceUtil.hashCode(this.mobileGamesIcon), JceUtil.hashCode(this.type), JceUtil.hashCode(this.gameAddr), JceUtil.hashCode(this.status), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.updateTime), JceUtil.hashCode(this.nameLang), JceUtil.hashCode(this.switchStatus), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.introduction), JceUtil.hashCode(this.introductionLang), JceUtil.hashCode(this.webHeadImage), JceUtil.hashCode(this.description), JceUtil.hashCode(this.descriptionLang), JceUtil.hashCode(this.gameAbbrList), JceUtil.hashCode(this.titleSecond), JceUtil.hashCode(this.titleSecondLang), JceUtil.hashCode(this.popularValue), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.gameTypeCover), JceUtil.hashCode(this.childGames), JceUtil.hashCode(this.subGameItemList)};
        return (Arrays.hashCode(result));
    }

    public boolean isGlobal(){
        return this.isGlobal;
    }

    /**
     * Decodes tags 0 to 35 in ascending order, matching writeTo, and assigns each through its
     * setter; every tag is read as optional. For number fields the current value is passed as the
     * first argument, which the stream returns when the tag is absent, so a missing number keeps
     * whatever the entity held before the call.
     */
    public void readFrom(JceInputStream _is){
        this.setAPP(_is.readString(0, false));
        this.setWEB(_is.readString(1, false));
        this.setALL_GAME(_is.read(this.ALL_GAME, 2, false));
        this.setPHONE_GAME(_is.read(this.PHONE_GAME, 3, false));
        this.setPC_GAME(_is.read(this.PC_GAME, 4, false));
        this.setYULE_GAME(_is.read(this.YULE_GAME, 5, false));
        this.setId(_is.read(this.id, 6, false));
        this.setName(_is.readString(7, false));
        this.setSort(_is.read(this.sort, 8, false));
        this.setPcLogo(_is.readString(9, false));
        this.setAppLogo(_is.readString(10, false));
        this.setRecommendColumnIcon(_is.readString(11, false));
        this.setRecommendGameIcon(_is.readString(12, false));
        this.setHeadImage(_is.readString(13, false));
        this.setMobileGamesIcon(_is.readString(14, false));
        this.setType(_is.read(this.type, 15, false));
        this.setGameAddr(_is.readString(16, false));
        this.setStatus(_is.read(this.status, 17, false));
        this.setCreateTime(_is.read(this.createTime, 18, false));
        this.setUpdateTime(_is.read(this.updateTime, 19, false));
        this.setNameLang(_is.readString(20, false));
        this.setSwitchStatus(_is.read(this.switchStatus, 21, false));
        this.setBusinessType(_is.read(this.businessType, 22, false));
        this.setIntroduction(_is.readString(23, false));
        this.setIntroductionLang(_is.readString(24, false));
        this.setWebHeadImage(_is.readString(25, false));
        this.setDescription(_is.readString(26, false));
        this.setDescriptionLang(_is.readString(27, false));
        // Builds the tag 28 template once, on the first decode by any instance; later calls find
        // it non-null and reuse it.
        if (cache_gameAbbrList == null){
            cache_gameAbbrList = new ArrayList();
            GameAbbr var_gameAbbr = new GameAbbr();
            cache_gameAbbrList.add(var_gameAbbr);
        }
        // The cast is unchecked; whatever list read returns replaces the previous gameAbbrList.
        this.setGameAbbrList((ArrayList<GameAbbr>)_is.read(cache_gameAbbrList, 28, false));
        this.setTitleSecond(_is.readString(29, false));
        this.setTitleSecondLang(_is.readString(30, false));
        this.setPopularValue(_is.read(this.popularValue, 31, false));
        this.setTemplateType(_is.read(this.templateType, 32, false));
        this.setGameTypeCover(_is.read(this.gameTypeCover, 33, false));
        this.setChildGames(_is.readString(34, false));
        // Same lazy one-time template setup as for tag 28, here with one empty SubGameItem as the
        // element sample.
        if (cache_subGameItemList == null){
            cache_subGameItemList = new ArrayList();
            SubGameItem var_subGameItem = new SubGameItem();
            cache_subGameItemList.add(var_subGameItem);
        }
        this.setSubGameItemList((ArrayList<SubGameItem>)_is.read(cache_subGameItemList, 35, false));
    }

    public void setALL_GAME(int aLLGAME){
        this.ALL_GAME = aLLGAME;
    }

    public void setAPP(String aPP){
        this.APP = aPP;
    }

    public void setAppLogo(String appLogo){
        this.appLogo = appLogo;
    }

    public void setBusinessType(int businessType){
        this.businessType = businessType;
    }

    public void setChildGames(String childGames){
        this.childGames = childGames;
    }

    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setDescriptionLang(String descriptionLang){
        this.descriptionLang = descriptionLang;
    }

    public void setGameAbbrList(ArrayList<GameAbbr> gameAbbrList){
        this.gameAbbrList = gameAbbrList;
    }

    public void setGameAddr(String gameAddr){
        this.gameAddr = gameAddr;
    }

    public void setGameTypeCover(int gameTypeCover){
        this.gameTypeCover = gameTypeCover;
    }

    /**
     * Changes only the local flag; encoding, display and equality are unaffected.
     */
    public void setGlobal(boolean global){
        isGlobal = global;
    }

    public void setHeadImage(String headImage){
        this.headImage = headImage;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }

    public void setIntroductionLang(String introductionLang){
        this.introductionLang = introductionLang;
    }

    /**
     * Accepts any int, not only the ITEM_ constants; like isGlobal the value is never encoded.
     */
    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    public void setMobileGamesIcon(String mobileGamesIcon){
        this.mobileGamesIcon = mobileGamesIcon;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setNameLang(String nameLang){
        this.nameLang = nameLang;
    }

    public void setPC_GAME(int pCGAME){
        this.PC_GAME = pCGAME;
    }

    public void setPHONE_GAME(int pHONEGAME){
        this.PHONE_GAME = pHONEGAME;
    }

    public void setPcLogo(String pcLogo){
        this.pcLogo = pcLogo;
    }

    public void setPopularValue(long popularValue){
        this.popularValue = popularValue;
    }

    public void setRecommendColumnIcon(String recommendColumnIcon){
        this.recommendColumnIcon = recommendColumnIcon;
    }

    public void setRecommendGameIcon(String recommendGameIcon){
        this.recommendGameIcon = recommendGameIcon;
    }

    public void setSort(int sort){
        this.sort = sort;
    }

    public void setStatus(int status){
        this.status = status;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this entity
     * and in its next writeTo.
     */
    public void setSubGameItemList(ArrayList<SubGameItem> subGameItemList){
        this.subGameItemList = subGameItemList;
    }

    public void setSwitchStatus(int switchStatus){
        this.switchStatus = switchStatus;
    }

    public void setTemplateType(int templateType){
        this.templateType = templateType;
    }

    public void setTitleSecond(String titleSecond){
        this.titleSecond = titleSecond;
    }

    public void setTitleSecondLang(String titleSecondLang){
        this.titleSecondLang = titleSecondLang;
    }

    public void setType(int type){
        this.type = type;
    }

    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }

    public void setWEB(String wEB){
        this.WEB = wEB;
    }

    public void setWebHeadImage(String webHeadImage){
        this.webHeadImage = webHeadImage;
    }

    public void setYULE_GAME(int yULEGAME){
        this.YULE_GAME = yULEGAME;
    }

    /**
     * Writes tags 0 to 35 in ascending order. String and list fields are written only when
     * non-null, so a null value drops its tag, while int and long fields are always written, zero
     * included. Tag numbers here must stay in step with readFrom and with the class comment's map,
     * or bytes written by one side decode into the wrong fields on the other.
     */
    public void writeTo(JceOutputStream _os){
        if (this.APP != null){
            _os.write(this.APP, 0);
        }
        if (this.WEB != null){
            _os.write(this.WEB, 1);
        }
        _os.write(this.ALL_GAME, 2);
        _os.write(this.PHONE_GAME, 3);
        _os.write(this.PC_GAME, 4);
        _os.write(this.YULE_GAME, 5);
        _os.write(this.id, 6);
        if (this.name != null){
            _os.write(this.name, 7);
        }
        _os.write(this.sort, 8);
        if (this.pcLogo != null){
            _os.write(this.pcLogo, 9);
        }
        if (this.appLogo != null){
            _os.write(this.appLogo, 10);
        }
        if (this.recommendColumnIcon != null){
            _os.write(this.recommendColumnIcon, 11);
        }
        if (this.recommendGameIcon != null){
            _os.write(this.recommendGameIcon, 12);
        }
        if (this.headImage != null){
            _os.write(this.headImage, 13);
        }
        if (this.mobileGamesIcon != null){
            _os.write(this.mobileGamesIcon, 14);
        }
        _os.write(this.type, 15);
        if (this.gameAddr != null){
            _os.write(this.gameAddr, 16);
        }
        _os.write(this.status, 17);
        _os.write(this.createTime, 18);
        _os.write(this.updateTime, 19);
        if (this.nameLang != null){
            _os.write(this.nameLang, 20);
        }
        _os.write(this.switchStatus, 21);
        _os.write(this.businessType, 22);
        if (this.introduction != null){
            _os.write(this.introduction, 23);
        }
        if (this.introductionLang != null){
            _os.write(this.introductionLang, 24);
        }
        if (this.webHeadImage != null){
            _os.write(this.webHeadImage, 25);
        }
        if (this.description != null){
            _os.write(this.description, 26);
        }
        if (this.descriptionLang != null){
            _os.write(this.descriptionLang, 27);
        }
        // A null list omits tag 28 entirely, whereas an empty but non-null list is still written.
        if (this.gameAbbrList != null){
            _os.write(this.gameAbbrList, 28);
        }
        if (this.titleSecond != null){
            _os.write(this.titleSecond, 29);
        }
        if (this.titleSecondLang != null){
            _os.write(this.titleSecondLang, 30);
        }
        _os.write(this.popularValue, 31);
        _os.write(this.templateType, 32);
        _os.write(this.gameTypeCover, 33);
        if (this.childGames != null){
            _os.write(this.childGames, 34);
        }
        // Last tag; on decode readFrom reads it back with cache_subGameItemList as the template.
        if (this.subGameItemList != null){
            _os.write(this.subGameItemList, 35);
        }
    }

    /**
     * The flags argument is not used. The whole entity goes into the Parcel as one JCE byte
     * array, and CREATOR decodes it.
     */
    public void writeToParcel(Parcel parcel, int flags){
        // A new stream is used for each call, so the parcel receives only this entity's bytes.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // Written as a single array so that createByteArray in CREATOR reads the whole entity back
        // in one call; the two calls must stay paired.
        parcel.writeByteArray(_os.toByteArray());
    }
}
