/*
 * Base for screens that use data binding and a view model: onCreate inflates getLayoutId() into
 * binding, makes the view model, then calls initView, initData and initListener in that order, so
 * each hook can use both. ResultObserver is the shared callback for Resource2 results. It shows
 * and hides the activity's one loadingDialog, turns errors and failures into toasts, and sends the
 * user to login when the session expires.
 */
package com.melteria.dtpd.base;

import app.data.result.Resource2;
import app.dialog.DialogUtils;
import app.lib.core.util.net.EventBusUtil;
import app.ui.LoadingDialog;
import app.util.ActivityStarter;
import app.util.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonParseException;
import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.ui.login.LoginActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Activity base: binds getLayoutId(), creates the view model named by the first type argument,
 * then runs initView, initData and initListener.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends RxAppCompatActivity implements View.OnClickListener {
    public LoadingDialog loadingDialog;
    public VM viewModel;
    public VDB binding;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With this activity as the lifecycle owner, LiveData bound in the layout updates only
        // while the activity is active.
        binding.setLifecycleOwner(this);
        initViewModel();
        initView();
        initData();
        initListener();
    }

    public void initViewModel() {
        if (viewModel == null) {
            // Only the direct generic superclass is read: for class A extends
            // BaseActivity<LoginViewModel, X>, argument 0 is LoginViewModel, and a superclass
            // without type arguments falls back to NormalViewModel.
            Type genType = getClass().getGenericSuperclass();
            Class modelClass;
            if (genType instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                modelClass = NormalViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity, so a recreated activity
            // gets the same view model, and the null check keeps one that is already set.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
            // The view model gets the result of its own getModel() through setListener before any
            // init hook runs.
            viewModel.setListener(viewModel.getModel());
        }
    }

    @Override
    public void onClick(View v) {
    }

    public String getStringByUI(TextView view) {
        return view.getText().toString().trim();
    }

    public abstract class ResultObserver<T> implements Resource2.Callback<T> {

        @Override
        public void onLoginExpired(String msg) {
            // Only on confirm is the user logged out and LoginActivity started, with
            // setFinishAfter(true).
            DialogUtils.showConfirmDialog(BaseActivity.this, "", msg, "", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    MyApplication.logOut();
                    ActivityStarter starter = ActivityStarter.from(BaseActivity.this, LoginActivity.class);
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
            // The network check comes first, so while offline every error shows the network
            // message whatever its type.
            if (!EventBusUtil.isNetworkAvailable(BaseActivity.this)) {
                ToastUtils.showToast(getResources().getString(R.string.txt_network_available_msg));
                return;
            }
            if (e instanceof ConnectException) {
                ToastUtils.showToast(getResources().getString(R.string.txt_connect_exception_msg));
            } else if (e instanceof SocketTimeoutException) {
                ToastUtils.showToast(getResources().getString(R.string.txt_timeout_msg));
            } else if (e instanceof JsonParseException) {
                ToastUtils.showToast("数据解析出错");
            } else {
                ToastUtils.showToast(getResources().getString(R.string.txt_other_error_msg));
            }
        }

        @Override
        public void onLoading(String message) {
            // One dialog is made on first use and then reused; an empty message keeps its earlier
            // text, and show is skipped while the dialog is already up.
            if (loadingDialog == null)
                loadingDialog = LoadingDialog.createLoading(BaseActivity.this, "", true, null);
            if (!TextUtils.isEmpty(message)) loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onFinish() {
            // This does nothing unless onLoading created a dialog that is still showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The same observer under the name some callers use.
     */
    public abstract class BaseObserver<T> extends ResultObserver<T> {
    }
}
