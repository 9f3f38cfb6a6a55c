/*
 * Supplies the Toothpick modules for the application and for each feature screen. Every method
 * just constructs a new module from its arguments, with no caching or shared state, so two calls
 * give two separate modules. Application-level modules take the application, the SDK or nothing,
 * while feature modules mostly take the hosting activity plus any screen-specific data. The class
 * is not final and its methods are public instance methods, so a subclass can override single
 * getters to supply different modules.
 */
package com.ralvadex.dm.lib.commons.di;

import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule;
import com.ralvadex.dm.lib.commons.di.application.RepositoriesModule;
import com.ralvadex.dm.lib.commons.image.selection.di.ImageSelectorModule;
import com.ralvadex.dm.lib.features.agreement.di.AgreementModule;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule;
import com.ralvadex.dm.lib.features.consents.di.ConsentModule;
import com.ralvadex.dm.lib.features.credit.di.CreditModule;
import com.ralvadex.dm.lib.features.dashboard.di.DashboardModule;
import com.ralvadex.dm.lib.features.dealers.di.DealersModule;
import com.ralvadex.dm.lib.features.employees.di.EmployeeModule;
import com.ralvadex.dm.lib.features.health.di.HealthModule;
import com.ralvadex.dm.lib.features.health.di.HealthRequestModule;
import com.ralvadex.dm.lib.features.helpandsupport.di.HelpAndSupportModule;
import com.ralvadex.dm.lib.features.inbox.di.InboxModule;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule;
import com.ralvadex.dm.lib.features.loyaltyprogram.di.LoyaltyProgramModule;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.news.di.NewsModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.di.ProofOfOwnershipModule;
import com.ralvadex.dm.lib.features.rcc.di.RccModule;
import com.ralvadex.dm.lib.features.repair.di.RepairModule;
import com.ralvadex.dm.lib.features.roadassist.di.RoadAssistModule;
import com.ralvadex.dm.lib.features.servicehistory.di.ServiceHistoryModule;
import com.ralvadex.dm.lib.features.settings.di.CarSettingsModule;
import com.ralvadex.dm.lib.features.shop.di.ShopModule;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule;
import com.ralvadex.dm.lib.features.splash.di.SplashModule;
import com.ralvadex.dm.lib.features.statistic.di.DrivingEfficiencyModule;
import com.ralvadex.dm.lib.features.telematics.di.HistoryModule;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule;
import com.ralvadex.dm.lib.features.vehicle.di.VehicleEditModule;

public class ModulesProvider {
    /**
     * Takes the application rather than an activity; the module built here registers
     * application-wide bindings such as the application context, router and storage.
     */
    public ApplicationModule getApplicationModule(DmApplication context) {
        return new ApplicationModule(context);
    }

    /**
     * Needs no arguments, unlike the other application-level modules.
     */
    public NetworkModule getNetworkModule() {
        return new NetworkModule();
    }

    /**
     * The SDK instance comes from the caller; this method neither creates nor configures it.
     */
    public RepositoriesModule getRepositoriesModule(RemotoSdkRx remotoSdk) {
        return new RepositoriesModule(remotoSdk);
    }

    public CreateCarModule getCreateCarModule(BaseActivity activity) {
        return new CreateCarModule(activity);
    }

    public DealersModule getDealersModule(BaseActivity activity) {
        return new DealersModule(activity);
    }

    /**
     * Named for the EULA but returns the agreement module; callers use this getter name to obtain
     * it.
     */
    public AgreementModule getEulaModule(BaseActivity activity) {
        return new AgreementModule(activity);
    }

    public InsuranceModule getInsuranceModule(BaseActivity activity) {
        return new InsuranceModule(activity);
    }

    public MaintenanceModule getMaintenanceModule(BaseActivity activity) {
        return new MaintenanceModule(activity);
    }

    public RepairModule getRepairModule(BaseActivity activity) {
        return new RepairModule(activity);
    }

