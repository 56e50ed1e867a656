/*
 * Tracks a single test run as four ints: drug detail and report ids plus a current and a total
 * progress count.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class SingleTestBean implements Serializable {
    /**
     * Nothing keeps currentProgress within 0 to totalProgress; a fraction such as 3 of 10 is left
     * to callers, who must handle totalProgress of 0 before dividing.
     */
    public int currentProgress;
    public int drugDetailId;
    public int reportId;
    public int totalProgress;

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getDrugDetailId() {
        return drugDetailId;
    }

    public int getReportId() {
        return reportId;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setDrugDetailId(int drugDetailId) {
        this.drugDetailId = drugDetailId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }
}
