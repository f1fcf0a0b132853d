/*
 * Holds one AI tracking sample, made of a timestamp, a list of integer positions and a score, and
 * converts it to and from the JCE tag format. Timestamp uses tag 0, position tag 1 and score tag
 * 2. readFrom and writeTo must keep these tags in step, and equals, hashCode and display cover the
 * same three fields.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AITrackInfo extends JceStruct implements Cloneable {

    
    public long timestamp = 0L;

    
    public ArrayList<Integer> position = null;

    
    public int score = 0;

    /**
     * The setter calls only reassign the field initialisers, so a default instance has timestamp
     * 0, a null position and score 0.
     */
    public AITrackInfo() {
        setTimestamp(this.timestamp);
        setPosition(this.position);
        setScore(this.score);
    }

    /**
     * Object.clone is shallow, so the copy shares the same position list with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.timestamp, "timestamp");
        _os.display(this.position, "position");
        _os.display(this.score, "score");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AITrackInfo t = (AITrackInfo) o;
        return JceUtil.equals(this.timestamp, t.timestamp) && JceUtil.equals(this.position, t.position)
                && JceUtil.equals(this.score, t.score);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ArrayList<Integer> getPosition() {
        return this.position;
    }

    
    public void setPosition(ArrayList<Integer> position) {
        this.position = position;
    }

    public int getScore() {
        return this.score;
    }

    
    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Each field's hash goes into one slot and Arrays.hashCode mixes them. Because equals compares
     * the same three fields, equal samples get equal hashes.
     */
    public int hashCode()
    {
        int[] toReturn = new int[3];
        toReturn[0] = JceUtil.hashCode(this.timestamp);
        toReturn[1] = JceUtil.hashCode(this.position);
        toReturn[2] = JceUtil.hashCode(this.score);
        return Arrays.hashCode(toReturn);
    }

    /**
     * Every field is read as optional; the two primitive fields pass their current value as the
     * default.
     */
    public void readFrom(JceInputStream _is) {
        this.setTimestamp(_is.read(this.timestamp, 0, false));
        // The reader needs a sample list to know the element type. A single-element Integer list
        // is built on first use and then shared through the static field by all instances.
        if (cache_position == null) {
            cache_position = new ArrayList<Integer>();
            Integer var_position = 0;
            cache_position.add(var_position);
        }
        this.setPosition((ArrayList<Integer>) _is.read(cache_position, 1, false));
        this.setScore(_is.read(this.score, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.timestamp, 0);
        // A null list is left out, so tag 1 is absent from the output rather than written empty.
        if (null != this.position) {
            _os.write(this.position, 1);
        }
        _os.write(this.score, 2);
    }

    public AITrackInfo(long timestamp, ArrayList<Integer> position, int score) {
        setTimestamp(timestamp);
        setPosition(position);
        setScore(score);
    }

    static ArrayList<Integer> cache_position;

    public String className() {
        return "HUYA.AITrackInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AITrackInfo";
    }
}
