/*
 * Base for data-binding fragments: on the first onCreateView it inflates the layout, binds it to
 * the fragment lifecycle, creates the ViewModel named by the subclass's first type argument, then
 * calls initView and initData; later calls reuse the same root view. RequestCallback is an inner
 * class that maps Resource2 callbacks to shared UI: one lazily created loading dialog, toasts for
 * failures and errors, and a login-expired dialog that logs out and opens LoginActivity.
 */
package com.melteria.dtpd.base;

import com.google.gson.JsonParseException;
import app.lib.core.util.net.EventBusUtil;
import app.dialog.DialogUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.data.result.Resource2;
import app.ui.LoadingDialog;
import app.util.ActivityStarter;
import app.util.ToastUtils;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.ui.login.LoginActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * fragment在viewpager下会复用，再次创建视图时直接复用已初始化的rootView，避免重复加载数据
 *
 */

public abstract class BaseFragment<VM extends BaseViewModel,VDB extends ViewDataBinding> extends RxFragment implements View.OnClickListener {
    public    LoadingDialog loadingDialog;
    public VM viewModel;
    public VDB binding;
    public View rootView;

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public abstract int getLayoutId();

    /**
     * Resolves the class from the direct superclass's type arguments, e.g. HomeFragment extends
     * BaseFragment<HomeViewModel, FragmentHomeBinding> yields HomeViewModel; runs only while
     * viewModel is null, so a set value is kept.
     */
    public void initViewModel(){
        if (viewModel == null) {
            Type genType = getClass().getGenericSuperclass();
            Class modelClass;
            if (genType instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType)genType).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, so the same instance comes back for as long as the
            // fragment's ViewModelStore lives.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);

            // Passes the ViewModel's own repository to setListener, which calls onAttach on that
            // repository when it is not null.
            viewModel.setListener(viewModel.getModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent; the container attaches the returned view itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(),null,false);
            rootView = binding.getRoot();
            binding.setLifecycleOwner(this);
            // The ViewModel is created before initView and initData so both can use it.
            initViewModel();
            initView();
            initData(savedInstanceState);
        } else {
            // A reused view may still sit in its old parent, and a view can have only one parent,
            // so it is detached before being returned.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Non-static, so each callback reads this fragment's activity, context and loadingDialog.
     */
    public abstract class RequestCallback<T> implements Resource2.Callback<T> {

        @Override
        public void onLoginExpired(String msg) {
            DialogUtils.showConfirmDialog(getActivity(), "", msg, "", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Clears the cached and stored user before starting LoginActivity, with
                    // setFinishAfter(true) set on the starter.
                    MyApplication.logOut();
                    ActivityStarter starter = ActivityStarter.from(getActivity(), LoginActivity.class);
                    starter.setFinishAfter(true);
                    starter.start();
                }
            });
        }

        @Override
        public void onStatus(int status, long id) {

        }

        @Override
        public void onError(Throwable e) {
            // Checked first, so while offline every error shows the network message whatever its
            // type.
            if (!EventBusUtil.isNetworkAvailable(getContext())) {
                ToastUtils.showToast(getContext().getResources().getString(R.string.txt_network_available_msg));
                return;
            }
            if (e instanceof ConnectException) {
                ToastUtils.showToast(getContext().getResources().getString(R.string.txt_connect_exception_msg));
            } else if (e instanceof SocketTimeoutException) {
                ToastUtils.showToast(getContext().getResources().getString(R.string.txt_timeout_msg));
            } else if (e instanceof JsonParseException) {
                ToastUtils.showToast("数据解析出错");
            } else {
                ToastUtils.showToast(getContext().getResources().getString(R.string.txt_other_error_msg));
            }
        }

        @Override
        public void onLoading(String message) {
            // One dialog is created on first use and shared by all callbacks of this fragment; an
            // empty message keeps the dialog's current text, and show is skipped when it is
            // already visible.
            if (loadingDialog == null)
                loadingDialog = LoadingDialog.createLoading(getActivity(), "", true, null);
            if (!TextUtils.isEmpty(message)) loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onFinish() {
            // The null check covers requests that finish without onLoading ever having been
            // called.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


}
