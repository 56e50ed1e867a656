/*
 * Holds one read-aloud detail entry: a decibel reading, an int count and float total of decibel
 * values, two float scores, and start and end times as longs.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class ReadAloudSonBean  implements Serializable {

    /**
     * countDb and allDb are stored independently; this class computes no average or other value
     * from them.
     */
    public int countDb;
    public float score;
    public float decibel;
    public float allDb;
    /**
     * Start and end are not checked against each other; endTime may be set below startSONTime.
     */
    public long startSONTime;
    public long endTime;
    public float trueScore;

    public float getAllDb() {
        return allDb;
    }

    public int getCountDb() {
        return countDb;
    }

    public float getDecibel() {
        return decibel;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getScore() {
        return score;
    }

    public long getStartSONTime() {
        return startSONTime;
    }

    public float getTrueScore() {
        return trueScore;
    }

    public void setAllDb(float allDb) {
        this.allDb = allDb;
    }

    public void setCountDb(int countDb) {
        this.countDb = countDb;
    }

    public void setDecibel(float decibel) {
        this.decibel = decibel;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStartSONTime(long startSONTime) {
        this.startSONTime = startSONTime;
    }

    public void setTrueScore(float trueScore) {
        this.trueScore = trueScore;
    }
}
