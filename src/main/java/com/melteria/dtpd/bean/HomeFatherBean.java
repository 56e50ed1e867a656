package com.melteria.dtpd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of article/list/{page}/json: its rows.
 */
public class HomeFatherBean implements Serializable {
    public List<TiktokBean> datas;

    public List<TiktokBean> getDatas() {
        return datas;
    }
}