    public TestDriveModule getTestdriveModule(BaseActivity activity) {
        return new TestDriveModule(activity);
    }

    public LifestyleModule getLifestyleModule(BaseActivity activity) {
        return new LifestyleModule(activity);
    }

    public InboxModule getInboxModule(BaseActivity activity) {
        return new InboxModule(activity);
    }

    public DashboardModule getDashboardModule(BaseActivity activity) {
        return new DashboardModule(activity);
    }

    public HealthModule getHealthModule(BaseActivity activity) {
        return new HealthModule(activity);
    }

    public HealthRequestModule getHealthRequestModule(BaseActivity activity) {
        return new HealthRequestModule(activity);
    }

    /**
     * Unlike the neighbouring feature modules, the news module is built without an activity.
     */
    public NewsModule getNewsModule() {
        return new NewsModule();
    }

    public RccModule getRccModule(BaseActivity activity) {
        return new RccModule(activity);
    }

    public SparePartsModule getSparePartsModule(BaseActivity activity) {
        return new SparePartsModule(activity);
    }

    public CreditModule getCreditModule(BaseActivity activity) {
        return new CreditModule(activity);
    }

    /**
     * The stock type is forwarded into the module, so each stock type needs its own call and gets
     * its own module.
     */
    public ShopModule getShopModule(BaseActivity activity, StockType stockType) {
        return new ShopModule(activity, stockType);
    }

    public SplashModule getSplashModule(BaseActivity activity) {
        return new SplashModule(activity);
    }

    public ImageSelectorModule getImageSelectorModule(BaseActivity activity) {
        return new ImageSelectorModule(activity);
    }

    public EmployeeModule getEmployeeModule(BaseActivity activity) {
        return new EmployeeModule(activity);
    }

    public HistoryModule getHistoryModule(BaseActivity activity) {
        return new HistoryModule(activity);
    }

    public RoadAssistModule getRoadAssistModule(BaseActivity activity) {
        return new RoadAssistModule(activity);
    }

    /**
     * The vehicle being edited is passed straight into the module along with the activity.
     */
    public VehicleEditModule getVehicleEditModule(BaseActivity activity, UserVehicle vehicle) {
        return new VehicleEditModule(activity, vehicle);
    }

    public HelpAndSupportModule getHelpAndSupportModule(BaseActivity activity) {
        return new HelpAndSupportModule(activity);
    }

    public ConsentModule getConsentModule(BaseActivity activity){
        return new ConsentModule(activity);
    }

    public DrivingEfficiencyModule getDrivingEfficiencyModule(BaseActivity activity){
        return new DrivingEfficiencyModule(activity);
    }

    /**
     * Convenience overload: same as the four-argument version below with openedFromMvr and
     * openDashboard both false.
     */
    public ProofOfOwnershipModule getProofOfOwnershipModule(BaseActivity activity, UserVehicle userVehicle){
        return new ProofOfOwnershipModule(activity, userVehicle, false, false);
    }

    /**
     * Both flags are forwarded unchanged; for example (activity, vehicle, true, false) yields a
     * module built with openedFromMvr true and openDashboard false.
     */
    public ProofOfOwnershipModule getProofOfOwnershipModule(BaseActivity activity, UserVehicle userVehicle, boolean openedFromMvr, boolean openDashboard){
        return new ProofOfOwnershipModule(activity, userVehicle, openedFromMvr, openDashboard);
    }


    public CarSettingsModule getCarSettingsModule(BaseActivity activity){
        return new CarSettingsModule(activity);
    }

    public MembershipModule getMembershipModule(BaseActivity activity){
        return new MembershipModule(activity);
    }

    public LoyaltyProgramModule getLoyaltyProgramModule(BaseActivity activity){
        return new LoyaltyProgramModule(activity);
    }

    public ServiceHistoryModule getServiceHistoryModule(BaseActivity activity){
        return new ServiceHistoryModule(activity);
    }
}
