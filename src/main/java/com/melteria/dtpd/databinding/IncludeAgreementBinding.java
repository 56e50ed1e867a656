package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The agreement panel (use tab and sign-in): a tick box (its selected flag is the tick), the two links and the confirm button.
 */
public abstract class IncludeAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView statusView;

    public IncludeAgreementBinding(Object obj, View view, int i, ImageView checkBox, TextView userAgreement, TextView privacyPolicy, TextView statusView) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.statusView = statusView;
    }
}
