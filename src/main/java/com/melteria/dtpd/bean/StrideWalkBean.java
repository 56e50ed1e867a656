/*
 * Holds stride walking results as a Serializable object: float average pace, score and walking
 * distance plus an int count of effective paces.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class StrideWalkBean implements Serializable {
    public float avgPace;
    public int effectivePace;
    public float score;
    /**
     * A float, whereas ReportBean's StrideWalkingBean keeps walkingDistance as an int, so values
     * moved between the two lose their fraction.
     */
    public float walkingDistance;

    public float getAvgPace() {
        return avgPace;
    }

    public int getEffectivePace() {
        return effectivePace;
    }

    public float getScore() {
        return score;
    }

    public float getWalkingDistance() {
        return walkingDistance;
    }

    public void setAvgPace(float avgPace) {
        this.avgPace = avgPace;
    }

    public void setEffectivePace(int effectivePace) {
        this.effectivePace = effectivePace;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setWalkingDistance(float walkingDistance) {
        this.walkingDistance = walkingDistance;
    }
}
