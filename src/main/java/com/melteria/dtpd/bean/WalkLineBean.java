/*
 * Holds a straight-line walking result: a float score, an int straightness value and a list of
 * WalkLineSonBean items.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WalkLineBean implements Serializable {
    public float score;
    public int straightness;
    /**
     * Shared by reference through the getter and setter; straightness and score are not computed
     * from it here.
     */
    public ArrayList<WalkLineSonBean> detailList;

    public ArrayList<WalkLineSonBean> getDetailList() {
        return detailList;
    }

    public float getScore() {
        return score;
    }

    public int getStraightness() {
        return straightness;
    }

    public void setDetailList(ArrayList<WalkLineSonBean> detailList) {
        this.detailList = detailList;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStraightness(int straightness) {
        this.straightness = straightness;
    }
}
