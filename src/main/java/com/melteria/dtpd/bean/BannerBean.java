package com.melteria.dtpd.bean;

import java.io.Serializable;

/**
 * One banner of banner/json: a picture and its title.
 */
public class BannerBean implements Serializable {
    public String title;
    public String imagePath;

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }
}
