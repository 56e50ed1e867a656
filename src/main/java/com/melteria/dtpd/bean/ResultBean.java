/*
 * Carries a drug detail id, a reminder id, a start value and a string named json as one
 * Serializable object with public fields and plain accessors.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    public int drugDetailId;
    public String json;
    /**
     * A boxed Long, so it is null when unset; unboxing it, as in long t = getUseStart(), then
     * throws NullPointerException.
     */
    public Long useStart;
    public int remindId;

    public int getDrugDetailId() {
        return drugDetailId;
    }

    public String getJson() {
        return json;
    }

    public int getRemindId() {
        return remindId;
    }

    public Long getUseStart() {
        return useStart;
    }

    public void setDrugDetailId(int drugDetailId) {
        this.drugDetailId = drugDetailId;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setRemindId(int remindId) {
        this.remindId = remindId;
    }

    public void setUseStart(Long useStart) {
        this.useStart = useStart;
    }
}
