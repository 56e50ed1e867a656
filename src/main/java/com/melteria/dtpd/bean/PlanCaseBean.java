/*
 * Describes one plan case by id, case name, illness name, a degree kept as a string, a list of
 * feature names, and makeTime and payTime as longs, each with a plain getter and setter.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.List;

public class PlanCaseBean implements Serializable {

    public String degree;
    /**
     * Declared as List, so the stored implementation must be serializable for the bean to
     * serialize.
     */
    public List<String> featureNameList;
    public int id;
    public String caseName;
    public String illnessName;
    /**
     * Both long fields default to 0 when unset; no unit is fixed by this class.
     */
    public long makeTime;
    public long payTime;


    public String getCaseName() {
        return caseName;
    }

    public String getDegree() {
        return degree;
    }

    public List<String> getFeatureNameList() {
        return featureNameList;
    }

    public int getId() {
        return id;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public long getMakeTime() {
        return makeTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setFeatureNameList(List<String> featureNameList) {
        this.featureNameList = featureNameList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIllnessName(String illnessName) {
        this.illnessName = illnessName;
    }

    public void setMakeTime(long makeTime) {
        this.makeTime = makeTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
