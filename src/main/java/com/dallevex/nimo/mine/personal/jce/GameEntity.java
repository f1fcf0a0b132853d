/*
 * Holds one game record as a JCE struct whose 36 fields carry wire tags 0 to 35, plus two
 * in-memory list-row fields. writeTo encodes the tagged fields in tag order and readFrom decodes
 * them by the same tags. The Parcelable support is layered on that pair: writeToParcel stores the
 * encoded bytes and CREATOR decodes them into a default-constructed entity. equals, hashCode and
 * display work over the same tagged fields. Two static prototype lists, built on the first
 * readFrom and shared by all instances, give the decoder the element types of the two list fields.
 */
package com.dallevex.nimo.mine.personal.jce;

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
 * Extends JceStruct so the JCE streams can drive writeTo and readFrom, and implements Parcelable
 * so an instance can be passed in a Parcel as one encoded byte array.
 */
public class GameEntity extends JceStruct implements Cloneable, Parcelable {
    /**
     * Assigned in the static block below, after both caches are reset to null; it is the only way
     * a GameEntity is read back from a Parcel.
     */
    public static final Parcelable.Creator<GameEntity> CREATOR;
    public static final int ITEM_FULL_SPAN_ITEM1 = 536870911;
    /**
     * Equals the starting value of itemType, so entities built by the no-argument and full
     * constructors count as content rows.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    /**
     * The boolean constructor writes this same value into itemType as a bare literal rather than
     * through this constant, so the two have to be changed together.
     */
    public static final int ITEM_TYPE_TITLE = 536870912;
    /**
     * Prototype list handed to the decoder for tag 28 so it has a GameAbbr to model elements on;
     * it is filled lazily by the first readFrom and then shared by every instance.
     */
    static ArrayList<GameAbbr> cache_gameAbbrList;
    /**
     * Same role for tag 35, holding a single SubGameItem prototype once the first readFrom has
     * run.
     */
    static ArrayList<SubGameItem> cache_subGameItemList;
    /**
     * String fields start as empty strings, not null, so a freshly built entity writes every
     * string tag; only a null passed to a setter or to the full constructor makes writeTo skip
     * that tag.
     */
    public String APP = "";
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
    public String WEB = "";
    public String webHeadImage = "";
    public String description = "";
    public String descriptionLang = "";
    /**
     * Starts null, unlike the strings, so writeTo leaves tag 28 out until a list is set or
     * decoded.
     */
    public ArrayList<GameAbbr> gameAbbrList = null;
    public String titleSecond = "";
    public String titleSecondLang = "";
    public long popularValue = 0L;
    public int templateType = 0;
    public int gameTypeCover = 0;
    public String childGames = "";
    /**
     * Also starts null, so tag 35 is omitted by writeTo until a list is assigned.
     */
    public ArrayList<SubGameItem> subGameItemList = null;
    /**
     * Has no JCE tag: writeTo, readFrom, equals, hashCode and display all ignore it, so an entity
     * rebuilt from a Parcel comes back with itemType 0.
     */
    private int itemType = 0;
    /**
     * Likewise untagged; after a Parcel round trip it is false, because CREATOR uses the
     * no-argument constructor, which never touches it.
     */
    private boolean isGlobal;

