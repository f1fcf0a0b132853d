/*
 * Holds ten values (a game id, two logo strings, a name, a business type, an abbreviation list, a
 * child game list, a live room count, a room list and a live room view list) and converts them to
 * and from the JCE tagged binary format. writeTo and readFrom use matching tags 0 to 9, one per
 * field in declaration order. The Parcelable path reuses them by wrapping the JCE bytes in a
 * single parcel byte array. readFrom uses the four static cache lists, built lazily and shared by
 * every instance, as element-type prototypes when decoding lists; equals, hashCode and display
 * cover the same ten fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveRoomView;

import java.util.ArrayList;
import java.util.Arrays;

public class GameRsp extends JceStruct implements Cloneable, Parcelable {
	//游戏ID
	public int gameId = 0;

	//游戏图标
	public String appLogo = "";

	//游戏名
	public String name = "";

	//业务类型
	public int businessType = 0;

	//游戏简称列表
	public ArrayList<String> gameAbbrList = null;

	//子游戏信息列表
	public ArrayList<ChildGame> childGames = null;

	//全部直播间数量
	public long liveRoomsNum = 0;

	// 房间列表
	public ArrayList<RoomRsp> gameRoomRsp = null;

	// pc端的logo
	public String pcLogo = "";

	//直播间列表
	public ArrayList<LiveRoomView> liveRoomViewList = null;

	/**
	 * Prototype lists, each created on the first readFrom with one default element, that tell the
	 * JCE reader what element type to decode; being static, they are shared by every GameRsp and
	 * are never cleared.
	 */
	static ArrayList<String> cache_gameAbbrList;
	static ArrayList<ChildGame> cache_childGames;
	static ArrayList<RoomRsp> cache_gameRoomRsp;
	static ArrayList<LiveRoomView> cache_liveRoomViewList;

	/**
	 * Routes the field initializers through the setters, so a new instance has zero numbers, empty
	 * strings and null lists; createFromParcel starts from this state before readFrom runs.
	 */
	public GameRsp() {
		setGameId(this.gameId);
		setAppLogo(this.appLogo);
		setName(this.name);
		setBusinessType(this.businessType);
		setGameAbbrList(this.gameAbbrList);
		setChildGames(this.childGames);
		setLiveRoomsNum(this.liveRoomsNum);
		setGameRoomRsp(this.gameRoomRsp);
		setPcLogo(this.pcLogo);
		setLiveRoomViewList(this.liveRoomViewList);
	}

	/**
	 * Stores each argument as given, with no copying or null checks, so the lists passed in stay
	 * shared with the caller.
	 */
	public GameRsp(int gameId, String appLogo, String name, int businessType, ArrayList<String> gameAbbrList, ArrayList<ChildGame> childGames, long liveRoomsNum, ArrayList<RoomRsp> gameRoomRsp, String pcLogo, ArrayList<LiveRoomView> liveRoomViewList) {
		setGameId(gameId);
		setAppLogo(appLogo);
		setName(name);
		setBusinessType(businessType);
		setGameAbbrList(gameAbbrList);
		setChildGames(childGames);
		setLiveRoomsNum(liveRoomsNum);
		setGameRoomRsp(gameRoomRsp);
		setPcLogo(pcLogo);
		setLiveRoomViewList(liveRoomViewList);
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getAppLogo() {
		return appLogo;
	}

	public void setAppLogo(String appLogo) {
		this.appLogo = appLogo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public ArrayList<String> getGameAbbrList() {
		return gameAbbrList;
	}

	public void setGameAbbrList(ArrayList<String> gameAbbrList) {
		this.gameAbbrList = gameAbbrList;
	}

	public ArrayList<ChildGame> getChildGames() {
		return childGames;
	}

	public void setChildGames(ArrayList<ChildGame> childGames) {
		this.childGames = childGames;
	}

	public long getLiveRoomsNum() {
		return liveRoomsNum;
	}

	public void setLiveRoomsNum(long liveRoomsNum) {
		this.liveRoomsNum = liveRoomsNum;
	}

	public ArrayList<RoomRsp> getGameRoomRsp() {
		return gameRoomRsp;
	}

	public void setGameRoomRsp(ArrayList<RoomRsp> gameRoomRsp) {
		this.gameRoomRsp = gameRoomRsp;
	}

	public String getPcLogo() {
		return pcLogo;
	}

	public void setPcLogo(String pcLogo) {
		this.pcLogo = pcLogo;
	}

	public ArrayList<LiveRoomView> getLiveRoomViewList() {
		return liveRoomViewList;
	}

	public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
		this.liveRoomViewList = liveRoomViewList;
	}

	/**
	 * Encodes the whole struct with writeTo and writes the bytes as one array; flags are ignored.
	 * For new GameRsp() the stream holds only tags 0, 1, 2, 3, 6 and 8, because the four null
	 * lists are skipped.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GameRsp> CREATOR = new Creator<GameRsp>() {

		@Override
		public GameRsp createFromParcel(Parcel parcel) {
			// createByteArray reads back the single array written by writeToParcel, so the two
			// methods must stay paired.
			byte[] barr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(barr);
			GameRsp msg = new GameRsp();
			msg.readFrom(jis);
			return msg;
		}

		@Override
		public GameRsp[] newArray(int size) {
			return new GameRsp[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch(CloneNotSupportedException ex) {
			// 应该不会运行到到这里
			return null;
 		}
	}

	@Override
	public void display(StringBuilder sb,int l) {
		JceDisplayer _ds = new JceDisplayer(sb, l);
		_ds.display(gameId, "gameId");
		_ds.display(appLogo, "appLogo");
		_ds.display(name, "name");
		_ds.display(businessType, "businessType");
		_ds.display(gameAbbrList, "gameAbbrList");
		_ds.display(childGames, "childGames");
		_ds.display(liveRoomsNum, "liveRoomsNum");
		_ds.display(gameRoomRsp, "gameRoomRsp");
		_ds.display(pcLogo, "pcLogo");
		_ds.display(liveRoomViewList, "liveRoomViewList");
	}

	/**
	 * Compares all ten fields; using getClass rather than instanceof means a subclass instance
	 * never equals a GameRsp.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || this.getClass() != o.getClass()) { return false; }

		GameRsp t = (GameRsp) o;
		return JceUtil.equals(gameId, t.gameId) &&
				JceUtil.equals(appLogo, t.appLogo) &&
				JceUtil.equals(name, t.name) &&
				JceUtil.equals(businessType, t.businessType) &&
				JceUtil.equals(gameAbbrList, t.gameAbbrList) &&
				JceUtil.equals(childGames, t.childGames) &&
				JceUtil.equals(liveRoomsNum, t.liveRoomsNum) &&
				JceUtil.equals(gameRoomRsp, t.gameRoomRsp) &&
				JceUtil.equals(pcLogo, t.pcLogo) &&
				JceUtil.equals(liveRoomViewList, t.liveRoomViewList);
	}

	@Override
	public int hashCode() {
 	 	int[] result = new int[10];
		result[0] = JceUtil.hashCode(gameId);
		result[1] = JceUtil.hashCode(appLogo);
		result[2] = JceUtil.hashCode(name);
		result[3] = JceUtil.hashCode(businessType);
		result[4] = JceUtil.hashCode(gameAbbrList);
		result[5] = JceUtil.hashCode(childGames);
		result[6] = JceUtil.hashCode(liveRoomsNum);
		result[7] = JceUtil.hashCode(gameRoomRsp);
		result[8] = JceUtil.hashCode(pcLogo);
		result[9] = JceUtil.hashCode(liveRoomViewList);

		return Arrays.hashCode(result);
	}

	/**
	 * Reads tags 0 to 9 in the order writeTo writes them; every tag is optional, and the numeric
	 * reads take the current field value as the fallback when a tag is absent. A tag number
	 * changed here must change in writeTo too, or a round trip loses or misplaces that field.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		setGameId(_is.read(gameId, 0, false));
		setAppLogo(_is.readString(1, false));
		setName(_is.readString(2, false));
		setBusinessType(_is.read(businessType, 3, false));
		
		// The one-element prototype tells the reader that list elements are strings; it is built
		// once and reused by all later reads.
		if (null == cache_gameAbbrList) {
			cache_gameAbbrList = new ArrayList<String>();
			cache_gameAbbrList.add("");
		}
		setGameAbbrList((ArrayList<String>) _is.read(cache_gameAbbrList, 4, false));
		
		if (null == cache_childGames) {
			cache_childGames = new ArrayList<ChildGame>();
			ChildGame _child = new ChildGame();
			cache_childGames.add(_child);
		}
		setChildGames((ArrayList<ChildGame>) _is.read(cache_childGames, 5, false));
		setLiveRoomsNum(_is.read(liveRoomsNum, 6, false));
		
		if (null == cache_gameRoomRsp) {
			cache_gameRoomRsp = new ArrayList<RoomRsp>();
			RoomRsp room = new RoomRsp();
			cache_gameRoomRsp.add(room);
		}
		setGameRoomRsp((ArrayList<RoomRsp>) _is.read(cache_gameRoomRsp, 7, false));
		setPcLogo(_is.readString(8, false));


		if (null == cache_liveRoomViewList) {
			cache_liveRoomViewList = new ArrayList<LiveRoomView>();
			LiveRoomView liveRoomView = new LiveRoomView();
			cache_liveRoomViewList.add(liveRoomView);
		}
		setLiveRoomViewList((ArrayList<LiveRoomView>) _is.read(cache_liveRoomViewList, 9, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(gameId, 0);

		if (null != appLogo) {
			_os.write(appLogo, 1);
		}
		if (null != name) {
			_os.write(name, 2);
		}
		_os.write(businessType, 3);

		if (null != gameAbbrList) {
			_os.write(gameAbbrList, 4);
		}

		if (null != childGames) {
			_os.write(childGames, 5);
		}
		_os.write(liveRoomsNum, 6);

		if (null != gameRoomRsp) {
			_os.write(gameRoomRsp, 7);
		}

		if (null != pcLogo) {
			_os.write(pcLogo, 8);
		}
		if (null != liveRoomViewList) {
			_os.write(liveRoomViewList, 9);
		}
	}

	/**
	 * Returns a fixed JCE-side struct name, while fullClassName returns the Java class name.
	 */
	public String className() {
		return "NimoAnalysis.GameRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.tafsearchuimodel.GameRsp";
	}
}
