/*
 * Pairs an overall float score for a read-aloud result with a list of serializable
 * ReadAloudSonBean entries, so the whole result serializes together.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadAloudBean implements Serializable {

    public float score;
    public ArrayList<ReadAloudSonBean> detailList;

    public ArrayList<ReadAloudSonBean> getDetailList() {
        return detailList;
    }

    public float getScore() {
        return score;
    }

    public void setDetailList(ArrayList<ReadAloudSonBean> detailList) {
        this.detailList = detailList;
    }

    public void setScore(float score) {
        this.score = score;
    }


}