    static {
        // Both caches start null so that readFrom builds each prototype on its first call.
        GameEntity.cache_gameAbbrList = null;
        GameEntity.cache_subGameItemList = null;
        // createFromParcel reads exactly one byte array, matching the single array writeToParcel
        // writes; extra Parcel writes added on one side only would misalign the stream.
        CREATOR = new Parcelable.Creator<GameEntity>() {
            public GameEntity createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(bytes);
                GameEntity gameEntity = new GameEntity();
                // Decoding goes into a fresh default entity, so numeric fields whose tags are
                // absent from the bytes keep their zero starting values, since readFrom passes the
                // current values as fallbacks.
                gameEntity.readFrom(jceInputStream);
                return gameEntity;
            }

            public GameEntity[] newArray(int size) {
                return new GameEntity[size];
            }
        };
    }

    /**
     * Each setter receives the field's own value, which the field initializers have already set
     * before this body runs, so the result is empty strings, zero numbers, null lists, itemType 0
     * and isGlobal false.
     */
    public GameEntity() {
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
     * Stores each argument through its setter in tag order. Nulls are kept as given, and both
     * lists are kept by reference, so later changes to the caller's lists show up in this entity.
     * itemType and isGlobal stay at 0 and false.
     */
    public GameEntity(final String app, final String web, final int all_game, final int phone_game, final int pc_game, final int yule_game, final int id, final String name, final int sort, final String pcLogo, final String appLogo, final String recommendColumnIcon, final String recommendGameIcon, final String headImage, final String mobileGamesIcon, final int type, final String gameAddr, final int status, final long createTime, final long updateTime, final String nameLang, final int switchStatus, final int businessType, final String introduction, final String introductionLang, final String webHeadImage, final String description, final String descriptionLang, final ArrayList<GameAbbr> gameAbbrList, final String titleSecond, final String titleSecondLang, final long popularValue, final int templateType, final int gameTypeCover, final String childGames, final ArrayList<SubGameItem> subGameItemList) {
        this.setAPP(app);
        this.setWEB(web);
        this.setALL_GAME(all_game);
        this.setPHONE_GAME(phone_game);
        this.setPC_GAME(pc_game);
        this.setYULE_GAME(yule_game);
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
     * Builds a title row. Only itemType and isGlobal are set here; every tagged field keeps its
     * initializer, so the entity holds empty strings, zeros and null lists.
     */
    public GameEntity(boolean isGlobal) {
        itemType = 536870912;
        this.isGlobal = isGlobal;
    }

    public String getAPP() {
        return this.APP;
    }

    public void setAPP(final String APP) {
        this.APP = APP;
    }

    public String getWEB() {
        return this.WEB;
    }

    public void setWEB(final String WEB) {
        this.WEB = WEB;
    }

    public int getALL_GAME() {
        return this.ALL_GAME;
    }

    public void setALL_GAME(final int ALL_GAME) {
        this.ALL_GAME = ALL_GAME;
    }

    public int getPHONE_GAME() {
        return this.PHONE_GAME;
    }

    public void setPHONE_GAME(final int PHONE_GAME) {
        this.PHONE_GAME = PHONE_GAME;
    }

    public int getPC_GAME() {
        return this.PC_GAME;
    }

    public void setPC_GAME(final int PC_GAME) {
        this.PC_GAME = PC_GAME;
    }

    public int getYULE_GAME() {
        return this.YULE_GAME;
    }

    public void setYULE_GAME(final int YULE_GAME) {
        this.YULE_GAME = YULE_GAME;
    }

    public int getId() {
        return this.id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(final int sort) {
        this.sort = sort;
    }

    public String getPcLogo() {
        return this.pcLogo;
    }

    public void setPcLogo(final String pcLogo) {
        this.pcLogo = pcLogo;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public void setAppLogo(final String appLogo) {
        this.appLogo = appLogo;
    }

    public String getRecommendColumnIcon() {
        return this.recommendColumnIcon;
    }

    public void setRecommendColumnIcon(final String recommendColumnIcon) {
        this.recommendColumnIcon = recommendColumnIcon;
    }

    public String getRecommendGameIcon() {
        return this.recommendGameIcon;
    }

    public void setRecommendGameIcon(final String recommendGameIcon) {
        this.recommendGameIcon = recommendGameIcon;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public void setHeadImage(final String headImage) {
        this.headImage = headImage;
    }

    public String getMobileGamesIcon() {
        return this.mobileGamesIcon;
    }

    public void setMobileGamesIcon(final String mobileGamesIcon) {
        this.mobileGamesIcon = mobileGamesIcon;
    }

    public int getType() {
        return this.type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public String getGameAddr() {
        return this.gameAddr;
    }

    public void setGameAddr(final String gameAddr) {
        this.gameAddr = gameAddr;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }

    public String getNameLang() {
        return this.nameLang;
    }

    public void setNameLang(final String nameLang) {
        this.nameLang = nameLang;
    }

    public int getSwitchStatus() {
        return this.switchStatus;
    }

    public void setSwitchStatus(final int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(final int businessType) {
        this.businessType = businessType;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setIntroduction(final String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionLang() {
        return this.introductionLang;
    }

    public void setIntroductionLang(final String introductionLang) {
        this.introductionLang = introductionLang;
    }

    public String getWebHeadImage() {
        return this.webHeadImage;
    }

    public void setWebHeadImage(final String webHeadImage) {
        this.webHeadImage = webHeadImage;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getDescriptionLang() {
        return this.descriptionLang;
    }

    public void setDescriptionLang(final String descriptionLang) {
        this.descriptionLang = descriptionLang;
    }

    public ArrayList<GameAbbr> getGameAbbrList() {
        return this.gameAbbrList;
    }

    /**
     * Keeps the caller's list itself with no copy; a null value makes writeTo skip tag 28.
     */
    public void setGameAbbrList(final ArrayList<GameAbbr> gameAbbrList) {
        this.gameAbbrList = gameAbbrList;
    }

    public String getTitleSecond() {
        return this.titleSecond;
    }

    public void setTitleSecond(final String titleSecond) {
        this.titleSecond = titleSecond;
    }

    public String getTitleSecondLang() {
        return this.titleSecondLang;
    }

    public void setTitleSecondLang(final String titleSecondLang) {
        this.titleSecondLang = titleSecondLang;
    }

    public long getPopularValue() {
        return this.popularValue;
    }

    public void setPopularValue(final long popularValue) {
        this.popularValue = popularValue;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(final int templateType) {
        this.templateType = templateType;
    }

    public int getGameTypeCover() {
        return this.gameTypeCover;
    }

    public void setGameTypeCover(final int gameTypeCover) {
        this.gameTypeCover = gameTypeCover;
    }

    public String getChildGames() {
        return this.childGames;
    }

    public void setChildGames(final String childGames) {
        this.childGames = childGames;
    }

    public ArrayList<SubGameItem> getSubGameItemList() {
        return this.subGameItemList;
    }

    /**
     * Keeps the caller's list itself with no copy; a null value makes writeTo skip tag 35.
     */
    public void setSubGameItemList(final ArrayList<SubGameItem> subGameItemList) {
        this.subGameItemList = subGameItemList;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * GameEntity. It then compares the 36 tagged fields through JceUtil.equals. itemType and
     * isGlobal are not compared, so a title row from GameEntity(true) equals a default-constructed
     * entity.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final GameEntity gameEntity = (GameEntity) o;
        return JceUtil.equals(this.APP, gameEntity.APP) && JceUtil.equals(this.WEB, gameEntity.WEB) && JceUtil.equals(this.ALL_GAME, gameEntity.ALL_GAME) && JceUtil.equals(this.PHONE_GAME, gameEntity.PHONE_GAME) && JceUtil.equals(this.PC_GAME, gameEntity.PC_GAME) && JceUtil.equals(this.YULE_GAME, gameEntity.YULE_GAME) && JceUtil.equals(this.id, gameEntity.id) && JceUtil.equals(this.name, gameEntity.name) && JceUtil.equals(this.sort, gameEntity.sort) && JceUtil.equals(this.pcLogo, gameEntity.pcLogo) && JceUtil.equals(this.appLogo, gameEntity.appLogo) && JceUtil.equals(this.recommendColumnIcon, gameEntity.recommendColumnIcon) && JceUtil.equals(this.recommendGameIcon, gameEntity.recommendGameIcon) && JceUtil.equals(this.headImage, gameEntity.headImage) && JceUtil.equals(this.mobileGamesIcon, gameEntity.mobileGamesIcon) && JceUtil.equals(this.type, gameEntity.type) && JceUtil.equals(this.gameAddr, gameEntity.gameAddr) && JceUtil.equals(this.status, gameEntity.status) && JceUtil.equals(this.createTime, gameEntity.createTime) && JceUtil.equals(this.updateTime, gameEntity.updateTime) && JceUtil.equals(this.nameLang, gameEntity.nameLang) && JceUtil.equals(this.switchStatus, gameEntity.switchStatus) && JceUtil.equals(this.businessType, gameEntity.businessType) && JceUtil.equals(this.introduction, gameEntity.introduction) && JceUtil.equals(this.introductionLang, gameEntity.introductionLang) && JceUtil.equals(this.webHeadImage, gameEntity.webHeadImage) && JceUtil.equals(this.description, gameEntity.description) && JceUtil.equals(this.descriptionLang, gameEntity.descriptionLang) && JceUtil.equals(this.gameAbbrList, gameEntity.gameAbbrList) && JceUtil.equals(this.titleSecond, gameEntity.titleSecond) && JceUtil.equals(this.titleSecondLang, gameEntity.titleSecondLang) && JceUtil.equals(this.popularValue, gameEntity.popularValue) && JceUtil.equals(this.templateType, gameEntity.templateType) && JceUtil.equals(this.gameTypeCover, gameEntity.gameTypeCover) && JceUtil.equals(this.childGames, gameEntity.childGames) && JceUtil.equals(this.subGameItemList, gameEntity.subGameItemList);
    }

    /**
     * Hashes the same 36 fields as equals, in the same order, each through JceUtil.hashCode, and
     * folds the array with Arrays.hashCode (starting at 1, result = 31 * result + element).
     * Leaving out itemType and isGlobal keeps it in step with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.APP), JceUtil.hashCode(this.WEB), JceUtil.hashCode(this.ALL_GAME), JceUtil.hashCode(this.PHONE_GAME), JceUtil.hashCode(this.PC_GAME), JceUtil.hashCode(this.YULE_GAME), JceUtil.hashCode(this.id), JceUtil.hashCode(this.name), JceUtil.hashCode(this.sort), JceUtil.hashCode(this.pcLogo), JceUtil.hashCode(this.appLogo), JceUtil.hashCode(this.recommendColumnIcon), JceUtil.hashCode(this.recommendGameIcon), JceUtil.hashCode(this.headImage), JceUtil.hashCode(this.mobileGamesIcon), JceUtil.hashCode(this.type), JceUtil.hashCode(this.gameAddr), JceUtil.hashCode(this.status), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.updateTime), JceUtil.hashCode(this.nameLang), JceUtil.hashCode(this.switchStatus), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.introduction), JceUtil.hashCode(this.introductionLang), JceUtil.hashCode(this.webHeadImage), JceUtil.hashCode(this.description), JceUtil.hashCode(this.descriptionLang), JceUtil.hashCode(this.gameAbbrList), JceUtil.hashCode(this.titleSecond), JceUtil.hashCode(this.titleSecondLang), JceUtil.hashCode(this.popularValue), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.gameTypeCover), JceUtil.hashCode(this.childGames), JceUtil.hashCode(this.subGameItemList)});
    }

    /**
     * Returns whatever the superclass clone yields. If that throws CloneNotSupportedException the
     * exception is swallowed and null is returned, so a caller casting the result has to allow for
     * null.
     */
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return clone;
    }

    /**
     * Emits the fields in ascending tag order 0 to 35. Primitive fields are always written; string
     * and list fields are written only when non-null. For example, a default-constructed entity
     * writes tags 0 to 27 and 29 to 34 but not 28 or 35. Each tag must match the one readFrom
     * uses, or existing encoded data would decode into the wrong field.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.APP != null) {
            jceOutputStream.write(this.APP, 0);
        }
        if (this.WEB != null) {
            jceOutputStream.write(this.WEB, 1);
        }
        // These int fields have no null check and are written on every call, zero included, as are
        // the long fields at tags 18, 19 and 31.
        jceOutputStream.write(this.ALL_GAME, 2);
        jceOutputStream.write(this.PHONE_GAME, 3);
        jceOutputStream.write(this.PC_GAME, 4);
        jceOutputStream.write(this.YULE_GAME, 5);
        jceOutputStream.write(this.id, 6);
        if (this.name != null) {
            jceOutputStream.write(this.name, 7);
        }
        jceOutputStream.write(this.sort, 8);
        if (this.pcLogo != null) {
            jceOutputStream.write(this.pcLogo, 9);
        }
        if (this.appLogo != null) {
            jceOutputStream.write(this.appLogo, 10);
        }
        if (this.recommendColumnIcon != null) {
            jceOutputStream.write(this.recommendColumnIcon, 11);
        }
        if (this.recommendGameIcon != null) {
            jceOutputStream.write(this.recommendGameIcon, 12);
        }
        if (this.headImage != null) {
            jceOutputStream.write(this.headImage, 13);
        }
        if (this.mobileGamesIcon != null) {
            jceOutputStream.write(this.mobileGamesIcon, 14);
        }
        jceOutputStream.write(this.type, 15);
        if (this.gameAddr != null) {
            jceOutputStream.write(this.gameAddr, 16);
        }
        jceOutputStream.write(this.status, 17);
        jceOutputStream.write(this.createTime, 18);
        jceOutputStream.write(this.updateTime, 19);
        if (this.nameLang != null) {
            jceOutputStream.write(this.nameLang, 20);
        }
        jceOutputStream.write(this.switchStatus, 21);
        jceOutputStream.write(this.businessType, 22);
        if (this.introduction != null) {
            jceOutputStream.write(this.introduction, 23);
        }
        if (this.introductionLang != null) {
            jceOutputStream.write(this.introductionLang, 24);
        }
        if (this.webHeadImage != null) {
            jceOutputStream.write(this.webHeadImage, 25);
        }
        if (this.description != null) {
            jceOutputStream.write(this.description, 26);
        }
        if (this.descriptionLang != null) {
            jceOutputStream.write(this.descriptionLang, 27);
        }
        // The stream encodes the GameAbbr elements; a null list omits the tag entirely rather than
        // writing an empty list.
        if (this.gameAbbrList != null) {
            jceOutputStream.write(this.gameAbbrList, 28);
        }
        if (this.titleSecond != null) {
            jceOutputStream.write(this.titleSecond, 29);
        }
        if (this.titleSecondLang != null) {
            jceOutputStream.write(this.titleSecondLang, 30);
        }
        jceOutputStream.write(this.popularValue, 31);
        jceOutputStream.write(this.templateType, 32);
        jceOutputStream.write(this.gameTypeCover, 33);
        if (this.childGames != null) {
            jceOutputStream.write(this.childGames, 34);
        }
        if (this.subGameItemList != null) {
            jceOutputStream.write(this.subGameItemList, 35);
        }
    }

    /**
     * Reads every tag as optional, marked by the false argument, in the same order writeTo uses.
     * For numeric fields the current value is passed in as the fallback when the tag is absent:
     * decoding data that lacks tag 6 into an entity whose id is already 7 leaves id at 7. The
     * string reads take no such fallback value.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.setAPP(jceInputStream.readString(0, false));
        this.setWEB(jceInputStream.readString(1, false));
        this.setALL_GAME(jceInputStream.read(this.ALL_GAME, 2, false));
        this.setPHONE_GAME(jceInputStream.read(this.PHONE_GAME, 3, false));
        this.setPC_GAME(jceInputStream.read(this.PC_GAME, 4, false));
        this.setYULE_GAME(jceInputStream.read(this.YULE_GAME, 5, false));
        this.setId(jceInputStream.read(this.id, 6, false));
        this.setName(jceInputStream.readString(7, false));
        this.setSort(jceInputStream.read(this.sort, 8, false));
        this.setPcLogo(jceInputStream.readString(9, false));
        this.setAppLogo(jceInputStream.readString(10, false));
        this.setRecommendColumnIcon(jceInputStream.readString(11, false));
        this.setRecommendGameIcon(jceInputStream.readString(12, false));
        this.setHeadImage(jceInputStream.readString(13, false));
        this.setMobileGamesIcon(jceInputStream.readString(14, false));
        this.setType(jceInputStream.read(this.type, 15, false));
        this.setGameAddr(jceInputStream.readString(16, false));
        this.setStatus(jceInputStream.read(this.status, 17, false));
        this.setCreateTime(jceInputStream.read(this.createTime, 18, false));
        this.setUpdateTime(jceInputStream.read(this.updateTime, 19, false));
        this.setNameLang(jceInputStream.readString(20, false));
        this.setSwitchStatus(jceInputStream.read(this.switchStatus, 21, false));
        this.setBusinessType(jceInputStream.read(this.businessType, 22, false));
        this.setIntroduction(jceInputStream.readString(23, false));
        this.setIntroductionLang(jceInputStream.readString(24, false));
        this.setWebHeadImage(jceInputStream.readString(25, false));
        this.setDescription(jceInputStream.readString(26, false));
        this.setDescriptionLang(jceInputStream.readString(27, false));
        // Built once with a single empty GameAbbr, so the decoder has an element to model GameAbbr
        // entries on at tag 28.
        if (GameEntity.cache_gameAbbrList == null) {
            GameEntity.cache_gameAbbrList = new ArrayList<GameAbbr>();
            final GameAbbr gameAbbr = new GameAbbr();
            GameEntity.cache_gameAbbrList.add(gameAbbr);
        }
        // The decoded list replaces gameAbbrList outright; the casts only adapt the generic
        // signatures and check no elements at run time.
        this.setGameAbbrList((ArrayList<GameAbbr>) jceInputStream.read((ArrayList) GameEntity.cache_gameAbbrList, 28, false));
        this.setTitleSecond(jceInputStream.readString(29, false));
        this.setTitleSecondLang(jceInputStream.readString(30, false));
        this.setPopularValue(jceInputStream.read(this.popularValue, 31, false));
        this.setTemplateType(jceInputStream.read(this.templateType, 32, false));
        this.setGameTypeCover(jceInputStream.read(this.gameTypeCover, 33, false));
        this.setChildGames(jceInputStream.readString(34, false));
        // Same lazy prototype for tag 35 with one empty SubGameItem. Both caches are static, so
        // the first readFrom on any instance sets them for all instances.
        if (GameEntity.cache_subGameItemList == null) {
            GameEntity.cache_subGameItemList = new ArrayList<SubGameItem>();
            final SubGameItem subGameItem = new SubGameItem();
            GameEntity.cache_subGameItemList.add(subGameItem);
        }
        this.setSubGameItemList((ArrayList<SubGameItem>) jceInputStream.read((ArrayList) GameEntity.cache_subGameItemList, 35, false));
    }

    /**
     * Appends each of the 36 tagged fields with its name to sb through JceDisplayer at the given
     * indent level, in tag order. itemType and isGlobal do not appear in the output.
     */
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.APP, "APP");
        jceDisplayer.display(this.WEB, "WEB");
        jceDisplayer.display(this.ALL_GAME, "ALL_GAME");
        jceDisplayer.display(this.PHONE_GAME, "PHONE_GAME");
        jceDisplayer.display(this.PC_GAME, "PC_GAME");
        jceDisplayer.display(this.YULE_GAME, "YULE_GAME");
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.sort, "sort");
        jceDisplayer.display(this.pcLogo, "pcLogo");
        jceDisplayer.display(this.appLogo, "appLogo");
        jceDisplayer.display(this.recommendColumnIcon, "recommendColumnIcon");
        jceDisplayer.display(this.recommendGameIcon, "recommendGameIcon");
        jceDisplayer.display(this.headImage, "headImage");
        jceDisplayer.display(this.mobileGamesIcon, "mobileGamesIcon");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.gameAddr, "gameAddr");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.createTime, "createTime");
        jceDisplayer.display(this.updateTime, "updateTime");
        jceDisplayer.display(this.nameLang, "nameLang");
        jceDisplayer.display(this.switchStatus, "switchStatus");
        jceDisplayer.display(this.businessType, "businessType");
        jceDisplayer.display(this.introduction, "introduction");
        jceDisplayer.display(this.introductionLang, "introductionLang");
        jceDisplayer.display(this.webHeadImage, "webHeadImage");
        jceDisplayer.display(this.description, "description");
        jceDisplayer.display(this.descriptionLang, "descriptionLang");
        jceDisplayer.display(this.gameAbbrList, "gameAbbrList");
        jceDisplayer.display(this.titleSecond, "titleSecond");
        jceDisplayer.display(this.titleSecondLang, "titleSecondLang");
        jceDisplayer.display(this.popularValue, "popularValue");
        jceDisplayer.display(this.templateType, "templateType");
        jceDisplayer.display(this.gameTypeCover, "gameTypeCover");
        jceDisplayer.display(this.childGames, "childGames");
        jceDisplayer.display(this.subGameItemList, "subGameItemList");
    }

    /**
     * Returns 0 because the Parcel receives only a byte array, with no file descriptors needing
     * special handling.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the entity with writeTo and writes the bytes as one byte array; flags is not
     * consulted. Only the tagged fields reach the Parcel, which is what CREATOR reads back.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Holds 0 (ITEM_TYPE_CONTENT) unless GameEntity(boolean) or setItemType changed it.
     */
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(final int itemType) {
        this.itemType = itemType;
    }

    public boolean isGlobal() {
        return this.isGlobal;
    }

    /**
     * Changes only in-memory state; the value is written by neither writeTo nor writeToParcel.
     */
    public void setGlobal(final boolean global) {
        this.isGlobal = global;
    }

    /**
     * Returns the dotted form "NimoBuss.GameEntity", while fullClassName below returns the short
     * "GameEntity", so the two strings are not interchangeable.
     */
    public String className() {
        return "NimoBuss.GameEntity";
    }

    public String fullClassName() {
        return "GameEntity";
    }
}
