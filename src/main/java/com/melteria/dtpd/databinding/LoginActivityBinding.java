package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the phone input and the agreement include. It has no bindable variables.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final IncludeAgreementBinding agreementLayout;

    public LoginActivityBinding(Object obj, View view, int i, EditText phoneInput, IncludeAgreementBinding agreementLayout) {
        super(obj, view, i);
        this.phoneInput = phoneInput;
        this.agreementLayout = agreementLayout;
    }
}
