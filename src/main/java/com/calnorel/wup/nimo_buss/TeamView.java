/*
 * Carries one team entry (an int id, a name string, a logo string and an int score) as a JCE
 * struct under tags 0 to 3. Parcelable support is built on the same encoding: writeToParcel runs
 * writeTo and stores the bytes as one array, and CREATOR reverses this by wrapping those bytes in
 * a JceInputStream and calling readFrom on a new instance. equals and hashCode both use all four
 * fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamView extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Field initializers have already run, so only teamId receives an explicit value here. The
     * other setters write back "", "" and 0 unchanged.
     */
    public TeamView()
    {
        this.setTeamId(0);

        this.setTeamName(this.teamName);

        this.setTeamLogo(this.teamLogo);

        this.setScore(this.score);

    }

    public TeamView(int teamId, String teamName, String teamLogo, int score)
    {
        this.setTeamId(teamId);

        this.setTeamName(teamName);

        this.setTeamLogo(teamLogo);

        this.setScore(score);

    }

    /**
     * Returns the copy from super.clone, or null if that call throws CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {

        }
        return o;

    }

    public String className()
    {
        return "NimoBuss.TeamView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.TeamView";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The parcel gets only the JCE bytes produced by writeTo, so parcel contents follow the
        // tag layout of writeTo.
        JceOutputStream output = new JceOutputStream();

        writeTo(output);
        parcel.writeByteArray(output.toByteArray());

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TeamView> CREATOR = new Parcelable.Creator<TeamView>()
    {

        @Override
        public TeamView[] newArray(int size)
        {

            return new TeamView[size];
        }

        @Override
        public TeamView createFromParcel(Parcel source)
        {

            // Expects exactly the single byte array that writeToParcel wrote. Any other parcel
            // layout breaks decoding.
            byte[] mByte = source.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(mByte);

            TeamView _jceStruct = new TeamView();
            _jceStruct.readFrom(_is);

            return _jceStruct;
        }
    };

    @Override
    public void readFrom(JceInputStream _is)
    {

        // Tags are optional. For teamId and score, the current default is returned when the tag is
        // missing.
        setTeamId(_is.read(this.teamId, 0, false));

        setTeamName(_is.readString(1, false));

        setTeamLogo(_is.readString(2, false));

        setScore(_is.read(this.score, 3, false));

    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // teamId and score are always written, while null strings are skipped. For example, a null
        // teamName produces only tags 0, 2 and 3.
        _os.write(this.teamId, 0);

        if (null != this.teamName)
        {
            _os.write(this.teamName, 1);
        }

        if (null != this.teamLogo)
        {
            _os.write(this.teamLogo, 2);
        }

        _os.write(this.score, 3);

    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _jd = new JceDisplayer(_os, _level);

        _jd.display(this.teamId, "teamId");

        _jd.display(this.teamName, "teamName");

        _jd.display(this.teamLogo, "teamLogo");

        _jd.display(this.score, "score");

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        // Subclass instances never compare equal, because the exact runtime classes must match.
        if (other == null || getClass() != other.getClass())
            return false;

        TeamView _jce = (TeamView) other;

        return !(!JceUtil.equals(this.teamId, _jce.teamId) || !JceUtil.equals(this.teamName, _jce.teamName)
                || !JceUtil.equals(this.teamLogo, _jce.teamLogo) || !JceUtil.equals(this.score, _jce.score));

    }

    @Override
    public int hashCode()
    {

        // Arrays.hashCode folds the four hashes a, b, c, d as 31^4 + 31^3·a + 31^2·b + 31·c + d,
        // over the same fields that equals checks.
        int[] _re = new int[]
        { JceUtil.hashCode(this.teamId), JceUtil.hashCode(this.teamName), JceUtil.hashCode(this.teamLogo),
                JceUtil.hashCode(this.score) };

        return Arrays.hashCode(_re);
    }

    public int teamId = 0;

    public int getTeamId()
    {
        return teamId;
    }

    public void setTeamId(int _teamId)
    {
        this.teamId = _teamId;

    }

    public String teamName = "";

    public String getTeamName()
    {
        return teamName;
    }

    public void setTeamName(String _teamName)
    {
        this.teamName = _teamName;

    }

    public String teamLogo = "";

    public String getTeamLogo()
    {
        return teamLogo;
    }

    public void setTeamLogo(String _teamLogo)
    {
        this.teamLogo = _teamLogo;

    }

    public int score = 0;

    public int getScore()
    {
        return score;
    }

    public void setScore(int _score)
    {
        this.score = _score;

    }

}
