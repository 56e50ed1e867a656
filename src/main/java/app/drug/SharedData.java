/*
 * Holds a drug progress object and a list of plan cases in static fields shared across the
 * process.
 */
package app.drug;

import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.PlanCaseBean;

import java.util.ArrayList;

public class SharedData {
    public static DrugProgressBean drugProgress;
    public static ArrayList<PlanCaseBean> planCases;
}
