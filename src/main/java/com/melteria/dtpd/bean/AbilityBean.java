/*
 * Holds five integer ability scores plus a shared name table, both read in one fixed order:
 * balance, endurance, language, power, gait.
 */
package com.melteria.dtpd.bean;

public class AbilityBean {

    /**
     * Entry i names element i of getValues(), so reorder both together.
     */
    public static final String[] abilitys = {"平衡", "耐力", "语言", "力量", "步态"};

    public int power;
    public int gait;
    public int balance;
    public int language;
    public int endurance;


    public AbilityBean(int balance, int endurance, int language, int power, int gait) {
        this.balance = balance;
        this.endurance = endurance;
        this.language = language;
        this.power = power;
        this.gait = gait;
    }

    /**
     * Returns the shared array itself, so writes to it affect every caller.
     */
    public static String[] getAbilityNames() {
        return abilitys;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    /**
     * Builds a new array on each call, so editing it leaves the fields unchanged.
     */
    public int[] getValues() {
        return new int[]{balance, endurance, language, power, gait};
    }

    public void setGait(int gait) {
        this.gait = gait;
    }
}
