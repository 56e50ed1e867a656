/*
 * Holds summary degree values, a group count and a score with a list of WalkLineSonBean items as a
 * Serializable object; it has the same field layout as RotateGameBean but a different item type.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TrunWalkBean implements Serializable {
    public float avgDegrees;
    public int groupsNums;
    public float maxDegrees;
    public float minDegrees;
    public float score;
    /**
     * Uses WalkLineSonBean, the same item type as WalkLineBean, so a list can be passed between
     * the two; the summary fields are not derived from it here, and the list is shared by
     * reference.
     */
    public ArrayList<WalkLineSonBean> detailList;

    public float getAvgDegrees() {
        return avgDegrees;
    }

    public ArrayList<WalkLineSonBean> getDetailList() {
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

    public void setDetailList(ArrayList<WalkLineSonBean> detailList) {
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
