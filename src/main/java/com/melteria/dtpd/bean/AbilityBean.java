package com.melteria.dtpd.bean;

public class AbilityBean {

    /**
     * Index i here names the value at index i of getValues(), so the two orders must change
     * together.
     */
    public static final String[] abilitys = {"平衡", "耐力", "语言", "力量", "步态"};

    public int ad;
    public int ap;
    public int kill;
    public int assist;
    public int survival;


    /**
     * Argument order follows getValues(), not the order the fields are declared in.
     */
    public AbilityBean(int kill, int survival, int assist, int ad, int ap) {
        this.kill = kill;
        this.survival = survival;
        this.assist = assist;
        this.ad = ad;
        this.ap = ap;
    }

    /**
     * Returns the shared static array itself; a caller writing into it changes the names for every
     * user.
     */
    public static String[] getAbilityNames() {
        return abilitys;
    }

    public void setAd(int ad) {
        this.ad = ad;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public void setKill(int kill) {
        this.kill = kill;
    }

    public void setSurvival(int survival) {
        this.survival = survival;
    }

    public int[] getValues() {
        return new int[]{kill, survival, assist, ad, ap};
    }

    public void setAp(int ap) {
        this.ap = ap;
    }
}
