/*
 * Holds eighteen views of the home tab layout as final fields, set once through the constructor by
 * a subclass that maps them from the inflated view tree. It declares no bindable variables, so
 * callers read these views directly and fill or show them in code.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home tab: the patient, the settings entry, the drug, the plans (list, detail, empty and no-plan views) and the popular list.
 */
public abstract class HomeNewFragmentScrollviewBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final LinearLayout drugLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView drugNameText;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final RecyclerView planList;
    /**
     * Typed as a TextView, like noPlanLayout, so callers can use it only through TextView methods.
     */
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final LinearLayout planDetailLayout;
    @NonNull
    public final TextView planNameText;
    @NonNull
    public final TextView illnessText;
    @NonNull
    public final TextView featureText;
    @NonNull
    public final TextView noPlanLayout;
    @NonNull
    public final RecyclerView popularList;

    /**
     * Arguments are stored in the same order as the fields are declared, and many neighbours share
     * a type, such as the runs of TextViews, so a caller that swaps two of them still compiles but
     * fills the wrong field.
     */
    public HomeNewFragmentScrollviewBinding(Object obj, View view, int i, NestedScrollView scrollView, TextView nameText, TextView settingText, LinearLayout drugLayout, ImageView coverImage, TextView drugNameText, TextView companyText, TextView specText, TextView introText, LinearLayout planLayout, RecyclerView planList, TextView emptyLayout, LinearLayout planDetailLayout, TextView planNameText, TextView illnessText, TextView featureText, TextView noPlanLayout, RecyclerView popularList) {
        super(obj, view, i);
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.settingText = settingText;
        this.drugLayout = drugLayout;
        this.coverImage = coverImage;
        this.drugNameText = drugNameText;
        this.companyText = companyText;
        this.specText = specText;
        this.introText = introText;
        this.planLayout = planLayout;
        this.planList = planList;
        this.emptyLayout = emptyLayout;
        this.planDetailLayout = planDetailLayout;
        this.planNameText = planNameText;
        this.illnessText = illnessText;
        this.featureText = featureText;
        this.noPlanLayout = noPlanLayout;
        this.popularList = popularList;
    }
}
