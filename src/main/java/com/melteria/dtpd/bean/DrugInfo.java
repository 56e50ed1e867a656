/*
 * Carries one drug record as plain fields: identity and owning company, display text and media
 * references, illness and feature name lists, status flags, and reminder timing. Fields are public
 * and also reached through matching getters and setters, which copy nothing and check nothing.
 * Implementing Serializable lets default Java serialization write every field, including both
 * lists, whose String entries serialize as well.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DrugInfo implements Serializable {

    /**
     * An unset id reads 0, since int fields default to zero.
     */
    public int id;
    public int companyId;
    public String companyName;
    public String title;
    public String cover;
    public int videoTime;
    public String specification;
    public String postImages;
    public String drugName;
    /**
     * May stay null until set; getIllnessNameList returns this same list, so changes made through
     * it show up in the bean.
     */
    public ArrayList<String> illnessNameList;
    public String intro;
    public int status;
    public int allowUse;
    public ArrayList<String> featureNameList;
    public String createTime;
    /**
     * Held as a long while remindStart and remindEnd are strings, so the three can't be compared
     * without conversion.
     */
    public long remindDate;
    public String remindStart;
    public String remindEnd;

    public int getAllowUse() {
        return allowUse;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDrugName() {
        return drugName;
    }

    /**
     * Returns the stored list, not a copy; null if never set.
     */
    public ArrayList<String> getFeatureNameList() {
        return featureNameList;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getIllnessNameList() {
        return illnessNameList;
    }

    public String getIntro() {
        return intro;
    }

    public String getPostImages() {
        return postImages;
    }

    public long getRemindDate() {
        return remindDate;
    }

    public String getRemindEnd() {
        return remindEnd;
    }

    public String getRemindStart() {
        return remindStart;
    }

    public String getSpecification() {
        return specification;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoTime() {
        return videoTime;
    }

    /**
     * Setters accept any value, including null for reference fields; no range or format is
     * enforced.
     */
    public void setAllowUse(int allowUse) {
        this.allowUse = allowUse;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setFeatureNameList(ArrayList<String> featureNameList) {
        this.featureNameList = featureNameList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIllnessNameList(ArrayList<String> illnessNameList) {
        this.illnessNameList = illnessNameList;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPostImages(String postImages) {
        this.postImages = postImages;
    }

    /**
     * Stores the value as given and does not touch remindStart or remindEnd.
     */
    public void setRemindDate(long remindDate) {
        this.remindDate = remindDate;
    }

    public void setRemindEnd(String remindEnd) {
        this.remindEnd = remindEnd;
    }

    public void setRemindStart(String remindStart) {
        this.remindStart = remindStart;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}
