package com.melteria.dtpd.bean;

import java.io.Serializable;

/**
 * One row of the popular list: a picture, a title and a running time in seconds.
 */
public class TiktokBean implements Serializable {
    public String title;
    public String image;
    public int videoTime;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getVideoTime() {
        return videoTime;
    }
}
