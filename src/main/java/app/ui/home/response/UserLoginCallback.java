/*
 * After a login response, prefixes the token with its token head, stores the user through the
 * application, then makes the fragment reload its data.
 */
package app.ui.home.response;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBinding;
import com.melteria.dtpd.ui.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.fragment.home.HomeViewModel;

public class UserLoginCallback extends BaseFragment<HomeViewModel, HomeNewFragmentScrollviewBinding>.RequestCallback<User> {

    public final HomeFragment fragment;

    public UserLoginCallback(HomeFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(User result) {
        // The stored token becomes head followed by token. For example, head "H" and token "t"
        // give "Ht".
        result.setToken(result.getTokenHead() + result.getToken());
        MyApplication.updateUser(result);
        HomeFragment.reloadAfterLogin(fragment);
    }
}
