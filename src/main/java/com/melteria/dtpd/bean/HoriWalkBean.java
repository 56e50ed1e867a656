/*
 * Holds one walking result: minimum, average and maximum angle as floats, a float score, a step
 * total and a list of WalkLineSonBean details.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HoriWalkBean implements Serializable {

    /**
     * Nothing here keeps min ≤ avg ≤ max; the setters store each value as given.
     */
    public float avgDegrees;
    public float minDegrees;
    public float maxDegrees;
    public float score;
    /**
     * Serializing this bean also writes this list, so WalkLineSonBean must be serializable or
     * writing fails.
     */
    public ArrayList<WalkLineSonBean> detailList;
    public int totalSteps;

    public float getAvgDegrees() {
        return avgDegrees;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public ArrayList<WalkLineSonBean> getDetailList() {
        return detailList;
    }

    public float getMaxDegrees() {
        return maxDegrees;
    }

    public float getMinDegrees() {
        return minDegrees;
    }

    public float getScore() {
        return score;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setAvgDegrees(float avgDegrees) {
        this.avgDegrees = avgDegrees;
    }

    public void setDetailList(ArrayList<WalkLineSonBean> detailList) {
        this.detailList = detailList;
    }

    public void setMaxDegrees(float maxDegrees) {
        this.maxDegrees = maxDegrees;
    }

    public void setMinDegrees(float minDegrees) {
        this.minDegrees = minDegrees;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}
