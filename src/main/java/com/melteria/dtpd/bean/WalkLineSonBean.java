/*
 * Holds one item of a walking result, a float degrees value and a float score, both 0.0f until
 * set.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class WalkLineSonBean implements Serializable {
    public float degrees;
    public float score;

    public float getDegrees() {
        return degrees;
    }

    public float getScore() {
        return score;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
