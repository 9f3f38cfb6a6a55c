/*
 * Turns the root view of an inflated layout into a typed binding object, and answers the reverse
 * lookups a data-binding runtime asks a mapper for. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 106. getDataBinder splits
 * that range into blocks of 50 and passes the id to one of three switch helpers, and each helper
 * checks the view's tag string before constructing the binding. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString maps small integer ids to property
 * names. All tables are static, filled once by static initializers and only read afterwards.
 */
package com.ralvadex.dm.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.databinding.ActivityCarCareSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityConnectCarByVinBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityDealersSearchBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityEulasSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityGeofenceSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityHistoryCardBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityManageUsersBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityNotificationsSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityPrivacySecuritySettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityProfileCarBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityScheduledStartBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivitySelectCountryBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardCarIndicatorsFixedBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardCarLocationBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardDrivingEfficiencyBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardMyCarBindingImpl;
import com.ralvadex.dm.lib.databinding.DialogFullScreenBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentAddAutoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentBaseListBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentCityListBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentDealersShopBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentDrivingEfficiencyBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentEdittextAndSaveBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentHistoryCardBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceInfoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentLifestyleInfoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentMaintenanceDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentNewCarsModelsShopBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentPhoneChangedBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentRepairDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentRepairEnrollBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSelectTimeslotBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSelectUserVehicleBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentServiceRequestResultBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentServicesBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentShopSelectModelsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentStockVehicleInfoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentTestdriveEnrollBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentUsedCarsModelsShopBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentUserEmailEditBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentUserProfileBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemAvailableModelsGridBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemAvailableModelsGridPreviewBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemBrandsGridBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDealerContactDbBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDealersListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDepartmentBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemEmployeeListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemInboxSettingsRetentionPeriodBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemListBrandBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemModelsListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemModelsListSelectableBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemRadioButtonBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServiceCarBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServicesListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServicesRequestListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemShopFilterAllBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemStocksListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemTextOnlyBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemUserVehiclesListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemWorkDayDealerBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutAchievementsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutBadgeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutDailyScoreBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutEmptyFooterBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutEvBatteryLevelPercentsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGalleryWithOnlyBottomGradientBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGalleryWithOnlyTopGradientBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGroupHeaderBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutInfoRowBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutMaintenanceTypeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutPipsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutProfileCarCreationBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutRecommendedStockCarBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutReplacementCarTypeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutRouteTitleBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingCountryBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingErrorBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutShopFilterMileageBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutShopFilterPriceBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutStockVehicleInfoBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutVehiclesUserBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutVoltageIndicatorBindingImpl;
import com.ralvadex.dm.lib.databinding.NavHeaderMainBindingImpl;
import com.ralvadex.dm.lib.databinding.ViewScheduledStartEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides androidx DataBinderMapper. The class keeps no instance state, so
 * separate instances answer identically, and the three tables it reads are class-level and shared.
 * The two nested holder classes are initialized only when their sKeys field is first touched. The
 * tag table and the property-name table are therefore built on the first getLayoutId or
 * convertBrIdToString call, while INTERNAL_LAYOUT_ID_LOOKUP is filled when this class itself
 * initializes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 106 without gaps, one per layout, in alphabetical order of layout
   * name. The value 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that to recognise unknown layouts. Each id must sit in the helper
   * chosen by (id - 1) / 50: ids 1 to 50 in internalGetViewDataBinding0, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 106 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYCARCARESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYCONNECTCARBYVIN = 2;

  private static final int LAYOUT_ACTIVITYDEALERSSEARCH = 3;

  private static final int LAYOUT_ACTIVITYEULASSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYGEOFENCESETTINGS = 5;

  private static final int LAYOUT_ACTIVITYHISTORYCARD = 6;

  private static final int LAYOUT_ACTIVITYMANAGEUSERS = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYPROFILECAR = 10;

  private static final int LAYOUT_ACTIVITYSCHEDULEDSTART = 11;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  /**
   * Ids 14 to 18 cover the dashboard layouts. Like the activity ids before them they fall in the
   * first block, since (14 - 1) / 50 and (18 - 1) / 50 both truncate to 0.
   */
  private static final int LAYOUT_DASHBOARDCARINDICATORSFIXED = 14;

  private static final int LAYOUT_DASHBOARDCARLOCATION = 15;

  private static final int LAYOUT_DASHBOARDDRIVINGEFFICIENCY = 16;

  private static final int LAYOUT_DASHBOARDHEALTH = 17;

  private static final int LAYOUT_DASHBOARDMYCAR = 18;

  private static final int LAYOUT_DIALOGFULLSCREEN = 19;

  /**
   * Fragment layouts run from 20 to 50, so the whole fragment group, plus the dialog at 19, is
   * dispatched to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTADDAUTO = 20;

  private static final int LAYOUT_FRAGMENTBASELIST = 21;

  private static final int LAYOUT_FRAGMENTCITYLIST = 22;

  private static final int LAYOUT_FRAGMENTCREDITDETAILS = 23;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 24;

  private static final int LAYOUT_FRAGMENTDEALERSSHOP = 25;

  private static final int LAYOUT_FRAGMENTDRIVINGEFFICIENCY = 26;

  private static final int LAYOUT_FRAGMENTEDITTEXTANDSAVE = 27;

  private static final int LAYOUT_FRAGMENTHISTORYCARD = 28;

  private static final int LAYOUT_FRAGMENTINSURANCEDETAILS = 29;

  private static final int LAYOUT_FRAGMENTINSURANCEINFO = 30;

  private static final int LAYOUT_FRAGMENTLIFESTYLEDETAILS = 31;

  private static final int LAYOUT_FRAGMENTLIFESTYLEINFO = 32;

  private static final int LAYOUT_FRAGMENTMAINTENANCEDETAILS = 33;

  private static final int LAYOUT_FRAGMENTNEWCARSMODELSSHOP = 34;

  private static final int LAYOUT_FRAGMENTPHONECHANGED = 35;

  private static final int LAYOUT_FRAGMENTREPAIRDETAILS = 36;

  private static final int LAYOUT_FRAGMENTREPAIRENROLL = 37;

  private static final int LAYOUT_FRAGMENTSELECTTIMESLOT = 38;

  private static final int LAYOUT_FRAGMENTSELECTUSERVEHICLE = 39;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTRESULT = 40;

  private static final int LAYOUT_FRAGMENTSERVICES = 41;

  private static final int LAYOUT_FRAGMENTSHOPFILTER = 42;

  private static final int LAYOUT_FRAGMENTSHOPSELECTMODELS = 43;

  private static final int LAYOUT_FRAGMENTSPAREPARTSDETAILS = 44;

  private static final int LAYOUT_FRAGMENTSPAREPARTSRESULT = 45;

  private static final int LAYOUT_FRAGMENTSTOCKVEHICLEINFO = 46;

  private static final int LAYOUT_FRAGMENTTESTDRIVEENROLL = 47;

  private static final int LAYOUT_FRAGMENTUSEDCARSMODELSSHOP = 48;

  private static final int LAYOUT_FRAGMENTUSEREMAILEDIT = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 49 / 50 = 0. Inserting a new
   * constant earlier without moving cases between helpers would push fragment_user_profile to 51.
   * getDataBinder would then route it to internalGetViewDataBinding1, which has no case for it and
   * returns null.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILE = 50;

  /**
   * 51 opens the second block because (51 - 1) / 50 = 1. This id and every id up to 100 must have
   * its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMAVAILABLEMODELSGRID = 51;

  private static final int LAYOUT_ITEMAVAILABLEMODELSGRIDPREVIEW = 52;

  private static final int LAYOUT_ITEMBRANDSGRID = 53;

  private static final int LAYOUT_ITEMDEALERCONTACTDB = 54;

  private static final int LAYOUT_ITEMDEALERSLIST = 55;

  private static final int LAYOUT_ITEMDEPARTMENT = 56;

  private static final int LAYOUT_ITEMEMPLOYEELIST = 57;

  private static final int LAYOUT_ITEMINBOXSETTINGSRETENTIONPERIOD = 58;

  private static final int LAYOUT_ITEMLISTBRAND = 59;

  private static final int LAYOUT_ITEMMODELSLIST = 60;

  private static final int LAYOUT_ITEMMODELSLISTSELECTABLE = 61;

  private static final int LAYOUT_ITEMRADIOBUTTON = 62;

  private static final int LAYOUT_ITEMSERVICECAR = 63;

  private static final int LAYOUT_ITEMSERVICESLIST = 64;

  private static final int LAYOUT_ITEMSERVICESREQUESTLIST = 65;

  private static final int LAYOUT_ITEMSHOPFILTERALL = 66;

  private static final int LAYOUT_ITEMSTOCKSLIST = 67;

  private static final int LAYOUT_ITEMTEXTONLY = 68;

  private static final int LAYOUT_ITEMUSERVEHICLESLIST = 69;

  private static final int LAYOUT_ITEMWORKDAYDEALER = 70;

  /**
   * Ids from 71 onward are the layout_* group. Ids 71 to 100 stay in the second block, while the
   * last four of the group, 101 to 104, spill into the third ahead of nav_header_main and
   * view_scheduled_start_empty.
   */
  private static final int LAYOUT_LAYOUTACHIEVEMENTS = 71;

  private static final int LAYOUT_LAYOUTBADGE = 72;

  private static final int LAYOUT_LAYOUTDAILYSCORE = 73;

  private static final int LAYOUT_LAYOUTEMPTYFOOTER = 74;

  private static final int LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS = 75;

  private static final int LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT = 76;

  private static final int LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT = 77;

  private static final int LAYOUT_LAYOUTGROUPHEADER = 78;

  private static final int LAYOUT_LAYOUTHISTORYCARDTITLE = 79;

  private static final int LAYOUT_LAYOUTINFOROW = 80;

  private static final int LAYOUT_LAYOUTMAINTENANCETYPE = 81;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCARSTATUS = 82;

  private static final int LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES = 83;

  private static final int LAYOUT_LAYOUTPIPS = 84;

  private static final int LAYOUT_LAYOUTPROFILEADDITIONALFIELDS = 85;

  private static final int LAYOUT_LAYOUTPROFILECARCREATION = 86;

  private static final int LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR = 87;

  private static final int LAYOUT_LAYOUTREPLACEMENTCARTYPE = 88;

  private static final int LAYOUT_LAYOUTROUTETITLE = 89;

  private static final int LAYOUT_LAYOUTSERVICEENROLL = 90;

  private static final int LAYOUT_LAYOUTSERVICEREQUESTHEADER = 91;

  private static final int LAYOUT_LAYOUTSETTINGCOUNTRY = 92;

  private static final int LAYOUT_LAYOUTSETTINGERROR = 93;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH = 94;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDSPEED = 95;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE = 96;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER = 97;

  private static final int LAYOUT_LAYOUTSHOPFILTERITEM = 98;

  private static final int LAYOUT_LAYOUTSHOPFILTERMILEAGE = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 99 / 50 = 1, so
   * layout_shop_filter_price is the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTSHOPFILTERPRICE = 100;

  /**
   * 101 is the first id for which (id - 1) / 50 reaches 2, so from here on the cases live in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTSTOCKVEHICLEINFO = 101;

  private static final int LAYOUT_LAYOUTVEHICLESUSER = 102;

  private static final int LAYOUT_LAYOUTVIEWONLYCARPROPERTY = 103;

  private static final int LAYOUT_LAYOUTVOLTAGEINDICATOR = 104;

  private static final int LAYOUT_NAVHEADERMAIN = 105;

  /**
   * 106 is the highest id and equals the number of layouts, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map. (106 - 1) / 50 = 2, so the top id still
   * lands in the third helper. An id of 151 would give (151 - 1) / 50 = 3, for which getDataBinder
   * has no case.
   */
  private static final int LAYOUT_VIEWSCHEDULEDSTARTEMPTY = 106;

  /**
   * Maps an R.layout resource id to its internal id. Keys are whatever integers the resource
   * system assigns, so they are widely spread rather than small indexes. A SparseIntArray stores
   * them with a sorted key search and no boxing. A layout absent from this table yields 0 from
   * get, and getDataBinder then returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Each put pairs a resource id with its LAYOUT_ constant. The order of the puts does not
    // affect lookups because SparseIntArray keeps its keys sorted on its own. A repeated key would
    // replace the earlier value rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_care_settings, LAYOUT_ACTIVITYCARCARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_car_by_vin, LAYOUT_ACTIVITYCONNECTCARBYVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealers_search, LAYOUT_ACTIVITYDEALERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eulas_settings, LAYOUT_ACTIVITYEULASSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geofence_settings, LAYOUT_ACTIVITYGEOFENCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_card, LAYOUT_ACTIVITYHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_users, LAYOUT_ACTIVITYMANAGEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_settings, LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_security_settings, LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_car, LAYOUT_ACTIVITYPROFILECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_start, LAYOUT_ACTIVITYSCHEDULEDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_car_indicators_fixed, LAYOUT_DASHBOARDCARINDICATORSFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_car_location, LAYOUT_DASHBOARDCARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_driving_efficiency, LAYOUT_DASHBOARDDRIVINGEFFICIENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_health, LAYOUT_DASHBOARDHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_my_car, LAYOUT_DASHBOARDMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_auto, LAYOUT_FRAGMENTADDAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_details, LAYOUT_FRAGMENTCREDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealers_shop, LAYOUT_FRAGMENTDEALERSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_efficiency, LAYOUT_FRAGMENTDRIVINGEFFICIENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edittext_and_save, LAYOUT_FRAGMENTEDITTEXTANDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_card, LAYOUT_FRAGMENTHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_details, LAYOUT_FRAGMENTINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_info, LAYOUT_FRAGMENTINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lifestyle_details, LAYOUT_FRAGMENTLIFESTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lifestyle_info, LAYOUT_FRAGMENTLIFESTYLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_details, LAYOUT_FRAGMENTMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_cars_models_shop, LAYOUT_FRAGMENTNEWCARSMODELSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_changed, LAYOUT_FRAGMENTPHONECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_details, LAYOUT_FRAGMENTREPAIRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_enroll, LAYOUT_FRAGMENTREPAIRENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_timeslot, LAYOUT_FRAGMENTSELECTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_user_vehicle, LAYOUT_FRAGMENTSELECTUSERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_result, LAYOUT_FRAGMENTSERVICEREQUESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_filter, LAYOUT_FRAGMENTSHOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_select_models, LAYOUT_FRAGMENTSHOPSELECTMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spare_parts_details, LAYOUT_FRAGMENTSPAREPARTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spare_parts_result, LAYOUT_FRAGMENTSPAREPARTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_vehicle_info, LAYOUT_FRAGMENTSTOCKVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testdrive_enroll, LAYOUT_FRAGMENTTESTDRIVEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_cars_models_shop, LAYOUT_FRAGMENTUSEDCARSMODELSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_email_edit, LAYOUT_FRAGMENTUSEREMAILEDIT);
    // fragment_user_profile closes the first block at internal id 50, and
    // item_available_models_grid on the next put opens the second at 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_models_grid, LAYOUT_ITEMAVAILABLEMODELSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_models_grid_preview, LAYOUT_ITEMAVAILABLEMODELSGRIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brands_grid, LAYOUT_ITEMBRANDSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_contact_db, LAYOUT_ITEMDEALERCONTACTDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealers_list, LAYOUT_ITEMDEALERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_list, LAYOUT_ITEMEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_settings_retention_period, LAYOUT_ITEMINBOXSETTINGSRETENTIONPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_brand, LAYOUT_ITEMLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_models_list, LAYOUT_ITEMMODELSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_models_list_selectable, LAYOUT_ITEMMODELSLISTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_car, LAYOUT_ITEMSERVICECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_list, LAYOUT_ITEMSERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_request_list, LAYOUT_ITEMSERVICESREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_all, LAYOUT_ITEMSHOPFILTERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stocks_list, LAYOUT_ITEMSTOCKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_only, LAYOUT_ITEMTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vehicles_list, LAYOUT_ITEMUSERVEHICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_day_dealer, LAYOUT_ITEMWORKDAYDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievements, LAYOUT_LAYOUTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge, LAYOUT_LAYOUTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_score, LAYOUT_LAYOUTDAILYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_footer, LAYOUT_LAYOUTEMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ev_battery_level_percents, LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_with_only_bottom_gradient, LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_with_only_top_gradient, LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_header, LAYOUT_LAYOUTGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_card_title, LAYOUT_LAYOUTHISTORYCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_row, LAYOUT_LAYOUTINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_type, LAYOUT_LAYOUTMAINTENANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_car_status, LAYOUT_LAYOUTNOTIFICATIONCARSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_marketing_preferences, LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pips, LAYOUT_LAYOUTPIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_additional_fields, LAYOUT_LAYOUTPROFILEADDITIONALFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_car_creation, LAYOUT_LAYOUTPROFILECARCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_stock_car, LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_replacement_car_type, LAYOUT_LAYOUTREPLACEMENTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_title, LAYOUT_LAYOUTROUTETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_enroll, LAYOUT_LAYOUTSERVICEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_request_header, LAYOUT_LAYOUTSERVICEREQUESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_country, LAYOUT_LAYOUTSETTINGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_error, LAYOUT_LAYOUTSETTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_punch, LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_speed, LAYOUT_LAYOUTSETTINGEXPANDEDSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_travel_mode, LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_turbo_timer, LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_filter_item, LAYOUT_LAYOUTSHOPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_filter_mileage, LAYOUT_LAYOUTSHOPFILTERMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_filter_price, LAYOUT_LAYOUTSHOPFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stock_vehicle_info, LAYOUT_LAYOUTSTOCKVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicles_user, LAYOUT_LAYOUTVEHICLESUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_only_car_property, LAYOUT_LAYOUTVIEWONLYCARPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voltage_indicator, LAYOUT_LAYOUTVOLTAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // This is the last entry: once the static block finishes, the table holds all 106 layouts, and
    // nothing writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduled_start_empty, LAYOUT_VIEWSCHEDULEDSTARTEMPTY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For a matching id it either returns a newly
   * constructed binding for that view or throws; it never hands back an earlier instance. The
   * component argument is passed through unchanged to the binding constructor. The view must be
   * the root of the layout the id names, because its tag is the only thing checked here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // When getDataBinder calls this method, internalId is already known to be between 1 and 50, so
    // exactly one case matches and the switch only decides which binding class to build.
    switch(internalId) {
      // Worked example: a root view inflated from activity_car_care_settings has its resource id
      // mapped to 1 by INTERNAL_LAYOUT_ID_LOOKUP, and (1 - 1) / 50 = 0 sends it here. With the tag
      // "layout/activity_car_care_settings_0", the view is wrapped in a new
      // ActivityCarCareSettingsBindingImpl.
      case  LAYOUT_ACTIVITYCARCARESETTINGS: {
        // Calling equals on the literal means a tag of any type, including a non-String object,
        // just compares false and reaches the exception below. getDataBinder has already rejected
        // a null tag before this point.
        if ("layout/activity_car_care_settings_0".equals(tag)) {
          return new ActivityCarCareSettingsBindingImpl(component, view);
        }
        // A tag that does not match means the view was not inflated from this layout, or its tag
        // was replaced afterward. The message includes the received tag, so the mismatch shows up
        // in the stack trace instead of a binding being built for the wrong view.
        throw new IllegalArgumentException("The tag for activity_car_care_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTCARBYVIN: {
        if ("layout/activity_connect_car_by_vin_0".equals(tag)) {
          return new ActivityConnectCarByVinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_car_by_vin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALERSSEARCH: {
        if ("layout/activity_dealers_search_0".equals(tag)) {
          return new ActivityDealersSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealers_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEULASSETTINGS: {
        if ("layout/activity_eulas_settings_0".equals(tag)) {
          return new ActivityEulasSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eulas_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOFENCESETTINGS: {
        if ("layout/activity_geofence_settings_0".equals(tag)) {
          return new ActivityGeofenceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYCARD: {
        if ("layout/activity_history_card_0".equals(tag)) {
          return new ActivityHistoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEUSERS: {
        if ("layout/activity_manage_users_0".equals(tag)) {
          return new ActivityManageUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS: {
        if ("layout/activity_notifications_settings_0".equals(tag)) {
          return new ActivityNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS: {
        if ("layout/activity_privacy_security_settings_0".equals(tag)) {
          return new ActivityPrivacySecuritySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_security_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECAR: {
        if ("layout/activity_profile_car_0".equals(tag)) {
          return new ActivityProfileCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDSTART: {
        if ("layout/activity_scheduled_start_0".equals(tag)) {
          return new ActivityScheduledStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduled_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      // activity_settings is the last activity layout, id 13. Every case in this helper follows
      // the same pattern (check, construct, else throw) and differs only in tag text and binding
      // class.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCARINDICATORSFIXED: {
        if ("layout/dashboard_car_indicators_fixed_0".equals(tag)) {
          return new DashboardCarIndicatorsFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_car_indicators_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCARLOCATION: {
        if ("layout/dashboard_car_location_0".equals(tag)) {
          return new DashboardCarLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_car_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDRIVINGEFFICIENCY: {
        if ("layout/dashboard_driving_efficiency_0".equals(tag)) {
          return new DashboardDrivingEfficiencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_driving_efficiency is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDHEALTH: {
        if ("layout/dashboard_health_0".equals(tag)) {
          return new DashboardHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_health is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDMYCAR: {
        if ("layout/dashboard_my_car_0".equals(tag)) {
          return new DashboardMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_my_car is invalid. Received: " + tag);
      }
      // dialog_full_screen, id 19, is the only dialog layout and goes through the same tag check
      // as the activities around it.
      case  LAYOUT_DIALOGFULLSCREEN: {
        if ("layout/dialog_full_screen_0".equals(tag)) {
          return new DialogFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDAUTO: {
        if ("layout/fragment_add_auto_0".equals(tag)) {
          return new FragmentAddAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_auto is invalid. Received: " + tag);
      }
      // The tag literal must match the layout name exactly. Renaming fragment_base_list would
      // therefore mean changing this string, the INTERNAL_LAYOUT_ID_LOOKUP key and the
      // InnerLayoutIdLookup entry together.
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYLIST: {
        if ("layout/fragment_city_list_0".equals(tag)) {
          return new FragmentCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITDETAILS: {
        if ("layout/fragment_credit_details_0".equals(tag)) {
          return new FragmentCreditDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALERSSHOP: {
        if ("layout/fragment_dealers_shop_0".equals(tag)) {
          return new FragmentDealersShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dealers_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVINGEFFICIENCY: {
        if ("layout/fragment_driving_efficiency_0".equals(tag)) {
          return new FragmentDrivingEfficiencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driving_efficiency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTEXTANDSAVE: {
        if ("layout/fragment_edittext_and_save_0".equals(tag)) {
          return new FragmentEdittextAndSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edittext_and_save is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCARD: {
        if ("layout/fragment_history_card_0".equals(tag)) {
          return new FragmentHistoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEDETAILS: {
        if ("layout/fragment_insurance_details_0".equals(tag)) {
          return new FragmentInsuranceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEINFO: {
        if ("layout/fragment_insurance_info_0".equals(tag)) {
          return new FragmentInsuranceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESTYLEDETAILS: {
        if ("layout/fragment_lifestyle_details_0".equals(tag)) {
          return new FragmentLifestyleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lifestyle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESTYLEINFO: {
        if ("layout/fragment_lifestyle_info_0".equals(tag)) {
          return new FragmentLifestyleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lifestyle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEDETAILS: {
        if ("layout/fragment_maintenance_details_0".equals(tag)) {
          return new FragmentMaintenanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARSMODELSSHOP: {
        if ("layout/fragment_new_cars_models_shop_0".equals(tag)) {
          return new FragmentNewCarsModelsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cars_models_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECHANGED: {
        if ("layout/fragment_phone_changed_0".equals(tag)) {
          return new FragmentPhoneChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRDETAILS: {
        if ("layout/fragment_repair_details_0".equals(tag)) {
          return new FragmentRepairDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRENROLL: {
        if ("layout/fragment_repair_enroll_0".equals(tag)) {
          return new FragmentRepairEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTIMESLOT: {
        if ("layout/fragment_select_timeslot_0".equals(tag)) {
          return new FragmentSelectTimeslotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_timeslot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTUSERVEHICLE: {
        if ("layout/fragment_select_user_vehicle_0".equals(tag)) {
          return new FragmentSelectUserVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_user_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEREQUESTRESULT: {
        if ("layout/fragment_service_request_result_0".equals(tag)) {
          return new FragmentServiceRequestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_request_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPFILTER: {
        if ("layout/fragment_shop_filter_0".equals(tag)) {
          return new FragmentShopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSELECTMODELS: {
        if ("layout/fragment_shop_select_models_0".equals(tag)) {
          return new FragmentShopSelectModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_select_models is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPAREPARTSDETAILS: {
        if ("layout/fragment_spare_parts_details_0".equals(tag)) {
          return new FragmentSparePartsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spare_parts_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPAREPARTSRESULT: {
        if ("layout/fragment_spare_parts_result_0".equals(tag)) {
          return new FragmentSparePartsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spare_parts_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKVEHICLEINFO: {
        if ("layout/fragment_stock_vehicle_info_0".equals(tag)) {
          return new FragmentStockVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTDRIVEENROLL: {
        if ("layout/fragment_testdrive_enroll_0".equals(tag)) {
          return new FragmentTestdriveEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testdrive_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEDCARSMODELSSHOP: {
        if ("layout/fragment_used_cars_models_shop_0".equals(tag)) {
          return new FragmentUsedCarsModelsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_used_cars_models_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREMAILEDIT: {
        if ("layout/fragment_user_email_edit_0".equals(tag)) {
          return new FragmentUserEmailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_email_edit is invalid. Received: " + tag);
      }
      // fragment_user_profile, id 50, is the last case this helper handles.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases above. Through getDataBinder that
    // does not happen, so a null here would mean an id was placed in the wrong helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same tag check and exception as
   * internalGetViewDataBinding0. getDataBinder chooses this helper when (internalId - 1) / 50
   * equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers the item_* layouts at 51 to 70 and the first thirty layout_* layouts at 71 to 100.
    switch(internalId) {
      // Worked example: internal id 51 gives (51 - 1) / 50 = 1. An item_available_models_grid root
      // view with the tag "layout/item_available_models_grid_0" therefore arrives here and becomes
      // a new ItemAvailableModelsGridBindingImpl.
      case  LAYOUT_ITEMAVAILABLEMODELSGRID: {
        if ("layout/item_available_models_grid_0".equals(tag)) {
          return new ItemAvailableModelsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_models_grid is invalid. Received: " + tag);
      }
      // The preview variant is a separate layout with its own id (52), tag and binding class. A
      // view inflated from one cannot be bound as the other, because the tag strings differ.
      case  LAYOUT_ITEMAVAILABLEMODELSGRIDPREVIEW: {
        if ("layout/item_available_models_grid_preview_0".equals(tag)) {
          return new ItemAvailableModelsGridPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_models_grid_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSGRID: {
        if ("layout/item_brands_grid_0".equals(tag)) {
          return new ItemBrandsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brands_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALERCONTACTDB: {
        if ("layout/item_dealer_contact_db_0".equals(tag)) {
          return new ItemDealerContactDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dealer_contact_db is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALERSLIST: {
        if ("layout/item_dealers_list_0".equals(tag)) {
          return new ItemDealersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dealers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENT: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPLOYEELIST: {
        if ("layout/item_employee_list_0".equals(tag)) {
          return new ItemEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXSETTINGSRETENTIONPERIOD: {
        if ("layout/item_inbox_settings_retention_period_0".equals(tag)) {
          return new ItemInboxSettingsRetentionPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_settings_retention_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBRAND: {
        if ("layout/item_list_brand_0".equals(tag)) {
          return new ItemListBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODELSLIST: {
        if ("layout/item_models_list_0".equals(tag)) {
          return new ItemModelsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_models_list is invalid. Received: " + tag);
      }
      // item_models_list_selectable (id 61) and item_models_list (id 60) are also distinct
      // layouts, and their tags are checked separately.
      case  LAYOUT_ITEMMODELSLISTSELECTABLE: {
        if ("layout/item_models_list_selectable_0".equals(tag)) {
          return new ItemModelsListSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_models_list_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTON: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECAR: {
        if ("layout/item_service_car_0".equals(tag)) {
          return new ItemServiceCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESLIST: {
        if ("layout/item_services_list_0".equals(tag)) {
          return new ItemServicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESREQUESTLIST: {
        if ("layout/item_services_request_list_0".equals(tag)) {
          return new ItemServicesRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPFILTERALL: {
        if ("layout/item_shop_filter_all_0".equals(tag)) {
          return new ItemShopFilterAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKSLIST: {
        if ("layout/item_stocks_list_0".equals(tag)) {
          return new ItemStocksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stocks_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTONLY: {
        if ("layout/item_text_only_0".equals(tag)) {
          return new ItemTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVEHICLESLIST: {
        if ("layout/item_user_vehicles_list_0".equals(tag)) {
          return new ItemUserVehiclesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_vehicles_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKDAYDEALER: {
        if ("layout/item_work_day_dealer_0".equals(tag)) {
          return new ItemWorkDayDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_day_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACHIEVEMENTS: {
        if ("layout/layout_achievements_0".equals(tag)) {
          return new LayoutAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBADGE: {
        if ("layout/layout_badge_0".equals(tag)) {
          return new LayoutBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYSCORE: {
        if ("layout/layout_daily_score_0".equals(tag)) {
          return new LayoutDailyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYFOOTER: {
        if ("layout/layout_empty_footer_0".equals(tag)) {
          return new LayoutEmptyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS: {
        if ("layout/layout_ev_battery_level_percents_0".equals(tag)) {
          return new LayoutEvBatteryLevelPercentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ev_battery_level_percents is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT: {
        if ("layout/layout_gallery_with_only_bottom_gradient_0".equals(tag)) {
          return new LayoutGalleryWithOnlyBottomGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_with_only_bottom_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT: {
        if ("layout/layout_gallery_with_only_top_gradient_0".equals(tag)) {
          return new LayoutGalleryWithOnlyTopGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_with_only_top_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPHEADER: {
        if ("layout/layout_group_header_0".equals(tag)) {
          return new LayoutGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYCARDTITLE: {
        if ("layout/layout_history_card_title_0".equals(tag)) {
          return new LayoutHistoryCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOROW: {
        if ("layout/layout_info_row_0".equals(tag)) {
          return new LayoutInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTENANCETYPE: {
        if ("layout/layout_maintenance_type_0".equals(tag)) {
          return new LayoutMaintenanceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_maintenance_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONCARSTATUS: {
        if ("layout/layout_notification_car_status_0".equals(tag)) {
          return new LayoutNotificationCarStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_car_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES: {
        if ("layout/layout_notification_marketing_preferences_0".equals(tag)) {
          return new LayoutNotificationMarketingPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_marketing_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPIPS: {
        if ("layout/layout_pips_0".equals(tag)) {
          return new LayoutPipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEADDITIONALFIELDS: {
        if ("layout/layout_profile_additional_fields_0".equals(tag)) {
          return new LayoutProfileAdditionalFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_additional_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILECARCREATION: {
        if ("layout/layout_profile_car_creation_0".equals(tag)) {
          return new LayoutProfileCarCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_car_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR: {
        if ("layout/layout_recommended_stock_car_0".equals(tag)) {
          return new LayoutRecommendedStockCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommended_stock_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLACEMENTCARTYPE: {
        if ("layout/layout_replacement_car_type_0".equals(tag)) {
          return new LayoutReplacementCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_replacement_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTETITLE: {
        if ("layout/layout_route_title_0".equals(tag)) {
          return new LayoutRouteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEENROLL: {
        if ("layout/layout_service_enroll_0".equals(tag)) {
          return new LayoutServiceEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEREQUESTHEADER: {
        if ("layout/layout_service_request_header_0".equals(tag)) {
          return new LayoutServiceRequestHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_request_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGCOUNTRY: {
        if ("layout/layout_setting_country_0".equals(tag)) {
          return new LayoutSettingCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_country is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGERROR: {
        if ("layout/layout_setting_error_0".equals(tag)) {
          return new LayoutSettingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH: {
        if ("layout/layout_setting_expanded_punch_0".equals(tag)) {
          return new LayoutSettingExpandedPunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_expanded_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGEXPANDEDSPEED: {
        if ("layout/layout_setting_expanded_speed_0".equals(tag)) {
          return new LayoutSettingExpandedSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_expanded_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE: {
        if ("layout/layout_setting_expanded_travel_mode_0".equals(tag)) {
          return new LayoutSettingExpandedTravelModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_expanded_travel_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER: {
        if ("layout/layout_setting_expanded_turbo_timer_0".equals(tag)) {
          return new LayoutSettingExpandedTurboTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_expanded_turbo_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPFILTERITEM: {
        if ("layout/layout_shop_filter_item_0".equals(tag)) {
          return new LayoutShopFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPFILTERMILEAGE: {
        if ("layout/layout_shop_filter_mileage_0".equals(tag)) {
          return new LayoutShopFilterMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_filter_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPFILTERPRICE: {
        if ("layout/layout_shop_filter_price_0".equals(tag)) {
          return new LayoutShopFilterPriceBindingImpl(component, view);
        }
        // The throw for layout_shop_filter_price, id 100, ends the last case in this helper.
        throw new IllegalArgumentException("The tag for layout_shop_filter_price is invalid. Received: " + tag);
      }
    }
    // Returned only if internalId falls outside 51 to 100, which getDataBinder's block arithmetic
    // rules out.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 106, the only ids whose block number is 2. It holds
   * six cases, and ids up to 150 would still belong in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: id 101 gives (101 - 1) / 50 = 2, so a layout_stock_vehicle_info root
      // tagged "layout/layout_stock_vehicle_info_0" is wrapped in a new
      // LayoutStockVehicleInfoBindingImpl.
      case  LAYOUT_LAYOUTSTOCKVEHICLEINFO: {
        if ("layout/layout_stock_vehicle_info_0".equals(tag)) {
          return new LayoutStockVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLESUSER: {
        if ("layout/layout_vehicles_user_0".equals(tag)) {
          return new LayoutVehiclesUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicles_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWONLYCARPROPERTY: {
        if ("layout/layout_view_only_car_property_0".equals(tag)) {
          return new LayoutViewOnlyCarPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_only_car_property is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOLTAGEINDICATOR: {
        if ("layout/layout_voltage_indicator_0".equals(tag)) {
          return new LayoutVoltageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voltage_indicator is invalid. Received: " + tag);
      }
      // nav_header_main, id 105, follows the same rule: getDataBinder rejects an untagged view
      // earlier, and this case rejects a wrongly tagged one.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // view_scheduled_start_empty has the highest internal id, 106, and is the last case of the
      // last helper.
      case  LAYOUT_VIEWSCHEDULEDSTARTEMPTY: {
        if ("layout/view_scheduled_start_empty_0".equals(tag)) {
          return new ViewScheduledStartEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduled_start_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 106, which the caller's dispatch never passes in.
    return null;
  }

  /**
   * Binds a single root view. It maps layoutId to an internal id, reads the view's tag, and
   * delegates by block of 50 to one of the three helpers. An unknown layoutId returns null without
   * reading the view at all. A known layoutId with an untagged view throws RuntimeException, and a
   * known one with the wrong tag throws IllegalArgumentException from the helper. The view must be
   * non-null whenever layoutId is known, because getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put. That serves as the not-found value
    // here, because real internal ids start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. Any layout id absent from the table falls through to the final
    // return null.
    if(internalId > 0) {
      // The tag is read once and passed down, so every helper compares against the same object
      // that was null-checked here.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch, so no helper ever sees null. Without this check
      // the helper's comparison would still fail, but it would report an invalid tag rather than a
      // missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 106
      // give 2. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so the boundary
      // falls exactly between fragment_user_profile and item_available_models_grid. Subtracting 1
      // first keeps id 50 in the first block; without it, 50 / 50 would send it to the second.
      switch((internalId - 1) / 50) {
        // Block 0 holds the activity, dashboard, dialog and fragment layouts.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 holds the item layouts and the layout_* ids up to 100.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 holds the final six layouts. There is no default case, so a block number of 3 or
        // more falls out of the switch to return null.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. The same null also comes
    // out if a helper returns null.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It returns null when views is null or empty,
   * and throws RuntimeException when layoutId is known and the first view has no tag. In every
   * other case it also returns null, because no binding is constructed from an array here. Only
   * views[0] is examined, so the tags of the other views are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so the views[0] access below cannot fail on the array itself. An
    // element of the array can still be null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: a result of 0 means the layout is not listed,
    // and the tag check is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is read, and it is tested for null without being compared
      // against any literal.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, the inverse of the tag check the helpers
   * make. A null tag and an unlisted tag both return 0, so callers cannot tell the two apart. A
   * listed tag returns the resource id that INTERNAL_LAYOUT_ID_LOOKUP also holds, so getLayoutId
   * followed by getDataBinder makes a consistent round trip.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched, so it does not trigger
    // that holder's initialization. The map would also have missed, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer, which
    // fills the 106-entry map once. For example, the tag "layout/item_text_only_0" finds
    // R.layout.item_text_only, which INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 68.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a missing Integer would throw
    // NullPointerException; with it, a miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer property id to its name using InnerBrLookup. Ids 0 to 60 are listed. Any
   * other value, negatives included, gets null from SparseArray.get rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 28 returns "vm" and 45 returns "car", while 61 returns null because the table
    // stops at 60.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists mappers besides this one. A new list and a new base adapters mapper are created on every
   * call, so each caller gets its own objects and nothing is shared through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as the declaring class here, and importing it would clash with this
    // declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list is a mutable ArrayList, and changes a caller makes affect only the list
    // from that call.
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested static class it is
   * initialized only on first access to sKeys, so the table is not built until a name is first
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 62, and the static block fills keys 0 through 60 (61 entries), so
     * the array never needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Keys run from 0 with no gaps, and key 0 maps to "_all". Callers pass these numbers in, so
      // renumbering an entry changes which name each caller gets back.
      sKeys.put(0, "_all");
      // Every name appears only once in this table, so no property name has two ids, and the
      // mapping is one-to-one over 0 to 60.
      sKeys.put(1, "registrationTime");
      sKeys.put(2, "onClick");
      sKeys.put(3, "gosTextWatcher");
      sKeys.put(4, "ctcTextWatcher");
      sKeys.put(5, "score");
      sKeys.put(6, "ctc");
      sKeys.put(7, "engineTypeVisibility");
      sKeys.put(8, "vin");
      sKeys.put(9, "payment");
      sKeys.put(10, "text");
      sKeys.put(11, "transmissionTypeVisibility");
      sKeys.put(12, "maintenanceType");
      sKeys.put(13, "yearEditable");
      sKeys.put(14, "brand");
      sKeys.put(15, "mileage");
      sKeys.put(16, "image");
      sKeys.put(17, "brandName");
      sKeys.put(18, "adapter");
      sKeys.put(19, "dealerName");
      sKeys.put(20, "visibility");
      sKeys.put(21, "count");
      sKeys.put(22, "aboutInfoListener");
      sKeys.put(23, "scoreColor");
      sKeys.put(24, "temporaryCarSelected");
      sKeys.put(25, "vmCar");
      sKeys.put(26, "serviceRecord");
      sKeys.put(27, "badge");
      sKeys.put(28, "vm");
      sKeys.put(29, "hint");
      sKeys.put(30, "subtitle");
      sKeys.put(31, "desc");
      sKeys.put(32, "status");
      sKeys.put(33, "operationDate");
      sKeys.put(34, "img");
      sKeys.put(35, "icon");
      sKeys.put(36, "engineType");
      sKeys.put(37, "title");
      sKeys.put(38, "filterVm");
      sKeys.put(39, "content");
      sKeys.put(40, "enabled");
      sKeys.put(41, "connectButtonName");
      sKeys.put(42, "duration");
      sKeys.put(43, "isMileageEditable");
      sKeys.put(44, "titleColor");
      sKeys.put(45, "car");
      sKeys.put(46, "alert");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "vmInbox");
      sKeys.put(49, "transmissionType");
      sKeys.put(50, "userVehicleChanged");
      sKeys.put(51, "taxiSelected");
      sKeys.put(52, "inspectionDate");
      sKeys.put(53, "retentionPeriod");
      sKeys.put(54, "replacementTransportDescription");
      sKeys.put(55, "yearLabel");
      sKeys.put(56, "ctcVisibility");
      sKeys.put(57, "plateNumber");
      sKeys.put(58, "url");
      sKeys.put(59, "carPhotoUrl");
      // 60 is the highest key; convertBrIdToString returns null for anything above it.
      sKeys.put(60, "time");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access to sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 106 is the number of tags put below, the same count as INTERNAL_LAYOUT_ID_LOOKUP, one per
     * layout. It is only an initial capacity, and the HashMap grows if needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key is the exact tag literal that the matching helper case compares against, and each
      // value is a key of INTERNAL_LAYOUT_ID_LOOKUP. Keeping the three in step lets a tag travel
      // through getLayoutId and getDataBinder to the right binding. A tag missing here makes
      // getLayoutId return 0, even for a view that getDataBinder would accept.
      sKeys.put("layout/activity_car_care_settings_0", R.layout.activity_car_care_settings);
      sKeys.put("layout/activity_connect_car_by_vin_0", R.layout.activity_connect_car_by_vin);
      sKeys.put("layout/activity_dealers_search_0", R.layout.activity_dealers_search);
      sKeys.put("layout/activity_eulas_settings_0", R.layout.activity_eulas_settings);
      sKeys.put("layout/activity_geofence_settings_0", R.layout.activity_geofence_settings);
      sKeys.put("layout/activity_history_card_0", R.layout.activity_history_card);
      sKeys.put("layout/activity_manage_users_0", R.layout.activity_manage_users);
      sKeys.put("layout/activity_notifications_settings_0", R.layout.activity_notifications_settings);
      sKeys.put("layout/activity_privacy_security_settings_0", R.layout.activity_privacy_security_settings);
      sKeys.put("layout/activity_profile_car_0", R.layout.activity_profile_car);
      sKeys.put("layout/activity_scheduled_start_0", R.layout.activity_scheduled_start);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/dashboard_car_indicators_fixed_0", R.layout.dashboard_car_indicators_fixed);
      sKeys.put("layout/dashboard_car_location_0", R.layout.dashboard_car_location);
      sKeys.put("layout/dashboard_driving_efficiency_0", R.layout.dashboard_driving_efficiency);
      sKeys.put("layout/dashboard_health_0", R.layout.dashboard_health);
      sKeys.put("layout/dashboard_my_car_0", R.layout.dashboard_my_car);
      sKeys.put("layout/dialog_full_screen_0", R.layout.dialog_full_screen);
      sKeys.put("layout/fragment_add_auto_0", R.layout.fragment_add_auto);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
      sKeys.put("layout/fragment_credit_details_0", R.layout.fragment_credit_details);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dealers_shop_0", R.layout.fragment_dealers_shop);
      sKeys.put("layout/fragment_driving_efficiency_0", R.layout.fragment_driving_efficiency);
      sKeys.put("layout/fragment_edittext_and_save_0", R.layout.fragment_edittext_and_save);
      sKeys.put("layout/fragment_history_card_0", R.layout.fragment_history_card);
      sKeys.put("layout/fragment_insurance_details_0", R.layout.fragment_insurance_details);
      sKeys.put("layout/fragment_insurance_info_0", R.layout.fragment_insurance_info);
      sKeys.put("layout/fragment_lifestyle_details_0", R.layout.fragment_lifestyle_details);
      sKeys.put("layout/fragment_lifestyle_info_0", R.layout.fragment_lifestyle_info);
      sKeys.put("layout/fragment_maintenance_details_0", R.layout.fragment_maintenance_details);
      sKeys.put("layout/fragment_new_cars_models_shop_0", R.layout.fragment_new_cars_models_shop);
      sKeys.put("layout/fragment_phone_changed_0", R.layout.fragment_phone_changed);
      sKeys.put("layout/fragment_repair_details_0", R.layout.fragment_repair_details);
      sKeys.put("layout/fragment_repair_enroll_0", R.layout.fragment_repair_enroll);
      sKeys.put("layout/fragment_select_timeslot_0", R.layout.fragment_select_timeslot);
      sKeys.put("layout/fragment_select_user_vehicle_0", R.layout.fragment_select_user_vehicle);
      sKeys.put("layout/fragment_service_request_result_0", R.layout.fragment_service_request_result);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_shop_filter_0", R.layout.fragment_shop_filter);
      sKeys.put("layout/fragment_shop_select_models_0", R.layout.fragment_shop_select_models);
      sKeys.put("layout/fragment_spare_parts_details_0", R.layout.fragment_spare_parts_details);
      sKeys.put("layout/fragment_spare_parts_result_0", R.layout.fragment_spare_parts_result);
      sKeys.put("layout/fragment_stock_vehicle_info_0", R.layout.fragment_stock_vehicle_info);
      sKeys.put("layout/fragment_testdrive_enroll_0", R.layout.fragment_testdrive_enroll);
      sKeys.put("layout/fragment_used_cars_models_shop_0", R.layout.fragment_used_cars_models_shop);
      sKeys.put("layout/fragment_user_email_edit_0", R.layout.fragment_user_email_edit);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      // From here on the entries correspond to internal ids 51 and above. The map itself has no
      // blocks, so entry order does not affect lookups.
      sKeys.put("layout/item_available_models_grid_0", R.layout.item_available_models_grid);
      sKeys.put("layout/item_available_models_grid_preview_0", R.layout.item_available_models_grid_preview);
      sKeys.put("layout/item_brands_grid_0", R.layout.item_brands_grid);
      sKeys.put("layout/item_dealer_contact_db_0", R.layout.item_dealer_contact_db);
      sKeys.put("layout/item_dealers_list_0", R.layout.item_dealers_list);
      sKeys.put("layout/item_department_0", R.layout.item_department);
      sKeys.put("layout/item_employee_list_0", R.layout.item_employee_list);
      sKeys.put("layout/item_inbox_settings_retention_period_0", R.layout.item_inbox_settings_retention_period);
      sKeys.put("layout/item_list_brand_0", R.layout.item_list_brand);
      sKeys.put("layout/item_models_list_0", R.layout.item_models_list);
      sKeys.put("layout/item_models_list_selectable_0", R.layout.item_models_list_selectable);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_service_car_0", R.layout.item_service_car);
      sKeys.put("layout/item_services_list_0", R.layout.item_services_list);
      sKeys.put("layout/item_services_request_list_0", R.layout.item_services_request_list);
      sKeys.put("layout/item_shop_filter_all_0", R.layout.item_shop_filter_all);
      sKeys.put("layout/item_stocks_list_0", R.layout.item_stocks_list);
      sKeys.put("layout/item_text_only_0", R.layout.item_text_only);
      sKeys.put("layout/item_user_vehicles_list_0", R.layout.item_user_vehicles_list);
      sKeys.put("layout/item_work_day_dealer_0", R.layout.item_work_day_dealer);
      sKeys.put("layout/layout_achievements_0", R.layout.layout_achievements);
      sKeys.put("layout/layout_badge_0", R.layout.layout_badge);
      sKeys.put("layout/layout_daily_score_0", R.layout.layout_daily_score);
      sKeys.put("layout/layout_empty_footer_0", R.layout.layout_empty_footer);
      sKeys.put("layout/layout_ev_battery_level_percents_0", R.layout.layout_ev_battery_level_percents);
      sKeys.put("layout/layout_gallery_with_only_bottom_gradient_0", R.layout.layout_gallery_with_only_bottom_gradient);
      sKeys.put("layout/layout_gallery_with_only_top_gradient_0", R.layout.layout_gallery_with_only_top_gradient);
      sKeys.put("layout/layout_group_header_0", R.layout.layout_group_header);
      sKeys.put("layout/layout_history_card_title_0", R.layout.layout_history_card_title);
      sKeys.put("layout/layout_info_row_0", R.layout.layout_info_row);
      sKeys.put("layout/layout_maintenance_type_0", R.layout.layout_maintenance_type);
      sKeys.put("layout/layout_notification_car_status_0", R.layout.layout_notification_car_status);
      sKeys.put("layout/layout_notification_marketing_preferences_0", R.layout.layout_notification_marketing_preferences);
      sKeys.put("layout/layout_pips_0", R.layout.layout_pips);
      sKeys.put("layout/layout_profile_additional_fields_0", R.layout.layout_profile_additional_fields);
      sKeys.put("layout/layout_profile_car_creation_0", R.layout.layout_profile_car_creation);
      sKeys.put("layout/layout_recommended_stock_car_0", R.layout.layout_recommended_stock_car);
      sKeys.put("layout/layout_replacement_car_type_0", R.layout.layout_replacement_car_type);
      sKeys.put("layout/layout_route_title_0", R.layout.layout_route_title);
      sKeys.put("layout/layout_service_enroll_0", R.layout.layout_service_enroll);
      sKeys.put("layout/layout_service_request_header_0", R.layout.layout_service_request_header);
      sKeys.put("layout/layout_setting_country_0", R.layout.layout_setting_country);
      sKeys.put("layout/layout_setting_error_0", R.layout.layout_setting_error);
      sKeys.put("layout/layout_setting_expanded_punch_0", R.layout.layout_setting_expanded_punch);
      sKeys.put("layout/layout_setting_expanded_speed_0", R.layout.layout_setting_expanded_speed);
      sKeys.put("layout/layout_setting_expanded_travel_mode_0", R.layout.layout_setting_expanded_travel_mode);
      sKeys.put("layout/layout_setting_expanded_turbo_timer_0", R.layout.layout_setting_expanded_turbo_timer);
      sKeys.put("layout/layout_shop_filter_item_0", R.layout.layout_shop_filter_item);
      sKeys.put("layout/layout_shop_filter_mileage_0", R.layout.layout_shop_filter_mileage);
      sKeys.put("layout/layout_shop_filter_price_0", R.layout.layout_shop_filter_price);
      sKeys.put("layout/layout_stock_vehicle_info_0", R.layout.layout_stock_vehicle_info);
      sKeys.put("layout/layout_vehicles_user_0", R.layout.layout_vehicles_user);
      sKeys.put("layout/layout_view_only_car_property_0", R.layout.layout_view_only_car_property);
      sKeys.put("layout/layout_voltage_indicator_0", R.layout.layout_voltage_indicator);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      // Last of the 106 entries, matching internal id 106 in the forward table.
      sKeys.put("layout/view_scheduled_start_empty_0", R.layout.view_scheduled_start_empty);
    }
  }
}
