/*
 * Checks SpUtils' stored values and the signed-in user. A user stored by MyApplication.updateUser
 * is read back from storage after the in-memory loginUser is cleared, and logOut removes it again.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.biz.common.util.UserUtil;
import app.framework.context.AppContext;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void storedUserOutlivesTheCacheUntilLogOut() {
        SpUtils.putValue("planId", 3);
        SpUtils.putValue("phone", "13800000000");
        assertEquals(3, (int) SpUtils.getValue("planId", 0));
        assertEquals("13800000000", SpUtils.getValue("phone", ""));

        User user = new User();
        user.id = 42;
        user.token = "t-42";
        user.phone = "13800000042";
        MyApplication.updateUser(user);
        // Clearing the cached user forces getLoginUser to read the stored copy.
        MyApplication.loginUser = null;
        User stored = MyApplication.getLoginUser();
        assertEquals(42, stored.getId());
        assertEquals("t-42", stored.getToken());
        assertEquals("13800000042", stored.getPhone());
        // UserUtil gives the stored id as text.
        assertEquals("42", UserUtil.getUserId(AppContext.get()));

        MyApplication.logOut();
        assertNull(SpUtils.getSerializable("user", User.class));
        // After logOut, getLoginUser returns a user with id 0 rather than null, and the id text is
        // empty.
        assertEquals(0, MyApplication.getLoginUser().getId());
        assertEquals("", UserUtil.getUserId(AppContext.get()));
    }
}
