package com.melteria.dtpd.bean;

import java.io.Serializable;

/**
 * One swing of the rotate game: its peak angle and its direction ("右" or "左").
 */
public class RotateSonBean implements Serializable {
    public float degrees;
    public String direction;

    public float getDegrees() {
        return degrees;
    }

    public String getDirection() {
        return direction;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
