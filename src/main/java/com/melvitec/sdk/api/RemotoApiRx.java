/*
 * Declares the Retrofit service contract for the SDK's REST backend. Each abstract method binds
 * one HTTP verb and relative path to a call. Its arguments fill path segments, query parameters, a
 * converter-serialized body or a multipart part. Retrofit.create builds the implementation, and
 * the Retrofit instance supplies the base URL, HTTP client, converters and RxJava 2 call adapter,
 * which is the only state the methods share. Single methods emit the converted response body,
 * while Completable methods only signal completion. Both are cold: nothing is sent until
 * subscription, each subscription sends its own request, and a non-2xx status reaches the
 * subscriber as an HttpException error.
 */
package com.melvitec.sdk.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.Account;
import com.melvitec.sdk.model.AccountResponse;
import com.melvitec.sdk.model.ActivationCompleteRequest;
import com.melvitec.sdk.model.ActivationContinueRequest;
import com.melvitec.sdk.model.ActivationInfo;
import com.melvitec.sdk.model.ActivationTelematicRequest;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.ApplicationFeedback;
import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.AvailabilityResponse;
import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.CallRequest;
import com.melvitec.sdk.model.CarConnectionStage;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.CatalogVehicleRequest;
import com.melvitec.sdk.model.CatalogVehicleResponse;
import com.melvitec.sdk.model.CategoryProblemsResponse;
import com.melvitec.sdk.model.ChangeHistoryItemRequest;
import com.melvitec.sdk.model.ChangeRequestStateRequest;
import com.melvitec.sdk.model.ChangeVehicleOwnerRequest;
import com.melvitec.sdk.model.ChargeSearchType;
import com.melvitec.sdk.model.CityResponse;
import com.melvitec.sdk.model.CommentCreateRequest;
import com.melvitec.sdk.model.CommonSearchItemResponse;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.ContactEmployeeCreateRequest;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CountryResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.CreateResponse;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DealerCreateInfo;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerNetworkResponse;
import com.melvitec.sdk.model.DealerNetworkSearchInfo;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerServiceResponse;
import com.melvitec.sdk.model.DealerUpdateInfo;
import com.melvitec.sdk.model.DepartmentFullResponse;
import com.melvitec.sdk.model.DepartmentShortResponse;
import com.melvitec.sdk.model.DeviceCommand;
import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceConfigurationInfo;
import com.melvitec.sdk.model.DeviceConfigurationRequestV2;
import com.melvitec.sdk.model.DeviceFirmwareInfo;
import com.melvitec.sdk.model.DeviceFirmwareUpdateResult;
import com.melvitec.sdk.model.DeviceHistory;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DevicePaymentInfo;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.DeviceSearchInfo;
import com.melvitec.sdk.model.DeviceSearchResponse;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceUpdateInfo;
import com.melvitec.sdk.model.DeviceUsersResponse;
import com.melvitec.sdk.model.EmployeeRating;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.model.EngineTypeResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.EulasResponse;
import com.melvitec.sdk.model.ExplicitConsentRequest;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.model.FeatureList;
import com.melvitec.sdk.model.Feedback;
import com.melvitec.sdk.model.FineExtended;
import com.melvitec.sdk.model.FineSearchResult;
import com.melvitec.sdk.model.HistoryActionType;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvents;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.HistoryStatistics;
import com.melvitec.sdk.model.HourlyStatistics;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceTypeResponse;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.ListCommentResponse;
import com.melvitec.sdk.model.LockInfo;
import com.melvitec.sdk.model.LockResponse;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ModelResponse;
import com.melvitec.sdk.model.ModelStatisticsResponse;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.melvitec.sdk.model.News;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProviderResponse;
import com.melvitec.sdk.model.OfficeResponse;
import com.melvitec.sdk.model.OrderStateResponse;
import com.melvitec.sdk.model.OtpAuthRequest;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.Ownership;
import com.melvitec.sdk.model.PagingResponseField;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentProfileResponse;
import com.melvitec.sdk.model.PaymentProfileUpdate;
import com.melvitec.sdk.model.PaymentProfileWithMetadata;
import com.melvitec.sdk.model.PaymentRequest;
import com.melvitec.sdk.model.PaymentResponse;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PersonalDealCreate;
import com.melvitec.sdk.model.PersonalOffersResponse;
import com.melvitec.sdk.model.PinAuthRequest;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.model.PortraitStateResponse;
import com.melvitec.sdk.model.PortraitUsersResponse;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.model.PrivacyPolicyResponse;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipStartRequest;
import com.melvitec.sdk.model.ProofOfOwnershipUpdateParams;
import com.melvitec.sdk.model.PushInboxMessageBase;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.PushInboxMessageUpdate;
import com.melvitec.sdk.model.PushInboxResponse;
import com.melvitec.sdk.model.PushSubscription;
import com.melvitec.sdk.model.PushSubscriptionResponse;
import com.melvitec.sdk.model.QuestionBase;
import com.melvitec.sdk.model.QuestionResponse;
import com.melvitec.sdk.model.QuestionThreadResponse;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.model.RegisterPushTypes;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportListResponse;
import com.melvitec.sdk.model.RequestCollectionResponse;
import com.melvitec.sdk.model.RequestErase;
import com.melvitec.sdk.model.RequestStatusResponse;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.RoadAssistanceResponse;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.ServerInfo;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.SessionStartRequest;
import com.melvitec.sdk.model.SessionStartResponse;
import com.melvitec.sdk.model.SettingRequest;
import com.melvitec.sdk.model.SettingResponse;
import com.melvitec.sdk.model.SpecialActionPushDelayRequest;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.model.SpecialOffersResponse;
import com.melvitec.sdk.model.StockCarAvailability;
import com.melvitec.sdk.model.StockCarSortType;
import com.melvitec.sdk.model.StockSearchForm;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.model.TaxExtended;
import com.melvitec.sdk.model.TaxSearchResponse;
import com.melvitec.sdk.model.TelematicInfoUpdate;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.ThirdPartyRoadAssistanceRequest;
import com.melvitec.sdk.model.TimeSlotItem;
import com.melvitec.sdk.model.TimeSlotsByDateResponse;
import com.melvitec.sdk.model.TimeSlotsByDateShortResponse;
import com.melvitec.sdk.model.TimeUpdateRequest;
import com.melvitec.sdk.model.TransmissionTypeResponse;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.model.UploadUserPhotoResult;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserAddingRequest;
import com.melvitec.sdk.model.UserChangePhoneConfirmationRequest;
import com.melvitec.sdk.model.UserChangePhoneRequest;
import com.melvitec.sdk.model.UserCreationPreliminaryRequest;
import com.melvitec.sdk.model.UserCreationPreliminaryResponse;
import com.melvitec.sdk.model.UserCreationRequest;
import com.melvitec.sdk.model.UserInfoResponse;
import com.melvitec.sdk.model.UserLocaleResponse;
import com.melvitec.sdk.model.UserOrderResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserSetPinRequest;
import com.melvitec.sdk.model.UserSettingsV2Request;
import com.melvitec.sdk.model.UserSettingsV2Response;
import com.melvitec.sdk.model.UserUpdateByIdInfo;
import com.melvitec.sdk.model.UserUpdateInfo;
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.model.UserVehicleAccessCollectionResponse;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleResponse;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.model.VerifyAvailabilityResponse;
import com.melvitec.sdk.model.WorkOrderResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import org.threeten.bp.ZonedDateTime;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RemotoApiRx {

    // Availability
    @GET("availability")
    Single<AvailabilityResponse> getServerAvailabilityState();

    /**
     * Unlike getServerAvailabilityState, which converts the availability body, this call discards
     * any body through Completable, so a 2xx on availability/ping completes and any other status
     * errors with HttpException.
     */
    @GET("availability/ping")
    Completable getCheckServerAvailability();

    /**
     * Uses the same ping path but under the telematics prefix, and unlike the Completable ping it
     * converts the response into a ServerInfo that subscribers receive.
     */
    @GET("telematics/availability/ping")
    Single<ServerInfo> getServerInfo();

    // Users

    @GET("users/me")
    Single<User> getProfileInfoAndLastmodifiedHeader();

    /**
     * Overload of the no-argument users/me call; Java picks the overload by arity, so passing a
     * userId switches the URL to users/{userId}. For example, "u1" yields users/u1, and a null id
     * fails the request instead of falling back to users/me.
     */
    @GET("users/{userId}")
    Single<User> getProfileInfoAndLastmodifiedHeader(@Path("userId")
                                                     @NonNull String userId);

    /**
     * A HEAD response has no body, so Completable is the only result here: it completes on 2xx and
     * errors otherwise. Response headers are not carried by a Completable, so callers of this
     * method see only success or failure.
     */
    @HEAD("users/me")
    Completable headPoolThisRequestToDetermineIfTheProfileWasChanged_I();

    /**
     * Reads the caller's own vehicles; the overload at users/{userId}/vehicles further down
     * returns the same VehicleResponse for an explicit user.
     */
    @GET("users/me/vehicles")
    Single<VehicleResponse> getAllUserVehicles();


    /**
     * The requestId argument fills {id}, so "r7" becomes users/me/requests/r7/histories; the path
     * value is percent-encoded by Retrofit before substitution.
     */
    @GET("users/me/requests/{id}/histories")
    Single<RequestStatusResponse> getRequestStatuses_ForAnyTypeRequest_(@Path("id")
                                                                                @NonNull String requestId);

    /**
     * Addresses the vehicle at the top-level vehicles/{id} path, whereas getVehicleProfileInfo
     * reaches users/me/vehicles/{id}; both convert into the same Vehicle model.
     */
    @GET("vehicles/{id}")
    Single<Vehicle> getVehicle(@Path("id")
                                       @NonNull String id);

    /**
     * Top-level counterpart of getAllUsersForVehicle, which hits users/me/vehicles/{id}/users;
     * both return UserVehicleAccessCollectionResponse, so one parser serves both.
     */
    @GET("vehicles/{id}/users")
    Single<UserVehicleAccessCollectionResponse> getVehicleUsers(@Path("id") @NonNull String id);

    @GET("users/me/vehicles/{id}")
    Single<Vehicle> getVehicleProfileInfo(@Path("id") @NonNull String id);

    /**
     * Both filters are optional and are dropped when null. For example, getAllBrands(false, null)
     * sends vehicles/brands?isDeleted=false, while getAllBrands(null, null) sends the bare path.
     */
    @GET("vehicles/brands")
    Single<BrandResponse> getAllBrands(@Query("isDeleted") @Nullable Boolean showDeletedBrands,
                                       @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * A List query parameter repeats its key for each element: brands ["b1", "b2"] becomes
     * brands=b1&brands=b2. An empty list adds nothing, which is the same as passing null.
     */
    @GET("vehicles/models")
    Single<ModelResponse> getAllModels(@Query("isDeleted") @Nullable Boolean showDeletedModels,
                                       @Query("modelName") @Nullable String modelName,
                                       @Query("brands") @Nullable List<String> brands,
                                       @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * The brand id moves from a query filter (as in getAllModels) into the path, so this call
     * cannot be made without a brand; null brandId fails with IllegalArgumentException.
     */
    @GET("vehicles/brands/{id}/models")
    Single<ModelResponse> getAllModelsByBrand(@Path("id") @NonNull String brandId,
                                              @Query("isDeleted") @Nullable Boolean showDeletedModels,
                                              @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Single-model lookup; nationalSalesCompanyId is the only optional part and is appended only
     * when non-null.
     */
    @GET("vehicles/models/{id}")
    Single<Model> getModelById(@Path("id") @NonNull String modelId,
                               @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Brand id in the path and optional company id in the query, the same shape as the
     * transmission-type lookup below, so both calls can be built from one pair of arguments.
     */
    @GET("vehicles/brands/{id}/enginetypes")
    Single<EngineTypeResponse> getAllEngineTypeByBrand(@Path("id") @NonNull String brandId,
                                                       @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("vehicles/brands/{id}/transmissiontypes")
    Single<TransmissionTypeResponse> getAllTransmissionTypeByBrand(@Path("id") @NonNull String brandId,
                                                                   @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Null showDeleted omits isDeleted entirely, so the server's default applies rather than an
     * explicit false.
     */
    @GET("countries")
    Single<CountryResponse> getAllCountries(@Query("isDeleted") @Nullable Boolean showDeleted,
                                            @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Query parameters are appended in declaration order and nulls are skipped. For example,
     * getAllCities(null, "c1", null, 20, 40, null) produces cities?countryId=c1&take=20&skip=40.
     */
    @GET("cities")
    Single<CityResponse> getAllCities(@Query("isDeleted") @Nullable Boolean showDeleted,
                                      @Query("countryId") @Nullable String countryId,
                                      @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                      @Query("take") @Nullable Integer take,
                                      @Query("skip") @Nullable Integer skip,
                                      @Query("text") @Nullable String text);

    /**
     * Each DealerFields value is turned into text by the Retrofit string converter (toString(), so
     * the enum constant name, unless another converter is registered) and repeated under the
     * fields key.
     */
    @GET("dealers/{id}")
    Single<DealerFull> getDealer(@Path("id") @NonNull String dealerId,
                                 @Query("fields") @Nullable List<DealerFields> dealerFields);

    /**
     * The dealer id fills the path; there are no query filters, so the whole department list with
     * employees comes back in one DepartmentFullResponse.
     */
    @GET("dealers/{id}/departments")
    Single<DepartmentFullResponse> getAllDepartmentsWithEmployees(@Path("id") @NonNull String dealerId);

    /**
     * Per-dealer variant; the next method returns the same RoadAssistanceResponse across dealers,
     * filtered only by the optional company id.
     */
    @GET("dealers/{id}/roadsideassistances")
    Single<RoadAssistanceResponse> getRoadAssistanceInfoForOneDealer(@Path("id") @NonNull String dealerId);

    @GET("roadsideassistances")
    Single<RoadAssistanceResponse> getAllRoadSideAssistanceInfoByUser(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * The RequestErase body is serialized by the configured converter and sent with PUT; only the
     * status code matters to the caller, since the Completable discards the response body.
     */
    @PUT("users/me/requests/erase")
    Completable putErase_Delete_Requests(@Body @NonNull RequestErase setToDeleteList);

    /**
     * Each request kind below follows one pattern: POST on the collection returns a
     * CreateRequestResponse, GET by id returns the kind's own model, and DELETE by id returns a
     * Completable.
     */
    @DELETE("requests/calls/{id}")
    Completable deleteCancelCallRequest(@Path("id") @NonNull String id);

    /**
     * GET counterpart of the DELETE above at the same requests/calls/{id} path; the same id string
     * drives both.
     */
    @GET("requests/calls/{id}")
    Single<CallRequest> getCallRequest(@Path("id") @NonNull String id);

    /**
     * The CallCreateRequest is serialized as the JSON body (or whatever the converter produces); a
     * null body fails the call before anything is sent.
     */
    @POST("requests/calls")
    Single<CreateRequestResponse> postCreateCallRequest(@Body @NonNull CallCreateRequest createRequest);

    /**
     * Lists departments under requests/calls, so the ids it returns belong to the call-request
     * flow; dealerId is optional and dropped when null.
     */
    @GET("requests/calls/departments")
    Single<DepartmentShortResponse> getAllAvaliableDepartments(@Query("dealerId") @Nullable String dealerId);

    @DELETE("requests/maintenances/{id}")
    Completable deleteCancelMaintenanceRequest(@Path("id") @NonNull String id);

    /**
     * Same requests/maintenances/{id} path as the DELETE above and the PUT below; only the verb
     * differs.
     */
    @GET("requests/maintenances/{id}")
    Single<MaintenanceRequest> getMaintenanceRequest(@Path("id") @NonNull String id);

    @POST("requests/maintenances")
    Single<CreateRequestResponse> postCreateMaintenanceRequest(@Body @NonNull MaintenanceCreateRequest createRequest);

    /**
     * Gets maintenance works grid for the given model
     */
    @GET("maintenance/grids")
    Single<MaintenanceGrid> getMaintenanceGrid(@Query("modelId") @NonNull String vehicleId,
                                               @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * The body comes first and the path id second in the signature; Retrofit does not care about
     * order, but call sites must pass the TimeUpdateRequest before the id. The same update type is
     * used for test drives and services.
     */
    @PUT("requests/maintenances/{id}")
    Completable putUpdateMaintenanceRequest(@Body @NonNull TimeUpdateRequest update, @Path("id") @NonNull String id);

    @DELETE("requests/lifestyles/{id}")
    Completable deleteCancelLifestyleRequest(@Path("id") @NonNull String id);

    /**
     * Lifestyle requests have create, read and cancel calls but no PUT update, unlike maintenance,
     * test-drive and service requests.
     */
    @POST("requests/lifestyles")
    Single<CreateRequestResponse> postCreateLifestyleRequest(@Body @NonNull LifestyleCreateRequest createRequest);

    @GET("requests/lifestyles/{id}")
    Single<LifestyleRequest> getLifestyleRequest(@Path("id") @NonNull String id);

    /**
     * Cancels an autopart request by DELETE on its id; the response body, if any, is discarded.
     */
    @DELETE("requests/autoparts/{id}")
    Completable deleteCancelAutoPartRequest(@Path("id") @NonNull String id);

    @GET("requests/autoparts/{id}")
    Single<AutoPartRequest> getAutoPartRequest(@Path("id") @NonNull String id);

    /**
     * Creates an autopart request; the result type matches the other request creations, so one
     * handler can read the new id for any kind.
     */
    @POST("requests/autoparts")
    Single<CreateRequestResponse> postCreateAutopartRequest(@Body @NonNull AutoPartCreateRequest createRequest);

    @DELETE("requests/testdrives/{id}")
    Completable deleteCancelTestdriveRequest(@Path("id") @NonNull String id);

    /**
     * GET on the same requests/testdrives/{id} path used by the DELETE above and the PUT below.
     */
    @GET("requests/testdrives/{id}")
    Single<TestDriveRequest> getTestdriveRequest(@Path("id") @NonNull String id);

    @POST("requests/testdrives")
    Single<CreateRequestResponse> postCreateTestdriveRequest(@Body @NonNull TestDriveCreateRequest createRequest);

    /**
     * Reuses TimeUpdateRequest, with the body before the path id, exactly like
     * putUpdateMaintenanceRequest.
     */
    @PUT("requests/testdrives/{id}")
    Completable putUpdateTestdriveRequest(@Body @NonNull TimeUpdateRequest testDriveUpdate, @Path("id") @NonNull String id);

    @DELETE("requests/insurances/{id}")
    Completable deleteCancelInsuranceRequest(@Path("id") @NonNull String id);

    /**
     * Reads one insurance request; the next method creates one and the one above deletes one, all
     * keyed by the same id.
     */
    @GET("requests/insurances/{id}")
    Single<InsuranceRequest> getInsuranceRequest(@Path("id") @NonNull String id);

    @POST("requests/insurances")
    Single<CreateRequestResponse> postCreateInsuranceRequest(@Body @NonNull InsuranceCreateRequest createRequest);

    /**
     * Lookup list for insurance types, filtered only by the optional company id, which is omitted
     * when null.
     */
    @GET("insurance/types")
    Single<InsuranceTypeResponse> getAllAvaliableTypes(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @DELETE("requests/credits/{id}")
    Completable deleteCancelCreditRequest(@Path("id") @NonNull String id);

    /**
     * Credit requests expose create, read and cancel only; there is no update call for them.
     */
    @POST("requests/credits")
    Single<CreateRequestResponse> postCreateCreditRequest(@Body @NonNull CreditCreateRequest createRequest);

    @GET("requests/credits/{id}")
    Single<CreditRequest> getCreditRequest(@Path("id") @NonNull String id);

    //Contact employee
    @DELETE("requests/employees/{id}")
    Completable deleteCancelContactEmployeeRequest(@Path("id") @NonNull String id);

    /**
     * Reads a contact-employee request; its creation below returns the same CreateRequestResponse
     * shape as the other request kinds.
     */
    @GET("requests/employees/{id}")
    Single<ContactEmployeeRequest> getContactEmployeeRequest(@Path("id") @NonNull String id);

    @POST("requests/employees")
    Single<CreateRequestResponse> postCreateContactEmployeeRequest(@Body @NonNull ContactEmployeeCreateRequest createRequest);

    // Service
    @DELETE("requests/services/{id}")
    Completable deleteCancelServiceRequest(@Path("id") @NonNull String id);

    /**
     * GET on the requests/services/{id} path shared with the cancel above and the time update
     * below.
     */
    @GET("requests/services/{id}")
    Single<ServiceRequest> getServiceRequest(@Path("id") @NonNull String id);


    /**
     * Creates a service request from a ServiceCreateRequest body.
     */
    @POST("requests/services")
    Single<CreateRequestResponse> postCreateServiceRequest(@Body @NonNull ServiceCreateRequest createRequest);

    /**
     * Same TimeUpdateRequest body and body-then-id parameter order as the maintenance and
     * test-drive updates.
     */
    @PUT("requests/services/{id}")
    Completable putUpdateServiceRequest(@Body @NonNull TimeUpdateRequest serviceTimeToUpdate,
                                        @Path("id") @NonNull String id);

    /**
     * Reads one employee by id into EmployeeSearchItem, the item type of the search results.
     */
    @GET("employees/{id}")
    Single<EmployeeSearchItem> getEmployee(@Path("id") @NonNull String id);

    @POST("users/me/employees/{id}/favorite")
    Completable postSetFavoriteEmployeeServicemanOrSalesman(@Path("id") @NonNull String employeeId);

    // Search //

    @GET("employees/search")
    Single<EmployeeResponse> getSearchEmployees(@Query("text") @Nullable String text,
                                                @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                                @Query("take") @Nullable Integer take,
                                                @Query("skip") @Nullable Integer skip);

    /**
     * Reads ratings at employees/{id}/ratings; the POST below writes to the same path.
     */
    @GET("employees/{id}/ratings")
    Single<EmployeeRatingResponse> getRatingsForEmployee(@Path("id") @NonNull String employeeId);

    /**
     * Sends an EmployeeRating body to the same path that the previous GET reads from.
     */
    @POST("employees/{id}/ratings")
    Completable postSetRatingForEmployee(@Path("id") @NonNull String employeeId,
                                         @Body @NonNull EmployeeRating ratings);

    /**
     * Only types is marked non-null, but the mark is not enforced; an empty or null types list
     * adds no types parameter. Each list repeats its key, e.g. types [A, B] gives types=A&types=B
     * after enum-to-text conversion.
     */
    @GET("searchresults")
    Single<CommonSearchItemResponse> getSearchresults(@Query("providers") @Nullable List<String> providers,
                                                      @Query("brands") @Nullable List<String> brands,
                                                      @Query("services") @Nullable List<String> services,
                                                      @Query("take") @Nullable Integer take,
                                                      @Query("skip") @Nullable Integer skip,
                                                      @Query("text") @Nullable String text,
                                                      @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                                      @Query("types") @NonNull List<CommonSearchItemType> types);

    /**
     * The search item id goes into the path; the providers list, text and company id are optional
     * filters appended only when non-null or non-empty.
     */
    @GET("searchresults/{id}/similars")
    Single<CommonSearchItemResponse> getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(@Path("id") @NonNull String searchResultItemId,
                                                                                          @Query("providers") @Nullable List<String> providers,
                                                                                          @Query("text") @Nullable String text,
                                                                                          @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * POST form of searchinfo: the whole SearchInfoRequest travels in the body through the
     * converter.
     */
    @POST("searchinfo")
    Single<SearchInfoResponse> postGetMainInfo(@Body @NonNull SearchInfoRequest searchInfoRequest);

    /**
     * GET form of the same path: a query parameter carries a single text value, so the
     * SearchInfoRequest object is turned into text by the Retrofit string converter (its
     * toString() by default) and sent as searchInfo=....
     */
    @GET("searchinfo")
    Single<SearchInfoResponse> getMainInfo(@Query("searchInfo") @NonNull SearchInfoRequest searchInfo);


    /**
     * The StockType enum fills {type} through the string converter, so the constant's text becomes
     * a path segment, e.g. stock/NEW/brands for a constant named NEW.
     */
    @GET("stock/{type}/brands")
    Single<BrandResponse> getStockBrands(@Path("type") @NonNull StockType stockType,
                                         @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);


    /**
     * Two path parameters: the stock type and the brand id both must be non-null or the call fails
     * before sending.
     */
    @GET("stock/{type}/brands/{brandId}/models")
    Single<ModelStatisticsResponse> getStockModels(@Path("type") @NonNull StockType stockType,
                                                   @Path("brandId") @NonNull String brandId,
                                                   @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * brandId and modelId are query parameters marked non-null; unlike path values, a null here is
     * silently dropped from the URL rather than rejected.
     */
    @GET("stock/{type}/form")
    Single<StockSearchForm> getDropDownCollectionsForStockSearch(@Path("type") @NonNull StockType stockType,
                                                                 @Query("brandId") @NonNull String brandId,
                                                                 @Query("modelId") @NonNull String modelId,
                                                                 @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Type and vehicle id both sit in the path, so the same vehicle id can be looked up under
     * different stock types.
     */
    @GET("stock/{type}/vehicles/{vehicleId}")
    Single<StockVehicleFull> getStockVehicle(@Path("type") @NonNull StockType type,
                                             @Path("vehicleId") @NonNull String vehicleId,
                                             @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * All filters are optional and dropped when null. The count argument is sent under the key
     * limit, and offset keeps its name, so (offset 40, count 20) adds offset=40&limit=20. The
     * fields list repeats its key and the enums go through the string converter.
     */
    @GET("stock/{type}")
    Single<StockSearchResponse> getSearchStockCars(@Path("type") @NonNull StockType stockType,
                                                   @Query("engineTypeId") @Nullable String engineTypeId,
                                                   @Query("regionId") @Nullable String regionId,
                                                   @Query("dealerId") @Nullable String dealerId,
                                                   @Query("brandId") @Nullable String brandId,
                                                   @Query("modelId") @Nullable String modelId,
                                                   @Query("modifId") @Nullable String modifId,
                                                   @Query("transId") @Nullable String transId,
                                                   @Query("startYear") @Nullable Integer startYear,
                                                   @Query("endYear") @Nullable Integer endYear,
                                                   @Query("startPrice") @Nullable Integer startPrice,
                                                   @Query("endPrice") @Nullable Integer endPrice,
                                                   @Query("availability") @Nullable StockCarAvailability availability,
                                                   @Query("startMileage") @Nullable Integer startMileage,
                                                   @Query("endMileage") @Nullable Integer endMileage,
                                                   @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                                   @Query("offset") @Nullable Integer offset,
                                                   @Query("limit") @Nullable Integer count,
                                                   @Query("fields") @Nullable List<PagingResponseField> responseFields,
                                                   @Query("sortType") @Nullable StockCarSortType sortType);

    /**
     * The v1 prefix is part of this relative path only; it still resolves under the same base URL
     * as the unversioned stock calls.
     */
    @GET("v1/stock")
    Single<StockStatisticsResponse> getStockStatistics(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Accessory brands take no filters, unlike the vehicle and stock brand lookups, which accept a
     * company id.
     */
    @GET("accessories/brands")
    Single<BrandResponse> getAccessoryBrands();

    /**
     * Categories are scoped by the brand id in the path; the ids returned feed the categoryId
     * filters of the accessory search and form calls.
     */
    @GET("accessories/brands/{brandId}/categories")
    Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@Path("brandId") @NonNull String brandId);


    /**
     * Java names differ from wire names: priceStart goes out as startPrice, priceEnd as endPrice,
     * and availableOnly as availability. Any null argument is omitted, so the call with all nulls
     * sends bare accessories.
     */
    @GET("accessories")
    Single<AccessorySearchResponse> getSearchAccessory(@Query("regionId") @Nullable String regionId,
                                                       @Query("dealerId") @Nullable String dealerId,
                                                       @Query("brandId") @Nullable String brandId,
                                                       @Query("categoryId") @Nullable String categoryId,
                                                       @Query("name") @Nullable String name,
                                                       @Query("startPrice") @Nullable Integer priceStart,
                                                       @Query("endPrice") @Nullable Integer priceEnd,
                                                       @Query("availability") @Nullable Boolean availableOnly,
                                                       @Query("modelId") @Nullable String modelId);


    /**
     * All parameters optional
     */
    @GET("accessories/form")
    Single<AccessorySearchForm> getDropDownCollectionsForAccessorySearch(@Query("regionId") @Nullable String regionId,
                                                                         @Query("dealerId") @Nullable String dealerId,
                                                                         @Query("brandId") @Nullable String brandId,
                                                                         @Query("categoryId") @Nullable String categoryId,
                                                                         @Query("modelName") @Nullable String modelName,
                                                                         @Query("startPrice") @Nullable Integer priceStart,
                                                                         @Query("endPrice") @Nullable Integer priceEnd,
                                                                         @Query("availability") @Nullable Boolean availableOnly,
                                                                         @Query("updatedField") @Nullable AccessoryUpdateField updatedField);


    /**
     * Reads a single accessory by id into AccessoryFull.
     */
    @GET("accessories/{id}")
    Single<AccessoryFull> getOneAccessoryInfo(@Path("id") @NonNull String id);

    /**
     * Both Boolean flags are optional; pushed=true and availableForCallback=true are appended only
     * when the caller passes non-null values.
     */
    @GET("dealers/specials/{id}")
    Single<SpecialDeal> getSpecialOffer_Action_(@Path("id") @NonNull String id,
                                                @Query("pushed") @Nullable Boolean pushed,
                                                @Query("availableForCallback") @Nullable Boolean availableForCallback);

    /**
     * Only the pushed flag is available here; availableForCallback applies to dealer specials and
     * not to personal offers.
     */
    @GET("users/me/personaloffers/{id}")
    Single<PersonalDeal> getPersonalDeal(@Path("id") @NonNull String id,
                                         @Query("pushed") @Nullable Boolean pushed);

    /**
     * Lists the caller's personal offers with no paging or filter parameters.
     */
    @GET("users/me/personaloffers")
    Single<PersonalOffersResponse> getAllPersonalDeals();

    /**
     * Dealer id in the path with the optional availableForCallback flag, matching the single-offer
     * call above.
     */
    @GET("dealers/{id}/specials")
    Single<SpecialOffersResponse> getAllSpecialOffers_Actions_ByDealer(@Path("id") @NonNull String dealerId,
                                                                       @Query("availableForCallback") @Nullable Boolean availableForCallback);

    /**
     * Posts to the top-level personaloffers path, while the reads above use
     * users/me/personaloffers.
     */
    @POST("personaloffers")
    Single<CreateRequestResponse> postCreatePersonalDeals(@Body @NonNull PersonalDealCreate create);

    /**
     * Both the offer id and the SpecialOfferRequestType enum fill path segments; the enum's
     * converted text becomes the last segment, and a null for either fails the call.
     */
    @POST("dealers/specials/{id}/activity/{type}")
    Completable postDealerSpecialOfferRequestIncrement(@Path("id") @NonNull String id,
                                                       @Path("type") @NonNull SpecialOfferRequestType type);
    /**
     * The ids list repeats the ids key per user; an empty list sends users/locale with no ids at
     * all.
     */
    @GET("users/locale")
    Single<UserLocaleResponse> getUsersLocaleInformation(@Query("ids") @NonNull List<String> users);


    /**
     * postCreateUser is overloaded on body type: this one posts to users and yields
     * OtpTokenResponse, and the next posts to users/preliminary. A bare null argument is ambiguous
     * between the two at compile time, so it needs a cast.
     */
    @POST("users")
    Single<OtpTokenResponse> postCreateUser(@Body @NonNull UserCreationRequest requestInfo);

    /**
     * Preliminary creation overload; its result type UserCreationPreliminaryResponse differs from
     * the OtpTokenResponse of the overload above.
     */
    @POST("users/preliminary")
    Single<UserCreationPreliminaryResponse> postCreateUser(@Body @NonNull UserCreationPreliminaryRequest requestInfo);

    /**
     * The parameter named nsc is sent as subscriptionId. Each ZonedDateTime goes through the
     * string converter (toString() by default), and the query encoding percent-encodes characters
     * such as the "+" of a positive offset into %2B.
     */
    @GET("users/registrations")
    Single<UserInfoResponse> getUsersByRegistrationDate(@Query("subscriptionId") @NonNull String nsc,
                                                        @Query("fromDate") @NonNull ZonedDateTime startFetchTime,
                                                        @Query("toDate") @NonNull ZonedDateTime endFetchTime);

    /**
     * Vehicle id in the path and the new-owner payload in the body; only success or failure comes
     * back.
     */
    @PUT("users/me/vehicles/{vehicleId}/owner")
    Completable putChangesOwnerOfSpecifiedVehicle(@Path("vehicleId") @NonNull String vehicleId,
                                                  @Body @NonNull ChangeVehicleOwnerRequest request);



    /**
     * PUT replaces the caller's profile through users/me, while the PATCH below sends a partial
     * update for an explicit user id with a different body type.
     */
    @PUT("users/me")
    Completable putProfileInfoAndLastmodifiedHeader(@Body @NonNull UserUpdateInfo updateInfo);

    /**
     * The PATCH body UserUpdateByIdInfo is serialized as-is; how absent fields are written depends
     * on the configured converter.
     */
    @PATCH("users/{userId}")
    Completable patchProfileInfoAndLastmodifiedHeader(@Path("userId") @NonNull String userId,
                                                      @Body @NonNull UserUpdateByIdInfo updateInfo);

    /**
     * pinOperationTicket is optional; when null the DELETE goes to users/me with no query string.
     */
    @DELETE("users/me")
    Completable deleteUserHimself(@Query("pinOperationTicket") @Nullable String pinOperationTicket);

    /**
     * Deletes by explicit user id; a null id fails the call instead of targeting users/me.
     */
    @DELETE("users/{userId}")
    Completable deleteUserById(@Path("userId") @NonNull String userId);

    @Multipart
    @PUT("personal/users/me/photo")
    Single<UploadUserPhotoResult> putUploadUsersPhoto(@Part @NonNull MultipartBody.Part photo);

    /**
     * Removes the photo at the same personal/users/me/photo path that the multipart PUT above
     * uploads to.
     */
    @DELETE("personal/users/me/photo")
    Completable deleteUsersPhoto();


    /**
     * Adds a user to a vehicle; the UserVehicleRequest body carries the user data and the path
     * carries only the vehicle id.
     */
    @POST("users/me/vehicles/{id}/users")
    Completable postAddGuestUserToVehicle(@Path("id") @NonNull String vehicleId,
                                          @Body @NonNull UserVehicleRequest request);

    /**
     * Both ids are path segments; the vehicleId argument fills idVehicle and guestUserId fills
     * idUser.
     */
    @DELETE("users/me/vehicles/{idVehicle}/users/{idUser}")
    Completable deleteRemoveGuestUserFromVehicle(@Path("idVehicle") @NonNull String vehicleId,
                                                 @Path("idUser") @NonNull String guestUserId);

    /**
     * Creates a vehicle for the caller and returns the CreateResponse used by other creation
     * calls.
     */
    @POST("users/me/vehicles")
    Single<CreateResponse> postCreateNewVehicleInfo(@Body @NonNull VehicleUpdateInfo newVehicleInfo);

    /**
     * Same VehicleUpdateInfo body as the users/me variant, but the target user comes from the
     * path; note the body-then-userId parameter order.
     */
    @POST("users/{userId}/vehicles")
    Single<CreateResponse> postCreateNewVehicleInfo_InternalMethod_(@Body @NonNull VehicleUpdateInfo newVehicleInfo,
                                                                    @Path("userId") @NonNull String
                                                                            userId);

    /**
     * PUT with the vehicle id in the path and the same VehicleUpdateInfo type used to create
     * vehicles.
     */
    @PUT("users/me/vehicles/{id}")
    Completable putUpdateVehicleProfileInfo(@Path("id") @NonNull String idVehicle,
                                            @Body @NonNull VehicleUpdateInfo updatedVehicleInfo);

    /**
     * The deleteFromEsia argument is sent as deleteRegistration and omitted when null.
     */
    @DELETE("users/me/vehicles/{id}")
    Completable deleteVehicle(@Path("id") @NonNull String uniqueNumberOfTheVehicle,
                              @Query("deleteRegistration") @Nullable Boolean deleteFromEsia);

    /**
     * Everything is a query parameter on DELETE vehicles. id and sourceId are optional, so with
     * both null only subscriptionId=... is sent. The marked-non-null subscriptionId is also
     * dropped if null is passed.
     */
    @DELETE("vehicles")
    Completable deleteCar(@Query("id") @Nullable String id,
                          @Query("sourceId") @Nullable String sourceId,
                          @Query("subscriptionId") @NonNull String subscriptionId);

    /**
     * Attaches telematics data to an existing vehicle by PUT; the next method posts the same
     * TelematicInfoUpdate type to create a new vehicle.
     */
    @PUT("users/me/telematics/vehicles/{id}")
    Completable putAddTelematic_Remoto_ToExistVehicle(@Path("id") @NonNull String idVehicle,
                                                      @Body @NonNull TelematicInfoUpdate telematicDevice);

    /**
     * Uses the same body type as the PUT above but POSTs to the collection and returns a
     * CreateResponse.
     */
    @POST("users/me/telematics/vehicles")
    Single<CreateResponse> postAddCompletlyNewVehicleWithTelematic(@Body @NonNull TelematicInfoUpdate telematicDevice);

    /**
     * The path starts with users/telematics and has no me segment; the device number fills
     * {deviceNumber}.
     */
    @DELETE("users/telematics/vehicles/{deviceNumber}")
    Completable deleteRemoveTelematic_Remoto_FromExistVehicles(@Path("deviceNumber") @NonNull String idTelematicDeviceRemoto);

    /**
     * Same response type as getVehicleUsers, but reached through users/me/vehicles/{id}/users.
     */
    @GET("users/me/vehicles/{id}/users")
    Single<UserVehicleAccessCollectionResponse> getAllUsersForVehicle(@Path("id") @NonNull String vehicleId);

    /**
     * Requests scoped to one of the caller's vehicles; getAllUserRequests further down returns the
     * same RequestCollectionResponse without the vehicle filter.
     */
    @GET("users/me/vehicles/{id}/requests")
    Single<RequestCollectionResponse> getAllUserRequestsForHisVehicle(@Path("id") @NonNull String vehicleId);

    /**
     * Two path ids select one user of one vehicle; both must be non-null.
     */
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}")
    Single<UserResponseItem> getInfoAboutVehicleUser(@Path("idVehicle") @NonNull String vehicleId,
                                                     @Path("idUser") @NonNull String userId);

    /**
     * Three path segments: vehicle, user and the phone-change event id passed as eventId into
     * {phoneChangeId}.
     */
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}")
    Single<UserPhoneChangeItem> getInfoAboutUserPhoneChange(@Path("idVehicle") @NonNull String vehicleId,
                                                            @Path("idUser") @NonNull String userId,
                                                            @Path("phoneChangeId") @NonNull String eventId);

    /**
     * Overloaded with the next method: one String argument selects privacyPolicy/{id} and returns
     * one PrivacyPolicy, while the String and Boolean form lists policies of a company.
     */
    @GET("privacyPolicy/{privacyPolicyId}")
    Single<PrivacyPolicy> getPrivacyPolicyInfo(@Path("privacyPolicyId") @NonNull String idPrivacyPolicy);

    /**
     * onlyActual is marked non-null, but a null would only drop the query parameter; true sends
     * onlyActual=true.
     */
    @GET("nationalsalescompanies/{nscId}/privacypolicy")
    Single<PrivacyPolicyResponse> getPrivacyPolicyInfo(@Path("nscId") @NonNull String nationalSalesCompanyId,
                                                       @Query("onlyActual") @NonNull Boolean onlyActual);

    /**
     * POST with no body, so Retrofit sends an empty body; the DELETE on
     * users/me/privacypolicy/{id} below undoes it by the same id.
     */
    @POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
    Completable postAcceptPrivacyPolicy(@Path("privacyPolicyId") @NonNull String idPrivacyPolicy);

    /**
     * Per-user form; the next method returns the same response type for the caller through
     * users/me/privacypolicy.
     */
    @GET("users/{userId}/privacyPolicy")
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(@Path("userId") @NonNull String userId);

    @GET("users/me/privacypolicy")
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicyAcceptedByUser();

    /**
     * DELETE counterpart of the acceptance POST, keyed by the same policy id.
     */
    @DELETE("users/me/privacypolicy/{privacyPolicyId}")
    Completable deleteRejectPrivacyPolicy(@Path("privacyPolicyId") @NonNull String idPrivacyPolicy);


    /**
     * Overloaded like getPrivacyPolicyInfo: one argument reads one Eula, and two arguments list a
     * company's EULAs.
     */
    @GET("eulas/{eulaId}")
    Single<Eula> getEulaInfo(@Path("eulaId") @NonNull String idEula);

    /**
     * Same shape as the privacy-policy listing: company id in the path and the onlyActual flag in
     * the query.
     */
    @GET("nationalsalescompanies/{nscId}/eulas")
    Single<EulasResponse> getEulaInfo(@Path("nscId") @NonNull String nationalSalesCompanyId,
                                      @Query("onlyActual") @NonNull Boolean onlyActual);

    /**
     * Empty-body POST accepting one EULA; deleteRejectEula removes it again through
     * users/me/eulas/{id}.
     */
    @POST("users/me/eulas/{eulaId}/acceptance")
    Completable postAcceptEula(@Path("eulaId") @NonNull String idEula);

    /**
     * getEulasAcceptedByUser is overloaded by arity: with a userId it hits users/{userId}/eulas,
     * and without one users/me/eulas.
     */
    @GET("users/{userId}/eulas")
    Single<AcceptedEulasResponse> getEulasAcceptedByUser(@Path("userId") @NonNull String userId);

    @GET("users/me/eulas")
    Single<AcceptedEulasResponse> getEulasAcceptedByUser();

    /**
     * Reject call mirroring deleteRejectPrivacyPolicy for EULAs.
     */
    @DELETE("users/me/eulas/{eulaId}")
    Completable deleteRejectEula(@Path("eulaId") @NonNull String idEula);

    /**
     * PATCH on users/me/consents; the GET below reads the same resource into
     * ExplicitConsentResponse.
     */
    @PATCH("users/me/consents")
    Completable patchSetExplicitConsents(@Body @NonNull ExplicitConsentRequest explicitConsents);

    @GET("users/me/consents")
    Single<ExplicitConsentResponse> getAllExplicitConsents();

    /**
     * The Feedback body goes to users/me/feedbacks; the app-level feedback call uses app/feedbacks
     * with ApplicationFeedback instead.
     */
    @POST("users/me/feedbacks")
    Completable postAddFeedbackMessageForDealerNetwork(@Body @NonNull Feedback feedbackMessage);


    // Telematics
    @POST("portraits/{id}/check")
    Single<PortraitStateResponse> postPortraitCheckByTheUser(@Path("id") @NonNull String id,
                                                             @Body @NonNull String portraitBase64Encoded64);

    /**
     * Reads the users linked to a portrait id; the check POST above writes to
     * portraits/{id}/check.
     */
    @GET("portraits/{id}/users")
    Single<PortraitUsersResponse> getUsersByPortrait(@Path("id") @NonNull String id);


    /**
     * All query parts are optional and dropped when null. The select list repeats its key,
     * feedTill is sent verbatim, and statisticsFrom is converted to text by the string converter
     * before encoding.
     */
    @GET("telematics/devices/{deviceNumber}")
    Single<DeviceInfo> getTelematicsDeviceInfo(@Path("deviceNumber") @NonNull String
                                                        telematicsDeviceId,
                                                @Query("select") @Nullable
                                                        List<String> exclusionWhiteListOfFields,
                                                @Query("feedTill") @Nullable String
                                                        feedTill,
                                                @Query("feedTake") @Nullable Integer
                                                        feedTake,
                                                @Query("statisticsFrom") @Nullable RemotoZonedDateTime
                                                        statisticsFrom);


    /**
     * PUT on the same telematics/devices/{deviceNumber} path that the GET above reads and
     * deleteTelematicsDeviceRegistration deletes.
     */
    @PUT("telematics/devices/{deviceNumber}")
    Completable putUpdateTelematicsDeviceInfo_OnlyMileageNow_(@Path("deviceNumber") @NonNull String
                                                                      telematicDeviceId,
                                                              @Body @NonNull DeviceUpdateInfo telematicDeviceInfoToUpdate);

    /**
     * Grants access by POSTing a UserAddingRequest to the device's users collection.
     */
    @POST("telematics/devices/{deviceNumber}/users")
    Completable postAllowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                       @Body @NonNull UserAddingRequest userInfoToAdd);

    /**
     * The device path segment here is filled from telematicsDeviceHash, which is the same
     * {deviceNumber} slot the other device calls fill from telematicsDeviceId.
     */
    @DELETE("telematics/devices/{deviceNumber}/users/{userId}")
    Completable deleteDisallowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String telematicsDeviceHash,
                                                            @Path("userId") @NonNull String userId);

    /**
     * Removes a user through the subscription path rather than the device path; both ids are
     * required path segments.
     */
    @DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
    Completable deleteUser(@Path("subscriptionId") @NonNull String subscriptionId,
                           @Path("userId") @NonNull String userId);

    /**
     * Reads payment information for a device into DevicePaymentInfo.
     */
    @GET("telematics/devices/{deviceNumber}/payment")
    Single<DevicePaymentInfo> getTelematicsDevicePaymentInfo(@Path("deviceNumber") @NonNull String telematicsDeviceParam);

    /**
     * Reads the Ownership for one user of one device; two path segments, both required.
     */
    @GET("telematics/devices/{deviceNumber}/users/{userId}")
    Single<Ownership> getDetectsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull  String telematicsDeviceParam,
                                                             @Path("userId") @NonNull String userId);

    /**
     * Starts a health check with a SessionStartRequest body and returns a SessionStartResponse.
     */
    @POST("telematics/devices/{deviceNumber}/health/check")
    Single<SessionStartResponse> postStartsVehicleHealthCheckProcedure(@Path("deviceNumber") @NonNull  String telematicsDeviceParam,
                                                                       @Body @NonNull SessionStartRequest request);

    /**
     * Path begins with users/telematics, like deleteRemoveTelematic_Remoto_FromExistVehicles, and
     * returns DeviceUsersResponse.
     */
    @GET("users/telematics/vehicles/{deviceNumber}")
    Single<DeviceUsersResponse> getDeviceInformation(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * PUT without a body; Retrofit sends an empty request body, so only the device id carries
     * data.
     */
    @PUT("telematics/devices/{deviceNumber}/turbomode")
    Completable putAllowsToControlDevicesTurboMode(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * Posts a DeviceCommand and receives a DeviceCommandInfo; the GET below returns the same type
     * for one command id under the same device.
     */
    @POST("telematics/devices/{deviceNumber}/commands")
    Single<DeviceCommandInfo> postSendCommandToDevice(@Path("deviceNumber") @NonNull String
                                                                           telematicsDeviceId,
                                                      @Body @NonNull DeviceCommand commandToSend);

    /**
     * Reads one command by device and command id into the same DeviceCommandInfo model the POST
     * above returns.
     */
    @GET("telematics/devices/{deviceNumber}/commands/{commandId}")
    Single<DeviceCommandInfo> getCommandInformation(@Path("deviceNumber") @NonNull String
                                                                         telematicsDeviceId,
                                                    @Path("commandId") @NonNull String commandId);

    /**
     * One report by id, under the same health/reports path used by the two list calls below.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
    Single<Report> getHealthReportById(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                       @Path("reportId") @NonNull String id);

    /**
     * The token is dropped when null, so the first page is requested with only take=N; count is
     * sent under the key take.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/portioned")
    Single<ReportListResponse> getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                                                              @Query("token") @Nullable String continuationToken,
                                                                                                              @Query("take") @NonNull Integer count);

    /**
     * minDate and maxDate are each omitted when null, so passing both null sends the bare reports
     * path; non-null values go through the string converter.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports")
    Single<ReportListResponse> getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                                                          @Query("minDate") @Nullable
                                                                                                                  RemotoZonedDateTime startDate,
                                                                                                          @Query("maxDate") @Nullable
                                                                                                                  RemotoZonedDateTime endDate);

    /**
     * Three path segments: device, the report id passed as lastReportId, and the category id.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
    Single<CategoryProblemsResponse> getPreviousProblemsInCategoryByCategoryid(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                               @Path("reportId") @NonNull String lastReportId,
                                                                               @Path("categoryId") @NonNull String categoryId);

    /**
     * GET on the firmware path; the POST below uses the same path with no body.
     */
    @GET("telematics/devices/{deviceNumber}/firmware")
    Single<DeviceFirmwareInfo> getTelematicsDeviceFirmwareInfo(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * Empty-body POST on the firmware path, returning a DeviceFirmwareUpdateResult.
     */
    @POST("telematics/devices/{deviceNumber}/firmware")
    Single<DeviceFirmwareUpdateResult> postUpdateTelematicsDeviceFirmwareToLastVersion(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * DELETE on the device path shared with the device GET and PUT above.
     */
    @DELETE("telematics/devices/{deviceNumber}")
    Completable deleteTelematicsDeviceRegistration(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    //History
    @GET("telematics/devices/{deviceNumber}/feed/aggregate")
    Single<DeviceHistory> getTelematicsDeviceHistoryItems(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                          @Query("from") @Nullable String from,
                                                          @Query("till") @Nullable String till,
                                                          @Query("take") @NonNull  Integer take,
                                                          @Query("dateFrom") @Nullable ZonedDateTime dateFrom,
                                                          @Query("dateTill") @Nullable ZonedDateTime dateTill,
                                                          @Query("category") @Nullable List<HistoryItemCategory> categories);

    /**
     * Single feed item by refId; the aggregate list above pages through items with from, till and
     * take, and the calls below reach one item's statistics, events, path and image.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}")
    Single<BaseHistoryItem> getTelematicsDeviceHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                           @Path("refId") @NonNull String histiryItemId);

    /**
     * Statistics for one feed item, selected by the same device and refId pair as the item itself.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
    Single<HistoryStatistics> getStatisticsForDeviceHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                @Path("refId") @NonNull String histiryItemId);


    /**
     * actionType repeats its key for each HistoryActionType; from and take are optional and
     * dropped when null.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
    Single<HistoryItemEvents> getTelematicsDeviceEventsForTheTopLevelHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                                 @Path("refId") @NonNull String histiryItemId,
                                                                                 @Query("actionType") @Nullable List<HistoryActionType> historyActions,
                                                                                 @Query("from") @Nullable String from,
                                                                                 @Query("take") @Nullable Integer take);
    /**
     * Geo path for one feed item, under the same feed/{refId} prefix.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
    Single<HistoryPath> getGeoPathForDeviceHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                       @Path("refId") @NonNull String histiryItemId);


    /**
     * width and height fill adjacent path placeholders, so 320 and 240 produce .../image/320x240.
     * Both are boxed Integer and must be non-null, and the response is converted to a String.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
    Single<String> getPreviewMapImageForDeviceHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                          @Path("refId") @NonNull String histiryItemId,
                                                          @Path("width") @NonNull Integer width,
                                                          @Path("height") @NonNull Integer height);
    /**
     * PATCH on the feed item's own path with a ChangeHistoryItemRequest body; the DELETE below
     * uses the same path.
     */
    @PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
    Completable patchChangesItemsCategory(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                          @Path("refId") @NonNull String histiryItemId,
                                          @Body @NonNull ChangeHistoryItemRequest request);

    /**
     * Deletes the feed item at the same path that the GET and PATCH above use.
     */
    @DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
    Completable deleteSTheTelematicsDeviceHistoryItem(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                      @Path("refId") @NonNull String histiryItemId);

    /**
     * The date fills a path segment after passing through the string converter, so its text form
     * decides the URL segment.
     */
    @GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
    Single<HourlyStatistics> getHourlyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                    @Path("date") @NonNull  RemotoZonedDateTime date);

    /**
     * Two placeholders share one segment joined by "-": start text "A" and end text "B" yield
     * .../daily/A-B. Any "-" inside the converted dates also appears in that segment.
     */
    @GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
    Single<DailyStatistics> getDailyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                  @Path("startDate") @NonNull    RemotoZonedDateTime startDate,
                                                                  @Path("endDate") @NonNull      RemotoZonedDateTime endDate);

    /**
     * Combines a POST body of search filters with an optional select list in the query, which
     * repeats its key per field.
     */
    @POST("telematics/devices/search")
    Single<DeviceSearchResponse> postGetDevicesShortInfoByFilters(@Body @NonNull DeviceSearchInfo searchParameters,
                                                                  @Query("select") @Nullable
                                                          List<String> exclusionWhiteListOfFields);

    /**
     * Starts the procedure for one device with a body; the next method posts state changes to
     * telematics/proofs without a device segment.
     */
    @POST("telematics/proofs/{deviceNumber}")
    Completable postStartProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String
                                                           telematicsDeviceId,
                                                   @Body @NonNull ProofOfOwnershipStartRequest request);

    /**
     * Carries all addressing inside the ProofOfOwnershipUpdateParams body, since the path has no
     * device segment.
     */
    @POST("telematics/proofs")
    Completable postChangeUsersProofOfOwnershipState(@Body @NonNull ProofOfOwnershipUpdateParams state);


    /**
     * GET on the same telematics/proofs/{deviceNumber} path that the start POST uses, with the
     * deviceHash argument filling it.
     */
    @GET("telematics/proofs/{deviceNumber}")
    Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(@Path("deviceNumber") @NonNull String deviceHash);

    /**
     * Readiness check under proofs/{deviceNumber}/readiness, returning
     * ProofOfOwnershipDeviceReadinessInfo.
     */
    @GET("telematics/proofs/{deviceNumber}/readiness")
    Single<ProofOfOwnershipDeviceReadinessInfo> getCheckDeviceStateForRunningProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String telematicsDeviceId);


    /**
     * Reads configuration progress at telematics/configuration/{deviceNumber}, while the start
     * call below posts to the v1-prefixed path.
     */
    @GET("telematics/configuration/{deviceNumber}")
    Single<DeviceConfigurationInfo> getTrackConfigurationProcess(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * POST under telematics/v1/configuration with a DeviceConfigurationRequestV2 body; it returns
     * nothing but completion.
     */
    @POST("telematics/v1/configuration/{deviceNumber}")
    Completable postStartConfigurationProcess(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                              @Body @NonNull DeviceConfigurationRequestV2 request);

    /**
     * Every filter is optional; the count argument goes out as take, and a null
     * isEnabledForSelfConfiguration omits enabledForSelfConfiguration.
     */
    @GET("telematics/dictionaries/configurations")
    Single<ConfigurationResponse> getSearchConfigurations(@Query("modelId") @Nullable String modelId,
                                                          @Query("productionYear") @Nullable Integer productionYear,
                                                          @Query("enabledForSelfConfiguration") @Nullable Boolean isEnabledForSelfConfiguration,
                                                          @Query("take") @Nullable Integer count,
                                                          @Query("skip") @Nullable Integer skip);

    /**
     * Activation starts under telematics/v1/activation, but continuation and completion below use
     * the unprefixed telematics/activation paths with the same device segment.
     */
    @POST("telematics/v1/activation/{deviceNumber}")
    Single<ActivationInfo> postStartTelematicsActivation(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                         @Body @NonNull ActivationTelematicRequest info);

    /**
     * Continues an activation with an ActivationContinueRequest and returns the same
     * ActivationInfo model as the start call.
     */
    @POST("telematics/activation/{deviceNumber}/continue")
    Single<ActivationInfo> postContinuesTelematicsActivationProcess(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                    @Body @NonNull ActivationContinueRequest request);

    /**
     * Plain GET on telematics/availability converted into VerifyAvailabilityResponse, unlike the
     * ping variant, which returns ServerInfo.
     */
    @GET("telematics/availability")
    Single<VerifyAvailabilityResponse> getVerifiesIfServiceIsAlive();

    /**
     * Completes activation with an ActivationCompleteRequest body; only completion or an HTTP
     * error comes back.
     */
    @POST("telematics/activation/{deviceNumber}/complete")
    Completable postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                                                                        @Body @NonNull ActivationCompleteRequest request);

    /**
     * The CarConnectionStage enum becomes a path segment through the string converter; the DELETE
     * below uses the same path plus a userId query.
     */
    @GET("telematics/locks/{stage}")
    Single<LockInfo> getCheckIfUserIsBanned(@Path("stage") @NonNull CarConnectionStage stage);

    /**
     * Same stage path as the GET, with userId in the query; a null userId would be dropped rather
     * than rejected.
     */
    @DELETE("telematics/locks/{stage}")
    Completable deleteReleaseBanForUser(@Path("stage") @NonNull CarConnectionStage stage,
                                        @Query("userId") @NonNull String userId);

    /**
     * Lists locks for one user through the userId query on the bare telematics/locks path.
     */
    @GET("telematics/locks")
    Single<LockResponse> getUserLockInfo(@Query("userId") @NonNull String userId);

    /**
     * Settings are read from the v1-prefixed path but patched through the unprefixed one below;
     * both use DeviceSettings.
     */
    @GET("telematics/v1/devices/{deviceNumber}/settings")
    Single<DeviceSettings> getTelematicsDeviceSettings(@Path("deviceNumber") @NonNull String telematicsDeviceId);

    /**
     * The PATCH sends a DeviceSettings body and converts the response into a DeviceSettings, so
     * callers receive the server's copy rather than their own input.
     */
    @PATCH("telematics/devices/{deviceNumber}/settings")
    Single<DeviceSettings> patchDeviceSettings(@Path("deviceNumber") @NonNull String telematicsDeviceId,
                                               @Body @NonNull DeviceSettings deviceConfiguration);

    /**
     * The trailing slash is part of the relative path, so queries attach as
     * telematics/v1/preliminary/?vin=.... All three filters are optional; with all null, the bare
     * path is sent.
     */
    @GET("telematics/v1/preliminary/")
    Single<DevicePreliminaryFull> getVinAndStatusByDeviceHash(@Query("deviceHash") @Nullable String telematicDeviceHash,
                                                              @Query("vin") @Nullable String carVin,
                                                              @Query("vehicleId") @Nullable String existedVehicleUniqueNumber);

    /**
     * Both subscription and iccid are path segments and return the same DevicePreliminaryFull as
     * the query-based lookup above.
     */
    @GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
    Single<DevicePreliminaryFull> getVinAndStatusByIccidAndSubscriptionid(@Path("subscriptionId") @NonNull String subscriptionId,
                                                                          @Path("iccid") @NonNull String iccid);
    // Catalog
    @GET("catalog/{type}/brands/{brandId}/vehicles")
    Single<CatalogVehicleResponse> getAllCatalogsSpecifiedTypeForBrand(@Path("type") @NonNull CatalogType type,
                                                                       @Path("brandId") @NonNull String brandId);


    /**
     * CatalogType fills the first path segment, so the same vehicle id can be read under different
     * catalog types.
     */
    @GET("catalog/{type}/vehicles/{vehicleId}")
    Single<CatalogVehicleFull> getVehicleInfo(@Path("type") @NonNull CatalogType type,
                                              @Path("vehicleId") @NonNull String vehicleId);

    /**
     * Brands for a catalog type, with an optional dealerId that is omitted when null.
     */
    @GET("catalog/{type}/brands")
    Single<BrandResponse> getBrandsForSpecifiedTypeCatalogVehicle(@Path("type") @NonNull CatalogType type,
                                                                  @Query("dealerId") @Nullable String dealerId);

    /**
     * PUT with subscriptionId as a query parameter and the CatalogVehicleRequest as body.
     */
    @PUT("catalog/vehicles")
    Completable putCreateOrUpdateCatalogVehicle(@Query("subscriptionId") @NonNull String subscriptionId,
                                                @Body @NonNull CatalogVehicleRequest vehicleRequest);

    /**
     * Catalog deletion is addressed only by query parameters; both are marked non-null, though a
     * null would simply be left out.
     */
    @DELETE("catalog/vehicles")
    Completable deleteCatalogVehicle(@Query("sourceId") @NonNull String sourceId,
                                     @Query("subscriptionId") @NonNull String subscriptionId);

    /**
     * Lists accounts with an optional dealerId filter.
     */
    @GET("dealernetworks/accounts")
    Single<AccountResponse> getAllBackOfficeAccounts(@Query("dealerId") @Nullable String dealerId);

    /**
     * Single account by id under dealernetworks/accounts.
     */
    @GET("dealernetworks/accounts/{id}")
    Single<Account> getBackOfficeAccount(@Path("id") @NonNull String id);



    //Payment
    @GET("charges/fines")
    Single<FineSearchResult> getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(@Query("driverLicense") @Nullable String driverLicenseNumber,
                                                                                                        @Query("regCertNumber") @Nullable String carDocument,
                                                                                                        @Query("vehicleId") @Nullable String existedVehicleUniqueNumber,
                                                                                                        @Query("page") @NonNull Integer page,
                                                                                                        @Query("count") @NonNull Integer count,
                                                                                                        @Query("searchType") @NonNull ChargeSearchType searchType);

    /**
     * Parameters go out in declaration order, inn, searchType, page and count; inn is a Long, so
     * it is written as its decimal text.
     */
    @GET("charges/taxes")
    Single<TaxSearchResponse> getSearchTaxesByInnNumber(@Query("inn") @NonNull Long numberTaxAgencyOfPhysicalPerson,
                                                        @Query("searchType") @NonNull ChargeSearchType searchType,
                                                        @Query("page") @NonNull Integer page,
                                                        @Query("count") @NonNull Integer count);

    /**
     * Posts a PaymentRequest and returns PaymentResponse; the charge ids come from the fine and
     * tax calls around it.
     */
    @POST("charges/payments")
    Single<PaymentResponse> postPayForTaxOrFine(@Body @NonNull PaymentRequest request);

    /**
     * All three identifiers are optional and omitted when null, so a call with all nulls sends the
     * bare paymentProfiles path.
     */
    @GET("charges/paymentProfiles")
    Single<PaymentProfileResponse> getAllUsersPaymentProfile(@Query("driverLicense") @Nullable String driverLicenseNumber,
                                                             @Query("regCertNumber") @Nullable String carDocument,
                                                             @Query("inn") @Nullable Long numberTaxAgencyOfPhysicalPerson);

    /**
     * Creates a profile from PaymentProfileWithMetadata and returns the shared CreateResponse.
     */
    @POST("charges/paymentProfiles")
    Single<CreateResponse> postCreateNewPaymentProfile(@Body @NonNull PaymentProfileWithMetadata request);

    /**
     * One fine by id, converted into FineExtended.
     */
    @GET("charges/fines/{id}")
    Single<FineExtended> getFineById(@Path("id") @NonNull String fineId);

    /**
     * One tax by id, converted into TaxExtended.
     */
    @GET("charges/taxes/{id}")
    Single<TaxExtended> getTaxById(@Path("id") @NonNull String taxId);

    /**
     * PUT on one profile id with a PaymentProfileUpdate body.
     */
    @PUT("charges/paymentProfiles/{id}")
    Completable putUpdatePaymentProfile(@Path("id") @NonNull String paymentProfileId,
                                        @Body @NonNull PaymentProfileUpdate profileUpdate);


    //Dealer network
    @POST("dealernetworks/search")
    Single<DealerNetworkResponse> postGetAllDealerNetworks(@Body @NonNull DealerNetworkSearchInfo searchInfo);

    /**
     * Dealer services list, filtered only by the optional company id.
     */
    @GET("dealers/services")
    Single<DealerServiceResponse> getAllDealerServiceForDealerNetwork(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Three optional filters; any null is omitted from the query.
     */
    @GET("nationalsalescompanies")
    Single<NationalSalesCompanyResponse> getNationalSalesCompanies(@Query("isDeleted") @Nullable Boolean showDeleted,
                                                                   @Query("officeId") @Nullable String officeId,
                                                                   @Query("officeSlug") @Nullable String officeSlug);

    /**
     * Single company by id in the nscId path segment.
     */
    @GET("nationalsalescompanies/{nscId}")
    Single<NationalSalesCompany> getNationalSalesCompanyById(@Path("nscId") @NonNull String nationalSalesCompanyId);

    /**
     * POST form of dealers/search sending DealerSearchInfo as the body; the GET form below
     * flattens the same object into one query value.
     */
    @POST("dealers/search")
    Single<DealerSearchResponse> postGetAllDealers(@Body @NonNull DealerSearchInfo searchInfo);

    /**
     * GET form: DealerSearchInfo goes through the string converter (toString() by default) into a
     * single searchInfo parameter, and null sends the bare path.
     */
    @GET("dealers/search")
    Single<DealerSearchResponse> getAllDealers(@Query("searchInfo") @Nullable DealerSearchInfo searchInfo);

    /**
     * Creates a dealer from DealerCreateInfo and returns CreateResponse.
     */
    @POST("dealers")
    Single<CreateResponse> postCreateDealer(@Body @NonNull DealerCreateInfo createInfo);

    /**
     * PATCH with the dealer id in the path and DealerUpdateInfo as the body.
     */
    @PATCH("dealers/{id}")
    Completable patchUpdateDealer(@Path("id") @NonNull String dealerId,
                                  @Body @NonNull DealerUpdateInfo updateInfo);

    /**
     * Empty-body POST; the DELETE below on the same users/me/dealers/{id}/favorite path reverses
     * it.
     */
    @POST("users/me/dealers/{dealerId}/favorite")
    Completable postSetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    /**
     * DELETE counterpart of postSetDealerAsFavorite on the same path.
     */
    @DELETE("users/me/dealers/{dealerId}/favorite")
    Completable deleteUnsetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    //Dealer chat
    @GET("dealers/questions/threads")
    Single<QuestionThreadResponse> getAllDialogsthreads();

    /**
     * Reads the caller's questions for the dealerId query value, which is dropped from the URL if
     * null is passed.
     */
    @GET("users/me/questions")
    Single<QuestionResponse> getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(@Query("dealerId") @NonNull String dealerId);

    /**
     * Posts a QuestionBase body to dealers/{id}/questions for the given dealer.
     */
    @POST("dealers/{id}/questions")
    Completable postAddMessageToChat(@Path("id") @NonNull String dealerId,
                                     @Body @NonNull QuestionBase question);

    //Dealer timeslots

    @POST("dealers/{dealerId}/requests/{requestType}/timeslots")
    Completable postCreateDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                       @Path("requestType") @NonNull RequestType requestType,
                                                       @Query("subscriptionId") @NonNull String subscriptionId,
                                                       @Body @NonNull TimeSlotItem requestTypeAndAvaliableTimeSlot);

    /**
     * The DELETE carries its selection entirely in the query: subscriptionId, the date range, and
     * an optional objectId. The two ZonedDateTime bounds go through the string converter.
     */
    @DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
    Completable deleteDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                   @Path("requestType") @NonNull RequestType requestType,
                                                   @Query("subscriptionId") @NonNull String subscriptionId,
                                                   @Query("dateStart") @NonNull ZonedDateTime startTimeRange,
                                                   @Query("dateEnd") @NonNull ZonedDateTime endTimeRange,
                                                   @Query("objectId") @Nullable String objectId);
    /**
     * Same dealer and request-type path as the create and delete calls, read with a date range and
     * an optional objectId.
     */
    @GET("dealers/{dealerId}/requests/{requestType}/timeslots")
    Single<TimeSlotsByDateResponse> getAvaliableDealerTimeslotsForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                                              @Path("requestType") @NonNull RequestType requestType,
                                                                              @Query("dateStart") @NonNull ZonedDateTime startTimeRange,
                                                                              @Query("dateEnd") @NonNull ZonedDateTime endTimeRange,
                                                                              @Query("objectId") @Nullable String objectId);
    /**
     * Uses a differently ordered path, timeslots/{requestType}/days, than the per-slot calls, and
     * returns the shorter TimeSlotsByDateShortResponse.
     */
    @GET("dealers/{dealerId}/timeslots/{requestType}/days")
    Single<TimeSlotsByDateShortResponse> getAvaliableDealerTimeslotsAvailabilityForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                                                               @Path("requestType") @NonNull RequestType requestType,
                                                                                               @Query("dateStart") @NonNull ZonedDateTime startTimeRange,
                                                                                               @Query("dateEnd") @NonNull ZonedDateTime endTimeRange,
                                                                                               @Query("objectId") @Nullable String objectId);
    /**
     * requestId comes first in the signature but second in the path; the argument named
     * nationalSalesCompanyId is sent as subscriptionId.
     */
    @PUT("requests/{requestType}/{requestId}/state")
    Completable putAcceptOrDeclineRequestByDealer(@Path("requestId") @NonNull String requestId,
                                                  @Path("requestType") @NonNull RequestType
                                                          servicemanOrsalesmanRequestType,
                                                  @Query("subscriptionId") @NonNull String nationalSalesCompanyId,
                                                  @Body @NonNull ChangeRequestStateRequest requestStateToChange);
    /**
     * EmployeeType is a query value converted through the string converter; it is dropped if null
     * despite its mark.
     */
    @GET("dealers/{dealerId}/employees")
    Single<EmployeeResponse> getAllEmployee(@Path("dealerId") @NonNull String dealerId,
                                            @Query("employeeType") @NonNull EmployeeType servicemanOrsalesmanEmployeeType);

    // Authentication
    @PUT("users/pin")
    Single<PinAuthResponseSuccess> putAuthenticateUserByPinCode(@Body @NonNull PinAuthRequest request);
    /**
     * Exchanges a RefreshTokenAuthRequest for RefreshTokenAuthResponseSuccess via PUT on
     * users/token.
     */
    @PUT("users/token")
    Single<RefreshTokenAuthResponseSuccess> putAuthenticateUserByRefreshTokenCode(@Body @NonNull RefreshTokenAuthRequest request);

    /**
     * PUT on users/otp with an OtpAuthRequest body.
     */
    @PUT("users/otp")
    Single<OtpAuthResponseSuccess> putCheckOtp(@Body @NonNull OtpAuthRequest request);

    /**
     * POST on users/pin, the same path that putAuthenticateUserByPinCode uses with PUT; only the
     * verb and body type tell the two apart.
     */
    @POST("users/pin")
    Completable postSetOrRestorePin(@Body @NonNull UserSetPinRequest request);

    /**
     * POST on users/me/pin with an UserUpdatePinRequest body.
     */
    @POST("users/me/pin")
    Completable postUpdateUserPin(@Body @NonNull UserUpdatePinRequest request);

    /**
     * Posts a ThirdPartyRoadAssistanceRequest to requests/roadsideassistances; only completion
     * comes back.
     */
    @POST("requests/roadsideassistances")
    Completable postCreate3DPartyRoadSideAssistanceRequest(@Body @NonNull ThirdPartyRoadAssistanceRequest request);

    /**
     * Lists all of the caller's requests in the same RequestCollectionResponse used for the
     * per-vehicle list.
     */
    @GET("users/me/requests")
    Single<RequestCollectionResponse> getAllUserRequests();

    /**
     * Contact requests addressed to one employee, returned as ContactEmployeeResponse.
     */
    @GET("employees/{id}/requests")
    Single<ContactEmployeeResponse> getAllContactRequestsForEmployee(@Path("id") @NonNull String employeeId);

    /**
     * Explicit-user variant of postSetDealerAsFavorite; both ids are path segments and the POST
     * body is empty.
     */
    @POST("users/{userId}/dealers/{dealerId}/favorite")
    Completable postSetDealerAsFavoriteForAParticularUser(@Path("userId") @NonNull String userId,
                                                          @Path("dealerId") @NonNull String dealerId);

    /**
     * Overload of the no-argument getAllUserVehicles; passing an id switches the path from
     * users/me/vehicles to users/{userId}/vehicles.
     */
    @GET("users/{userId}/vehicles")
    Single<VehicleResponse> getAllUserVehicles(@Path("userId") @NonNull String id);

    /**
     * Multipart POST with an unnamed MultipartBody.Part, the same arrangement as the photo upload;
     * the part's own form-data header supplies the field name.
     */
    @Multipart
    @POST("app/images")
    Single<UploadImageResponse> postUploadImage(@Part MultipartBody.Part fileName);

    /**
     * The version text is optional; when null, app/check is sent without a query string.
     */
    @GET("app/check")
    Single<AppStatusResponse> getCheckUpdatesAndApplicationAvailability(@Query("mobileAppVersion") @Nullable String currentMobileAppVersion);

    /**
     * App settings, optionally filtered by company id.
     */
    @GET("app/settings")
    Single<AppInfo> getSettings(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Posts ApplicationFeedback to app/feedbacks; the users/me/feedbacks call above takes a
     * different body type.
     */
    @POST("app/feedbacks")
    Completable postSendFeedback(@Body @NonNull ApplicationFeedback appFeedback);

    //Client membership api
    @GET("membership/statuses")
    Single<MembershipStatusList> getListActualMembershipStatuses(@Query("vehicleId") @Nullable String vin,
                                                                 @Query("activeOnly") @Nullable Boolean activeAndNotFutureCardsOnly);
    /**
     * DELETE on membership/payments, the same path the list GET below reads; filters are the
     * optional vehicleId and a repeated status list.
     */
    @DELETE("membership/payments")
    Completable deletePaymentsMembership_ForDevelopmentQaPurposes_(@Query("vehicleId") @Nullable String vin,
                                                                   @Query("status") @Nullable List<PaymentStatus> status);

    /**
     * Posts a PaymentStartRequest and returns a PaymentStartResponse.
     */
    @POST("membership/payments")
    Single<PaymentStartResponse> postStartPayment(@Body @NonNull PaymentStartRequest activationStartRequest);

    /**
     * Reads one payment by id into Payment.
     */
    @GET("membership/payments/{paymentId}")
    Single<Payment> getActualPaymentState(@Path("paymentId") @NonNull String id);

    /**
     * All six filters are optional. statuses repeats its key per PaymentStatus, the three
     * ZonedDateTime bounds go through the string converter, and maxItems is sent as take.
     */
    @GET("membership/payments")
    Single<PaymentList> getListPayments(@Query("vehicleId") @Nullable String vin,
                                        @Query("status") @Nullable List<PaymentStatus> statuses,
                                        @Query("from") @Nullable ZonedDateTime startTimeSlot,
                                        @Query("till") @Nullable ZonedDateTime endTimeSlot,
                                        @Query("skipTill") @Nullable ZonedDateTime skipToSpecifiedDate,
                                        @Query("take") @Nullable Integer maxItems);

    /**
     * Lists features with no parameters.
     */
    @GET("membership/features")
    Single<FeatureList> getListFeatures();

    /**
     * The vin argument fills the {vehicleId} path segment.
     */
    @GET("membership/vehicles/{vehicleId}/plans")
    Single<PlanSelectionList> getListAvailablePlansForVehicle(@Path("vehicleId") @NonNull String vin);

    // Push inbox
    @DELETE("pushinbox/users/me/messages")
    Completable deleteMessagesFromStorage(@Query("ids") @NonNull List<String> listIds);

    /**
     * Same continuation-token paging shape as the health reports: a null token is omitted, and
     * count goes out as take.
     */
    @GET("pushinbox/users/me/messages/portioned")
    Single<PushInboxResponse> getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(@Query("token") @Nullable String continuationToken,
                                                                                                          @Query("take") @NonNull Integer count);

    /**
     * patchUpdateMessageStatusToReaded is overloaded by arity: this form targets the caller's
     * inbox, and the next one targets pushinbox/system with an explicit userId.
     */
    @PATCH("pushinbox/users/me/messages/{id}")
    Completable patchUpdateMessageStatusToReaded(@Path("id") @NonNull String messageId,
                                                 @Body @NonNull PushInboxMessageUpdate status);

    /**
     * System-path overload; userId and message id are both path segments and the same
     * PushInboxMessageUpdate body is sent.
     */
    @PATCH("pushinbox/system/users/{userId}/messages/{id}")
    Completable patchUpdateMessageStatusToReaded(@Path("userId") @NonNull String userId,
                                                 @Path("id") @NonNull String messageId,
                                                 @Body @NonNull PushInboxMessageUpdate status);

    /**
     * PATCH on the user's push inbox settings; getPushInboxUserSettings reads the same path.
     */
    @PATCH("pushinbox/users/{userId}/settings")
    Completable patchUpdatePushInboxUserSettings(@Path("userId") @NonNull String userId,
                                                 @Body @NonNull UserSettingsV2Request status);

    /**
     * Posts a PushInboxMessageBase to the system message endpoint.
     */
    @POST("pushinbox/system/message")
    Completable postSavePushMessageToInboxStorage(@Body @NonNull PushInboxMessageBase message);

    /**
     * Both selectors are query values; eventType is a boxed Integer written as decimal text.
     */
    @GET("pushinbox/system/users/{userId}/messages")
    Single<PushInboxMessageFull> getMessageWithSpecifiedEventtypeAndEventid(@Path("userId") @NonNull String userId,
                                                                            @Query("eventType") @NonNull Integer eventType,
                                                                            @Query("eventId") @NonNull String eventId);

    /**
     * Posts RegisterPushTypes to pushinbox/system/register.
     */
    @POST("pushinbox/system/register")
    Completable postRegisterServicePushTypes(@Body @NonNull RegisterPushTypes pushTypes);

    /**
     * GET counterpart of patchUpdatePushInboxUserSettings, returning UserSettingsV2Response.
     */
    @GET("pushinbox/users/{userId}/settings")
    Single<UserSettingsV2Response> getPushInboxUserSettings(@Path("userId") @NonNull String userId);

    /**
     * Posts a SpecialActionPushDelayRequest for one special id.
     */
    @POST("specials/{id}/pushes")
    Completable postScheduleSpecialActionDelayedPush(@Path("id") @NonNull String specialId,
                                                     @Body @NonNull SpecialActionPushDelayRequest reasonToSchedulePushForExactSpecialOffer);

    // Users Settings
    @GET("users/me/settings")
    Single<SettingResponse> getFacadeMethodForUserSettingsGetSettings();

    /**
     * PATCH on users/me/settings with a SettingRequest; the GET on the same path returns
     * SettingResponse.
     */
    @PATCH("users/me/settings")
    Completable patchFacadeMethodForUserSettingsPatchSettings(@Body @NonNull SettingRequest request);

    /**
     * PUT with no body, so Retrofit sends an empty request body to users/me/online.
     */
    @PUT("users/me/online")
    Completable putActivationOrProlongationOfTurboMode();

    /**
     * Lists work orders for one of the caller's vehicles.
     */
    @GET("users/me/vehicles/{id}/workorders")
    Single<WorkOrderResponse> getServiceBookRecords(@Path("id") @NonNull String vehicleId);

    /**
     * One service-history item selected by vehicle id and item id in the path.
     */
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
    Single<ServiceHistoryItem> getServiceHistoryItem(@Path("vehicleId") @NonNull String vehicleId,
                                                     @Path("itemId") @NonNull String itemId);

    /**
     * count and skipItems are primitive int, so they are always sent, including zeros: (10, 0)
     * adds take=10&skip=0. Only the two dates are dropped when null, and the end date goes under
     * the key dateto.
     */
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
    Single<ServiceHistoryResponse> getServiceHistoryList(@Path("vehicleId") @NonNull String vehicleId,
                                                         @Query("take") @NonNull int count,
                                                         @Query("skip") int skipItems,
                                                         @Query("dateFrom") ZonedDateTime startDate,
                                                         @Query("dateto") ZonedDateTime endDate);

    /**
     * Lists the caller's orders; the next call reads one order's state history.
     */
    @GET("users/me/orders")
    Single<UserOrderResponse> getUserOrders();

    /**
     * Order id in the path; returns OrderStateResponse.
     */
    @GET("users/me/orders/{id}/histories")
    Single<OrderStateResponse> getOrderStatusHistory(@Path("id") @NonNull String orderId);

    /**
     * Push subscriptions for one user id.
     */
    @GET("users/{userId}/subscriptions")
    Single<PushSubscriptionResponse> getUserPushSubscriptions_TokenBundlePlatform_(@Path("userId") @NonNull String userId);

    /**
     * Posts a PushSubscription to subscriptions; the DELETE below removes one by token.
     */
    @POST("subscriptions")
    Completable postSubcribeUser(@Body @NonNull PushSubscription pushSubscription);

    /**
     * The token is a path segment, so it is percent-encoded before substitution into
     * subscriptions/{token}.
     */
    @DELETE("subscriptions/{token}")
    Completable deleteUnsubcribeUser(@Path("token") @NonNull String token);

    /**
     * All filters optional; providers repeats its key per entry and onlyLiked is dropped when
     * null.
     */
    @GET("feed")
    Single<NewsFeedResponse> getNewsFeed(@Query("providers") @Nullable List<String> providers,
                                         @Query("take") @Nullable Integer take,
                                         @Query("skip") @Nullable Integer skip,
                                         @Query("onlyLiked") @Nullable Boolean onlyLiked,
                                         @Query("text") @Nullable String text,
                                         @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Provider list, optionally filtered by company id.
     */
    @GET("feed/providers")
    Single<NewsProviderResponse> getAvaliableProviders(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * One news item by id.
     */
    @GET("news/{id}")
    Single<News> getNews(@Path("id") @NonNull String newsId);

    /**
     * Empty-body POST; deleteRemoveLikeToNews uses the same news/{id}/like path to reverse it.
     */
    @POST("news/{id}/like")
    Completable postAddLikeToNews(@Path("id") @NonNull String newsId);

    /**
     * DELETE on the same like path as the POST above.
     */
    @DELETE("news/{id}/like")
    Completable deleteRemoveLikeToNews(@Path("id") @NonNull String newsId);

    /**
     * take, skip and timestamp are optional; the ZonedDateTime timestamp goes through the string
     * converter when present.
     */
    @GET("news/{id}/comments")
    Single<ListCommentResponse> getAllCommentsForNews(@Path("id") @NonNull String newsId,
                                                      @Query("take") @Nullable Integer take,
                                                      @Query("skip") @Nullable Integer skip,
                                                      @Query("timestamp") @Nullable ZonedDateTime timestamp);

    /**
     * Posts a CommentCreateRequest to the same comments path the list GET reads.
     */
    @POST("news/{id}/comments")
    Completable postAddCommentToNews(@Path("id") @NonNull String newsId,
                                     @Body @NonNull CommentCreateRequest commentInfo);

    /**
     * The subscriptions list repeats its key; the count argument goes out as take, and every null
     * filter is omitted.
     */
    @GET("offices")
    Single<OfficeResponse> getAllOfficesInInstance(@Query("subscriptions") @Nullable List<String> subscriptions,
                                                   @Query("searchQuery") @Nullable String searchQuery,
                                                   @Query("isDeleted") @Nullable Boolean deleted,
                                                   @Query("take") @Nullable Integer count,
                                                   @Query("skip") @Nullable Integer skip);

    /**
     * postChangePhoneRequest is overloaded on body type: this form posts to changeRequest and
     * returns an OtpTokenResponse, while the next posts to changeConfirmation and only completes.
     * A bare null argument is ambiguous.
     */
    @POST("users/me/phone/changeRequest")
    Single<OtpTokenResponse> postChangePhoneRequest(@Body @NonNull UserChangePhoneRequest changePhoneNumberRequest);

    /**
     * Confirmation overload; it returns Completable, so no data comes back beyond success or an
     * HTTP error.
     */
    @POST("users/me/phone/changeConfirmation")
    Completable postChangePhoneRequest(@Body @NonNull UserChangePhoneConfirmationRequest changePhoneNumberRequest);

    /**
     * skip and count are primitive int and always sent, in the order skip then take, so (0, 20)
     * adds skip=0&take=20.
     */
    @GET("loyaltyprogram/cards/{cardId}/operations")
    Single<BonusCardOperationItemsResponse> getBonusCardOperations(@Path("cardId") @NonNull String cardId,
                                                                   @Query("skip") int skip,
                                                                   @Query("take") int count);

    /**
     * The argument named code fills {cardId} in the path.
     */
    @DELETE("loyaltyprogram/cards/{cardId}")
    Completable deleteBonusCard(@Path("cardId") @NonNull String code);

    /**
     * Posts a BonusCardItemRequest to the caller's card collection; deleteBonusCard removes cards
     * through the loyaltyprogram/cards/{cardId} path instead.
     */
    @POST("loyaltyprogram/users/me/cards")
    Completable addBonusCardToUser(@Body @NonNull BonusCardItemRequest userCard);

}
