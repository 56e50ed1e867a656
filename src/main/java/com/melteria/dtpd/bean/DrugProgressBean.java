/*
 * Groups a reminder's dosage and use count with an ordered list of detail entries, each describing
 * one item through text, media links, steps and integer flags. The outer bean and the nested
 * DrugDetailListBean are both Serializable, so serializing a progress bean writes the whole list
 * of entries along with it. Every field is public and has a plain getter and setter that store or
 * return references as given.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.List;

public class DrugProgressBean implements Serializable {

    public int remindId;
    /**
     * dosage and useNum are independent ints; nothing here keeps one within the bounds of the
     * other.
     */
    public int dosage;
    public int useNum;
    /**
     * Declared as List, so serialization succeeds only when the assigned implementation is itself
     * serializable, as ArrayList is; a null list is also written without error.
     */
    public List<DrugDetailListBean> drugDetailList;

    public int getDosage() {
        return dosage;
    }

    public List<DrugDetailListBean> getDrugDetailList() {
        return drugDetailList;
    }

    public int getRemindId() {
        return remindId;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setDosage(int dosage) {
        this.dosage = dosage;
    }

    public void setDrugDetailList(List<DrugDetailListBean> drugDetailList) {
        this.drugDetailList = drugDetailList;
    }

    public void setRemindId(int remindId) {
        this.remindId = remindId;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }


    /**
     * Static, so each entry holds no hidden link to an outer bean and can be built and serialized
     * alone; it must stay Serializable or writing the outer bean's list fails with
     * NotSerializableException.
     */
    public static class DrugDetailListBean implements Serializable {

        public int drugDetailId;
        public int featureId;
        public String intro;
        public String cover;
        public String videoUrl;
        public String title;
        public String therapy;
        public int type;
        public String content;
        /**
         * Same rule as the outer list: the stored List must be serializable for the entry to
         * serialize.
         */
        public List<String> stepList;
        public String logoUrl;
        public int logoType;
        /**
         * Stored as given; this class never reorders drugDetailList by it.
         */
        public int sort;
        /**
         * These int flags have no checked range here; any int is accepted and unset ones read 0.
         */
        public int useStatus;
        public int times;
        public int isBottom;
        public int isHideBottomDash;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public int getDrugDetailId() {
            return drugDetailId;
        }

        public int getFeatureId() {
            return featureId;
        }

        public String getIntro() {
            return intro;
        }

        public int getIsBottom() {
            return isBottom;
        }

        public int getIsHideBottomDash() {
            return isHideBottomDash;
        }

        public int getLogoType() {
            return logoType;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Returns the stored list itself, so edits through it change this entry.
         */
        public List<String> getStepList() {
            return stepList;
        }

        public String getTherapy() {
            return therapy;
        }

        public int getTimes() {
            return times;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDrugDetailId(int drugDetailId) {
            this.drugDetailId = drugDetailId;
        }

        public void setFeatureId(int featureId) {
            this.featureId = featureId;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsBottom(int isBottom) {
            this.isBottom = isBottom;
        }

        public void setIsHideBottomDash(int isHideBottomDash) {
            this.isHideBottomDash = isHideBottomDash;
        }

        public void setLogoType(int logoType) {
            this.logoType = logoType;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStepList(List<String> stepList) {
            this.stepList = stepList;
        }

        public void setTherapy(String therapy) {
            this.therapy = therapy;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

}
