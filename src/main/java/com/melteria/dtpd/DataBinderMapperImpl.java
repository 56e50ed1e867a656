/*
 * Turns an inflated root view and its layout resource id into the matching generated binding
 * object, and answers the reverse questions the data-binding runtime asks: which layout id a root
 * tag names, and which property name a BR id has. getDataBinder turns the resource id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then divides that id into blocks of 50 to pick
 * internalGetViewDataBinding0 or internalGetViewDataBinding1, and the chosen method checks the
 * view's tag against one exact string before it builds the binding. A wrong tag raises
 * IllegalArgumentException, a missing tag on a known layout raises RuntimeException, and an
 * unknown layout id yields null. Each layout appears in four places that must agree: its constant,
 * its entry in INTERNAL_LAYOUT_ID_LOOKUP, its switch case and its key in InnerLayoutIdLookup.
 */
package com.melteria.dtpd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.databinding.ActivityHorizontalwalkBindingImpl;
import com.melteria.dtpd.databinding.ActivityLoginHipBindingImpl;
import com.melteria.dtpd.databinding.ActivityReadAloudBindingImpl;
import com.melteria.dtpd.databinding.ActivityRegistCodeBindingImpl;
import com.melteria.dtpd.databinding.ActivityReportDetailBindingImpl;
import com.melteria.dtpd.databinding.ActivityReportLoadingBindingImpl;
import com.melteria.dtpd.databinding.ActivityRotateBindingImpl;
import com.melteria.dtpd.databinding.ActivityStrideWalkBindingImpl;
import com.melteria.dtpd.databinding.ActivityTestAloudBindingImpl;
import com.melteria.dtpd.databinding.ActivityTestSeekBindingImpl;
import com.melteria.dtpd.databinding.ActivityTestWalkBindingImpl;
import com.melteria.dtpd.databinding.ActivityTurnWalkBindingImpl;
import com.melteria.dtpd.databinding.ActivityWebOriginBindingImpl;
import com.melteria.dtpd.databinding.EditorActivityBindingImpl;
import com.melteria.dtpd.databinding.EditorBindphoneActivityBindingImpl;
import com.melteria.dtpd.databinding.EditorPhoneActivityBindingImpl;
import com.melteria.dtpd.databinding.FragmentDemoBindingImpl;
import com.melteria.dtpd.databinding.FragmentExampleBindingImpl;
import com.melteria.dtpd.databinding.GameTitleActivityBindingImpl;
import com.melteria.dtpd.databinding.HomeFragmentBindingImpl;
import com.melteria.dtpd.databinding.HomeItemListBindingImpl;
import com.melteria.dtpd.databinding.HomeNewFragmentBindingImpl;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBindingImpl;
import com.melteria.dtpd.databinding.IncludeAgreementBindingImpl;
import com.melteria.dtpd.databinding.IncludeEmptyBindingImpl;
import com.melteria.dtpd.databinding.ItemDrugFinishBindingImpl;
import com.melteria.dtpd.databinding.ItemDrugProgressBindingImpl;
import com.melteria.dtpd.databinding.ItemPlanSelectBindingImpl;
import com.melteria.dtpd.databinding.ItemPopularBindingImpl;
import com.melteria.dtpd.databinding.ItemStepBindingImpl;
import com.melteria.dtpd.databinding.ItemTestAloundBindingImpl;
import com.melteria.dtpd.databinding.LoginActivityBindingImpl;
import com.melteria.dtpd.databinding.MainActivityBindingImpl;
import com.melteria.dtpd.databinding.MineFragmentBindingImpl;
import com.melteria.dtpd.databinding.MyviewLayoutToolbarBindingImpl;
import com.melteria.dtpd.databinding.NetworkActivityBindingImpl;
import com.melteria.dtpd.databinding.PopCarmBindingImpl;
import com.melteria.dtpd.databinding.PopLoginOutBindingImpl;
import com.melteria.dtpd.databinding.PopPlanSelectBindingImpl;
import com.melteria.dtpd.databinding.ReportItemFaterBindingImpl;
import com.melteria.dtpd.databinding.ReportItemHoriwalkBindingImpl;
import com.melteria.dtpd.databinding.ReportItemReadloudBindingImpl;
import com.melteria.dtpd.databinding.ReportItemRotaBindingImpl;
import com.melteria.dtpd.databinding.ReportItemStridwalkBindingImpl;
import com.melteria.dtpd.databinding.ReportItemTurnwalkBindingImpl;
import com.melteria.dtpd.databinding.ReportItemWalklineBindingImpl;
import com.melteria.dtpd.databinding.SetAboutusActivityBindingImpl;
import com.melteria.dtpd.databinding.SetActivityBindingImpl;
import com.melteria.dtpd.databinding.SettingActivityBindingImpl;
import com.melteria.dtpd.databinding.UseFragmentBindingImpl;
import com.melteria.dtpd.databinding.WebActivityBindingImpl;
import com.melteria.dtpd.databinding.WelcomActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of com.melteria.dtpd to their binding classes. There are 52 layouts,
 * each with an R.layout id, a dense internal id from 1 to 52, and a root tag of the form
 * "layout/<name>_0". Lookups by layout id, by tag string and by BR id all go through the static
 * tables below. The instance itself holds no state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Dense internal ids, numbered from 1 in the same order as the table entries below; the switch
     * statements test these values. Starting at 1 matters because SparseIntArray.get returns 0 for
     * an absent key, and getDataBinder reads 0 as not a data-binding layout, so a layout given the
     * constant 0 could never be reached. The value also picks the block: ids 1 to 50 go to
     * internalGetViewDataBinding0, and 51 and 52 go to internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYHORIZONTALWALK = 1;
    private static final int LAYOUT_ACTIVITYLOGINHIP = 2;
    private static final int LAYOUT_ACTIVITYREADALOUD = 3;
    private static final int LAYOUT_ACTIVITYREGISTCODE = 4;
    private static final int LAYOUT_ACTIVITYREPORTDETAIL = 5;
    private static final int LAYOUT_ACTIVITYREPORTLOADING = 6;
    private static final int LAYOUT_ACTIVITYROTATE = 7;
    private static final int LAYOUT_ACTIVITYSTRIDEWALK = 8;
    private static final int LAYOUT_ACTIVITYTESTALOUD = 9;
    private static final int LAYOUT_ACTIVITYTESTSEEK = 10;
    private static final int LAYOUT_ACTIVITYTESTWALK = 11;
    private static final int LAYOUT_ACTIVITYTURNWALK = 12;
    private static final int LAYOUT_ACTIVITYWEBORIGIN = 13;
    private static final int LAYOUT_EDITORACTIVITY = 14;
    private static final int LAYOUT_EDITORBINDPHONEACTIVITY = 15;
    private static final int LAYOUT_EDITORPHONEACTIVITY = 16;
    private static final int LAYOUT_FRAGMENTDEMO = 17;
    private static final int LAYOUT_FRAGMENTEXAMPLE = 18;
    private static final int LAYOUT_GAMETITLEACTIVITY = 19;
    private static final int LAYOUT_HOMEFRAGMENT = 20;
    private static final int LAYOUT_HOMEITEMLIST = 21;
    private static final int LAYOUT_HOMENEWFRAGMENT = 22;
    private static final int LAYOUT_HOMENEWFRAGMENTSCROLLVIEW = 23;
    private static final int LAYOUT_INCLUDEAGREEMENT = 24;
    private static final int LAYOUT_INCLUDEEMPTY = 25;
    private static final int LAYOUT_ITEMDRUGFINISH = 26;
    private static final int LAYOUT_ITEMDRUGPROGRESS = 27;
    private static final int LAYOUT_ITEMPLANSELECT = 28;
    private static final int LAYOUT_ITEMPOPULAR = 29;
    private static final int LAYOUT_ITEMSTEP = 30;
    private static final int LAYOUT_ITEMTESTALOUND = 31;
    private static final int LAYOUT_LOGINACTIVITY = 32;
    private static final int LAYOUT_MAINACTIVITY = 33;
    private static final int LAYOUT_MINEFRAGMENT = 34;
    private static final int LAYOUT_MYVIEWLAYOUTTOOLBAR = 35;
    private static final int LAYOUT_NETWORKACTIVITY = 36;
    private static final int LAYOUT_POPCARM = 37;
    private static final int LAYOUT_POPLOGINOUT = 38;
    private static final int LAYOUT_POPPLANSELECT = 39;
    private static final int LAYOUT_REPORTITEMFATER = 40;
    private static final int LAYOUT_REPORTITEMHORIWALK = 41;
    private static final int LAYOUT_REPORTITEMREADLOUD = 42;
    private static final int LAYOUT_REPORTITEMROTA = 43;
    private static final int LAYOUT_REPORTITEMSTRIDWALK = 44;
    private static final int LAYOUT_REPORTITEMTURNWALK = 45;
    private static final int LAYOUT_REPORTITEMWALKLINE = 46;
    private static final int LAYOUT_SETABOUTUSACTIVITY = 47;
    private static final int LAYOUT_SETACTIVITY = 48;
    private static final int LAYOUT_SETTINGACTIVITY = 49;
    private static final int LAYOUT_USEFRAGMENT = 50;
    private static final int LAYOUT_WEBACTIVITY = 51;
    private static final int LAYOUT_WELCOMACTIVITY = 52;

    /**
     * Maps a layout resource id to the dense internal id above. Both getDataBinder overloads read
     * it, and a key absent from it comes back as 0. It is public and static and is filled once
     * when the class is initialized; its initial capacity of 52 equals the number of entries put
     * below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Each put pairs a layout resource with its constant. If a layout were left out here,
        // getDataBinder would return null for it even though its switch case exists. If two
        // resources were given the same constant, both would build the same binding class, and the
        // tag check would reject one of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_horizontalwalk, LAYOUT_ACTIVITYHORIZONTALWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_login_hip, LAYOUT_ACTIVITYLOGINHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_read_aloud, LAYOUT_ACTIVITYREADALOUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_regist_code, LAYOUT_ACTIVITYREGISTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_report_loading, LAYOUT_ACTIVITYREPORTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_rotate, LAYOUT_ACTIVITYROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_stride_walk, LAYOUT_ACTIVITYSTRIDEWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_test_aloud, LAYOUT_ACTIVITYTESTALOUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_test_seek, LAYOUT_ACTIVITYTESTSEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_test_walk, LAYOUT_ACTIVITYTESTWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_turn_walk, LAYOUT_ACTIVITYTURNWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.activity_web_origin, LAYOUT_ACTIVITYWEBORIGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.editor_activity, LAYOUT_EDITORACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.editor_bindphone_activity, LAYOUT_EDITORBINDPHONEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.editor_phone_activity, LAYOUT_EDITORPHONEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.fragment_example, LAYOUT_FRAGMENTEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.game_title_activity, LAYOUT_GAMETITLEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.home_item_list, LAYOUT_HOMEITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.home_new_fragment, LAYOUT_HOMENEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.home_new_fragment_scrollview, LAYOUT_HOMENEWFRAGMENTSCROLLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.include_agreement, LAYOUT_INCLUDEAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.include_empty, LAYOUT_INCLUDEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_drug_finish, LAYOUT_ITEMDRUGFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_drug_progress, LAYOUT_ITEMDRUGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_plan_select, LAYOUT_ITEMPLANSELECT);
        // The resource name itself ends in an underscore, so the tag built from it as layout/ +
        // name + _0 contains a double underscore.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_popular_, LAYOUT_ITEMPOPULAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_step, LAYOUT_ITEMSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.item_test_alound, LAYOUT_ITEMTESTALOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.myview_layout_toolbar, LAYOUT_MYVIEWLAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.network_activity, LAYOUT_NETWORKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.pop_carm, LAYOUT_POPCARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.pop_login_out, LAYOUT_POPLOGINOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.pop_plan_select, LAYOUT_POPPLANSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_fater, LAYOUT_REPORTITEMFATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_horiwalk, LAYOUT_REPORTITEMHORIWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_readloud, LAYOUT_REPORTITEMREADLOUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_rota, LAYOUT_REPORTITEMROTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_stridwalk, LAYOUT_REPORTITEMSTRIDWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_turnwalk, LAYOUT_REPORTITEMTURNWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.report_item_walkline, LAYOUT_REPORTITEMWALKLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.set_aboutus_activity, LAYOUT_SETABOUTUSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.set_activity, LAYOUT_SETACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.use_fragment, LAYOUT_USEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.web_activity, LAYOUT_WEBACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melteria.dtpd.R.layout.welcom_activity, LAYOUT_WELCOMACTIVITY);
    }

    /**
     * Handles internal ids 1 to 50, the first block, which getDataBinder chooses when (internalId
     * - 1) / 50 is 0. For each id it compares the view's tag with the single string that layout's
     * root carries, and only on a match constructs the binding from the given component and view.
     * An id outside this block falls out of the switch and returns null.
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Pattern for every case below: the tag must equal layout/<name>_0 exactly, or the
            // call fails with an IllegalArgumentException that quotes the tag it received, instead
            // of building a binding over a view from a different layout.
            case  LAYOUT_ACTIVITYHORIZONTALWALK: {
                // The constant string is the receiver of equals, so a tag of another type or with
                // other text simply fails the comparison and leads to the exception below.
                if ("layout/activity_horizontalwalk_0".equals(tag)) {
                    return new ActivityHorizontalwalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_horizontalwalk is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINHIP: {
                if ("layout/activity_login_hip_0".equals(tag)) {
                    return new ActivityLoginHipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_hip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREADALOUD: {
                if ("layout/activity_read_aloud_0".equals(tag)) {
                    return new ActivityReadAloudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read_aloud is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTCODE: {
                if ("layout/activity_regist_code_0".equals(tag)) {
                    return new ActivityRegistCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_regist_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORTDETAIL: {
                if ("layout/activity_report_detail_0".equals(tag)) {
                    return new ActivityReportDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORTLOADING: {
                if ("layout/activity_report_loading_0".equals(tag)) {
                    return new ActivityReportLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROTATE: {
                if ("layout/activity_rotate_0".equals(tag)) {
                    return new ActivityRotateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rotate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTRIDEWALK: {
                if ("layout/activity_stride_walk_0".equals(tag)) {
                    return new ActivityStrideWalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stride_walk is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTALOUD: {
                if ("layout/activity_test_aloud_0".equals(tag)) {
                    return new ActivityTestAloudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_aloud is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTSEEK: {
                if ("layout/activity_test_seek_0".equals(tag)) {
                    return new ActivityTestSeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_seek is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTWALK: {
                if ("layout/activity_test_walk_0".equals(tag)) {
                    return new ActivityTestWalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_walk is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTURNWALK: {
                if ("layout/activity_turn_walk_0".equals(tag)) {
                    return new ActivityTurnWalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_turn_walk is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBORIGIN: {
                if ("layout/activity_web_origin_0".equals(tag)) {
                    return new ActivityWebOriginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_origin is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITORACTIVITY: {
                if ("layout/editor_activity_0".equals(tag)) {
                    return new EditorActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for editor_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITORBINDPHONEACTIVITY: {
                if ("layout/editor_bindphone_activity_0".equals(tag)) {
                    return new EditorBindphoneActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for editor_bindphone_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITORPHONEACTIVITY: {
                if ("layout/editor_phone_activity_0".equals(tag)) {
                    return new EditorPhoneActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for editor_phone_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEMO: {
                if ("layout/fragment_demo_0".equals(tag)) {
                    return new FragmentDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXAMPLE: {
                if ("layout/fragment_example_0".equals(tag)) {
                    return new FragmentExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_example is invalid. Received: " + tag);
            }
            case  LAYOUT_GAMETITLEACTIVITY: {
                if ("layout/game_title_activity_0".equals(tag)) {
                    return new GameTitleActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for game_title_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEFRAGMENT: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEITEMLIST: {
                if ("layout/home_item_list_0".equals(tag)) {
                    return new HomeItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_list is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMENEWFRAGMENT: {
                if ("layout/home_new_fragment_0".equals(tag)) {
                    return new HomeNewFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_new_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMENEWFRAGMENTSCROLLVIEW: {
                if ("layout/home_new_fragment_scrollview_0".equals(tag)) {
                    return new HomeNewFragmentScrollviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_new_fragment_scrollview is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEAGREEMENT: {
                if ("layout/include_agreement_0".equals(tag)) {
                    return new IncludeAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEEMPTY: {
                if ("layout/include_empty_0".equals(tag)) {
                    return new IncludeEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRUGFINISH: {
                if ("layout/item_drug_finish_0".equals(tag)) {
                    return new ItemDrugFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drug_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRUGPROGRESS: {
                if ("layout/item_drug_progress_0".equals(tag)) {
                    return new ItemDrugProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drug_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLANSELECT: {
                if ("layout/item_plan_select_0".equals(tag)) {
                    return new ItemPlanSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOPULAR: {
                // Only the double-underscore form matches here. It is the same string
                // InnerLayoutIdLookup uses as its key, so getLayoutId and this check agree for
                // this layout.
                if ("layout/item_popular__0".equals(tag)) {
                    return new ItemPopularBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popular_ is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTEP: {
                if ("layout/item_step_0".equals(tag)) {
                    return new ItemStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTESTALOUND: {
                if ("layout/item_test_alound_0".equals(tag)) {
                    return new ItemTestAloundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_test_alound is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINACTIVITY: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new LoginActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MAINACTIVITY: {
                if ("layout/main_activity_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MINEFRAGMENT: {
                if ("layout/mine_fragment_0".equals(tag)) {
                    return new MineFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MYVIEWLAYOUTTOOLBAR: {
                if ("layout/myview_layout_toolbar_0".equals(tag)) {
                    return new MyviewLayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for myview_layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_NETWORKACTIVITY: {
                if ("layout/network_activity_0".equals(tag)) {
                    return new NetworkActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for network_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_POPCARM: {
                if ("layout/pop_carm_0".equals(tag)) {
                    return new PopCarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_carm is invalid. Received: " + tag);
            }
            case  LAYOUT_POPLOGINOUT: {
                if ("layout/pop_login_out_0".equals(tag)) {
                    return new PopLoginOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_login_out is invalid. Received: " + tag);
            }
            case  LAYOUT_POPPLANSELECT: {
                if ("layout/pop_plan_select_0".equals(tag)) {
                    return new PopPlanSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_plan_select is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMFATER: {
                if ("layout/report_item_fater_0".equals(tag)) {
                    return new ReportItemFaterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_fater is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMHORIWALK: {
                if ("layout/report_item_horiwalk_0".equals(tag)) {
                    return new ReportItemHoriwalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_horiwalk is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMREADLOUD: {
                if ("layout/report_item_readloud_0".equals(tag)) {
                    return new ReportItemReadloudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_readloud is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMROTA: {
                if ("layout/report_item_rota_0".equals(tag)) {
                    return new ReportItemRotaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_rota is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMSTRIDWALK: {
                if ("layout/report_item_stridwalk_0".equals(tag)) {
                    return new ReportItemStridwalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_stridwalk is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMTURNWALK: {
                if ("layout/report_item_turnwalk_0".equals(tag)) {
                    return new ReportItemTurnwalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_turnwalk is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEMWALKLINE: {
                if ("layout/report_item_walkline_0".equals(tag)) {
                    return new ReportItemWalklineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item_walkline is invalid. Received: " + tag);
            }
            case  LAYOUT_SETABOUTUSACTIVITY: {
                if ("layout/set_aboutus_activity_0".equals(tag)) {
                    return new SetAboutusActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for set_aboutus_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SETACTIVITY: {
                if ("layout/set_activity_0".equals(tag)) {
                    return new SetActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for set_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGACTIVITY: {
                if ("layout/setting_activity_0".equals(tag)) {
                    return new SettingActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
            }
            // Last case of the first block: id 50 gives (50 - 1) / 50 = 0, so it is handled here,
            // while the next id, 51, gives 50 / 50 = 1 and moves to the second block.
            case  LAYOUT_USEFRAGMENT: {
                if ("layout/use_fragment_0".equals(tag)) {
                    return new UseFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for use_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case in this block, such as 51 or 52 if it were passed
        // here directly; getDataBinder hands this null on to its own caller.
        return null;
    }

    /**
     * Second block, selected when (internalId - 1) / 50 is 1. In integer division that holds for
     * 51, since 50 / 50 = 1, and for 52, since 51 / 50 = 1. It uses the same tag check and
     * exception as the first block, and any id other than 51 or 52 returns null.
     */
    public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_WEBACTIVITY: {
                if ("layout/web_activity_0".equals(tag)) {
                    return new WebActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
            }
            // Id 52 is the last layout. A 53rd layout would still land in this block, since (53 -
            // 1) / 50 = 1, but it would need its own case added here.
            case  LAYOUT_WELCOMACTIVITY: {
                if ("layout/welcom_activity_0".equals(tag)) {
                    return new WelcomActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for welcom_activity is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Entry point for a single root view. It resolves the resource id, requires a tag on the view
     * and then delegates to the block method. It returns null when layoutId is not one of the 52
     * layouts listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown layoutId, and the next test treats 0 as no
        // match.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            // The tag is read only after the layout is known, so views of unlisted layouts are not
            // required to carry one.
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked. The call then fails with a
            // plain RuntimeException, unlike the IllegalArgumentException the block methods raise
            // for a tag that is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits ids into blocks of 50 by integer division: internalId 33 gives 32 / 50 = 0,
            // and internalId 52 gives 51 / 50 = 1. With 52 layouts only 0 and 1 occur. An id of
            // 101 or more would give 2 and fall out of the switch to null unless a third block
            // method and case were added.
            int offset = (internalId - 1) / 50;
            switch(offset) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
            }
        }
        // Reached for unknown layout ids, and for any offset that has no case in the switch.
        return null;
    }

    /**
     * Overload for a layout whose root is several views. It validates like the single-view form:
     * it returns null for a null or empty array and throws a RuntimeException if the first view of
     * a known layout has no tag. It constructs no binding for any of the listed layouts, so every
     * path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation from resource id to internal id as in the single-view overload, with 0
        // for an unknown id.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            // Only the first view's tag is examined; the other views in the array are not looked
            // at.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layout ids and for known ones whose first view carries a tag.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its layout resource id, using the same
     * layout/<name>_0 strings the block methods check. A null tag returns 0 before the map is
     * touched, and an unknown tag also returns 0, the value that means no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a tag that is missing from it gives null, which is
        // tested before unboxing to avoid a NullPointerException. For example,
        // layout/main_activity_0 gives R.layout.main_activity, while layout/main_activity_1 gives
        // 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a BR id into its property name through InnerBrLookup. Ids 0 to 3 resolve, and any
     * other id, such as 4 or -1, comes back as null because SparseArray.get returns null for an
     * absent key; callers must allow for that null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on each call, holding a fresh instance of the library's
     * base-adapter mapper, so the runtime can also consult that mapper for layouts and BR ids this
     * class does not list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call, and this class keeps no reference to it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from BR id to property name, read by convertBrIdToString. The static block fills it
     * once with four entries keyed 0 to 3; its initial capacity of 5 leaves one spare slot.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Keys must stay unique: a second put with the same id would replace the earlier name,
            // and convertBrIdToString would then return only the later one.
            sKeys.put(0, "_all");
            sKeys.put(1, "textEmpty");
            sKeys.put(2, "onClickListener");
            sKeys.put(3, "imageEmpty");
        }
    }

    /**
     * Table from tag string to layout resource id, used by getLayoutId. Its keys must match,
     * character for character, the strings tested in the block methods. Otherwise a view that does
     * get a binding from getDataBinder would report layout id 0 from getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A requested capacity of 52 becomes a 64-slot table with a resize threshold of 48 at the
         * default load factor of 0.75. The 52 puts below therefore cause one resize, which changes
         * no lookup result.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key
            // for that layout. Passing the id that getLayoutId returns for a tag to getDataBinder
            // therefore reaches the case that expects that same tag.
            sKeys.put("layout/activity_horizontalwalk_0", com.melteria.dtpd.R.layout.activity_horizontalwalk);
            sKeys.put("layout/activity_login_hip_0", com.melteria.dtpd.R.layout.activity_login_hip);
            sKeys.put("layout/activity_read_aloud_0", com.melteria.dtpd.R.layout.activity_read_aloud);
            sKeys.put("layout/activity_regist_code_0", com.melteria.dtpd.R.layout.activity_regist_code);
            sKeys.put("layout/activity_report_detail_0", com.melteria.dtpd.R.layout.activity_report_detail);
            sKeys.put("layout/activity_report_loading_0", com.melteria.dtpd.R.layout.activity_report_loading);
            sKeys.put("layout/activity_rotate_0", com.melteria.dtpd.R.layout.activity_rotate);
            sKeys.put("layout/activity_stride_walk_0", com.melteria.dtpd.R.layout.activity_stride_walk);
            sKeys.put("layout/activity_test_aloud_0", com.melteria.dtpd.R.layout.activity_test_aloud);
            sKeys.put("layout/activity_test_seek_0", com.melteria.dtpd.R.layout.activity_test_seek);
            sKeys.put("layout/activity_test_walk_0", com.melteria.dtpd.R.layout.activity_test_walk);
            sKeys.put("layout/activity_turn_walk_0", com.melteria.dtpd.R.layout.activity_turn_walk);
            sKeys.put("layout/activity_web_origin_0", com.melteria.dtpd.R.layout.activity_web_origin);
            sKeys.put("layout/editor_activity_0", com.melteria.dtpd.R.layout.editor_activity);
            sKeys.put("layout/editor_bindphone_activity_0", com.melteria.dtpd.R.layout.editor_bindphone_activity);
            sKeys.put("layout/editor_phone_activity_0", com.melteria.dtpd.R.layout.editor_phone_activity);
            sKeys.put("layout/fragment_demo_0", com.melteria.dtpd.R.layout.fragment_demo);
            sKeys.put("layout/fragment_example_0", com.melteria.dtpd.R.layout.fragment_example);
            sKeys.put("layout/game_title_activity_0", com.melteria.dtpd.R.layout.game_title_activity);
            sKeys.put("layout/home_fragment_0", com.melteria.dtpd.R.layout.home_fragment);
            sKeys.put("layout/home_item_list_0", com.melteria.dtpd.R.layout.home_item_list);
            sKeys.put("layout/home_new_fragment_0", com.melteria.dtpd.R.layout.home_new_fragment);
            sKeys.put("layout/home_new_fragment_scrollview_0", com.melteria.dtpd.R.layout.home_new_fragment_scrollview);
            sKeys.put("layout/include_agreement_0", com.melteria.dtpd.R.layout.include_agreement);
            sKeys.put("layout/include_empty_0", com.melteria.dtpd.R.layout.include_empty);
            sKeys.put("layout/item_drug_finish_0", com.melteria.dtpd.R.layout.item_drug_finish);
            sKeys.put("layout/item_drug_progress_0", com.melteria.dtpd.R.layout.item_drug_progress);
            sKeys.put("layout/item_plan_select_0", com.melteria.dtpd.R.layout.item_plan_select);
            sKeys.put("layout/item_popular__0", com.melteria.dtpd.R.layout.item_popular_);
            sKeys.put("layout/item_step_0", com.melteria.dtpd.R.layout.item_step);
            sKeys.put("layout/item_test_alound_0", com.melteria.dtpd.R.layout.item_test_alound);
            sKeys.put("layout/login_activity_0", com.melteria.dtpd.R.layout.login_activity);
            sKeys.put("layout/main_activity_0", com.melteria.dtpd.R.layout.main_activity);
            sKeys.put("layout/mine_fragment_0", com.melteria.dtpd.R.layout.mine_fragment);
            sKeys.put("layout/myview_layout_toolbar_0", com.melteria.dtpd.R.layout.myview_layout_toolbar);
            sKeys.put("layout/network_activity_0", com.melteria.dtpd.R.layout.network_activity);
            sKeys.put("layout/pop_carm_0", com.melteria.dtpd.R.layout.pop_carm);
            sKeys.put("layout/pop_login_out_0", com.melteria.dtpd.R.layout.pop_login_out);
            sKeys.put("layout/pop_plan_select_0", com.melteria.dtpd.R.layout.pop_plan_select);
            sKeys.put("layout/report_item_fater_0", com.melteria.dtpd.R.layout.report_item_fater);
            sKeys.put("layout/report_item_horiwalk_0", com.melteria.dtpd.R.layout.report_item_horiwalk);
            sKeys.put("layout/report_item_readloud_0", com.melteria.dtpd.R.layout.report_item_readloud);
            sKeys.put("layout/report_item_rota_0", com.melteria.dtpd.R.layout.report_item_rota);
            sKeys.put("layout/report_item_stridwalk_0", com.melteria.dtpd.R.layout.report_item_stridwalk);
            sKeys.put("layout/report_item_turnwalk_0", com.melteria.dtpd.R.layout.report_item_turnwalk);
            sKeys.put("layout/report_item_walkline_0", com.melteria.dtpd.R.layout.report_item_walkline);
            sKeys.put("layout/set_aboutus_activity_0", com.melteria.dtpd.R.layout.set_aboutus_activity);
            sKeys.put("layout/set_activity_0", com.melteria.dtpd.R.layout.set_activity);
            sKeys.put("layout/setting_activity_0", com.melteria.dtpd.R.layout.setting_activity);
            sKeys.put("layout/use_fragment_0", com.melteria.dtpd.R.layout.use_fragment);
            sKeys.put("layout/web_activity_0", com.melteria.dtpd.R.layout.web_activity);
            sKeys.put("layout/welcom_activity_0", com.melteria.dtpd.R.layout.welcom_activity);
        }
    }
}
