package app.biz.common.util;

import android.content.Context;

import com.melteria.dtpd.MyApplication;

/**
 * Reads the signed-in user that MyApplication keeps (and SpUtils stores).
 */
public class UserUtil {

    /**
     * The signed-in user's id, or "" when no user is stored (id 0).
     */
    public static String getUserId(Context context) {
        int id = MyApplication.getLoginUser().getId();
        return id == 0 ? "" : String.valueOf(id);
    }
}
