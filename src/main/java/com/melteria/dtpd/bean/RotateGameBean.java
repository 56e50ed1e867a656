/*
 * Holds summary rotation values (average, minimum and maximum degrees, a group count and a score)
 * as floats and an int, together with a list of RotateSonBean items, in one Serializable object.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RotateGameBean implements Serializable {
    public float avgDegrees;
    public int groupsNums;
    public float maxDegrees;
    public float minDegrees;
    public float score;
    /**
     * Declared as a concrete ArrayList and shared by reference through the getter and setter;
     * nothing here keeps avgDegrees, minDegrees, maxDegrees or groupsNums in step with the list's
     * contents.
     */
    public ArrayList<RotateSonBean> detailList;

    public float getAvgDegrees() {
        return avgDegrees;
    }

    public ArrayList<RotateSonBean> getDetailList() {
        return detailList;
    }

    public int getGroupsNums() {
        return groupsNums;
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

    public void setAvgDegrees(float avgDegrees) {
        this.avgDegrees = avgDegrees;
    }

    public void setDetailList(ArrayList<RotateSonBean> detailList) {
        this.detailList = detailList;
    }

    public void setGroupsNums(int groupsNums) {
        this.groupsNums = groupsNums;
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
}
