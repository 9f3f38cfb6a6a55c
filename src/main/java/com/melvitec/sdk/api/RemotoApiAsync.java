/*
 * Declares, as annotated Java methods, the HTTP endpoints of a REST backend so that Retrofit can
 * build a client from them. The endpoints cover users, vehicles, dealers, service requests, news,
 * telematics devices, membership payments, charges, the push inbox and vehicle stock. Callers get
 * an implementation from Retrofit.create, call a method to get an unsent Call, then run it with
 * execute() on a worker thread or with enqueue() and a callback. Retrofit fills each path template
 * and query string from the arguments, and turns request bodies and responses into the model types
 * through the converters the Retrofit instance was built with. The interface holds no state; the
 * base URL, converters and HTTP client all live in the Retrofit and OkHttp objects around it.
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
import com.melvitec.sdk.model.BCallCreateResponse;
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

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Call;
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

public interface RemotoApiAsync {
    //api/app/settings
    @GET("app/settings")
    Call<AppInfo> getSettings(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/app/images
    @Multipart
    @POST("app/images")
    Call<UploadImageResponse> postUploadImage(@Part MultipartBody.Part image);

    //api/app/feedbacks
    @POST("app/feedbacks")
    Call<String> postSendFeedback(@Body @NonNull ApplicationFeedback applicationFeedback);

    //api/catalog/{type}/brands/{brandId}/vehicles
    @GET("catalog/{type}/brands/{brandId}/vehicles")
    Call<CatalogVehicleResponse> getAllCatalogsSpecifiedTypeForBrand(@Path("type") @NonNull CatalogType type,
                                                                      @Path("brandId") @NonNull String brandId);

    //api/catalog/{type}/brands
    @GET("catalog/{type}/brands")
    Call<BrandResponse> getBrandsForSpecifiedTypeCatalogVehicle(@Path("type") @NonNull CatalogType type,
                                                                @Query("dealerId") @Nullable String dealerId);

    //api/catalog/vehicles
    @PUT("catalog/vehicles")
    Call<String> putCreateOrUpdateCatalogVehicle(@Query("subscriptionId") @NonNull String subscriptionId,
                                                 @Body @NonNull CatalogVehicleRequest catalogVehicleRequest);

    //api/catalog/{type}/vehicles/{vehicleId}
    @GET("catalog/{type}/vehicles/{vehicleId}")
    Call<CatalogVehicleFull> getVehicleInfo(@Path("type") @NonNull CatalogType type,
                                            @Path("vehicleId") @NonNull String vehicleId);

    //api/catalog/vehicles
    @DELETE("catalog/vehicles")
    Call<String> deleteCatalogVehicle(@Query("sourceId") @NonNull String sourceId,
                                      @Query("subscriptionId") @NonNull String subscriptionId);

    //api/news/{id}/comments GET
    @GET("news/{id}/comments")
    Call<ListCommentResponse> getAllCommentsForNews(@Path("id") @NonNull String id,
                                                    @Query("take") @Nullable Integer take,
                                                    @Query("skip") @Nullable Integer skip,
                                                    @Query("timestamp") @Nullable ZonedDateTime timestamp);

    //api/news/{id}/comments
    @POST("news/{id}/comments")
    Call<String> postAddCommentToNews(@Path("id") @NonNull String id,
                                      @Body @NonNull CommentCreateRequest commentCreateRequest);

    //api/news/{id}/like
    @POST("news/{id}/like")
    Call<String> postAddLikeToNews(@Path("id") @NonNull String id);

    //api/news/{id}/like
    @DELETE("news/{id}/like")
    Call<String> deleteRemoveLikeToNews(@Path("id") @NonNull String id);

    //api/dealernetworks/accounts GET
    @GET("dealernetworks/accounts")
    Call<AccountResponse> getAllBackOfficeAccounts(@Query("dealerId") @Nullable String dealerId);

    //api/dealernetworks/accounts/{id} GET
    @GET("dealernetworks/accounts/{id}")
    Call<Account> getBackOfficeAccount(@Path("id") @NonNull String id);

    //api/users/{userId}
    @PATCH("users/{userId}")
    Call<String> patchProfileInfoAndLastmodifiedHeader(@Path("userId") @NonNull String userId,
                                                       @Body @NonNull UserUpdateByIdInfo userUpdateByIdInfo);

    //api/users/me
    @GET("users/me")
    Call<User> getProfileInfoAndLastmodifiedHeader();

    //api/users/me
    @PUT("users/me")
    Call<String> putProfileInfoAndLastmodifiedHeader(@Body @NonNull UserUpdateInfo userUpdateInfo);

    //api/users/me
    @HEAD("users/me")
    Call<Void> headPoolThisRequestToDetermineIfTheProfileWasChanged_I();

    //api/users/me
    @DELETE("users/me")
    Call<String> deleteUserHimself(@Query("pinOperationTicket") @Nullable String pinOperationTicket);

    //api/users/pin
    @POST("users/pin")
    Call<String> postSetOrRestorePin(@Body @NonNull UserSetPinRequest userSetPinRequest);

    //api/users/me/pin
    @POST("users/me/pin")
    Call<String> postUpdateUserPin(@Body @NonNull UserUpdatePinRequest userUpdatePinRequest);

    //api/users/me/eulas
    @GET("users/me/eulas")
    Call<AcceptedEulasResponse> getEulasAcceptedByUser();

    //api/users/me/eulas/{eulaId}/acceptance
    @POST("users/me/eulas/{eulaId}/acceptance")
    Call<String> postAcceptEula(@Path("eulaId") @NonNull String eulaId);

    //api/users/me/eulas/{eulaId}
    @DELETE("users/me/eulas/{eulaId}")
    Call<String> deleteRejectEula(@Path("eulaId") @NonNull String eulaId);

    //api/users/me/privacypolicy
    @GET("users/me/privacypolicy")
    Call<AcceptedPrivacyPolicyResponse> getPrivacyPolicyAcceptedByUser();

    //api/users/me/privacypolicy/{privacyPolicyId}/acceptance
    @POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
    Call<String> postAcceptPrivacyPolicy(@Path("privacyPolicyId") @NonNull String privacyPolicyId);

    //api/users/me/privacypolicy/{privacyPolicyId}
    @DELETE("users/me/privacypolicy/{privacyPolicyId}")
    Call<String> deleteRejectPrivacyPolicy(@Path("privacyPolicyId") @NonNull String privacyPolicyId);

    //api/users/{userId}/privacyPolicy
    @GET("users/{userId}/privacyPolicy")
    Call<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(@Path("userId") @NonNull String userId);

    //api/users/{userId}/eulas
    @GET("users/{userId}/eulas")
    Call<AcceptedEulasResponse> getEulasAcceptedByUser(@Path("userId") @NonNull String userId);

    //api/users/me/consents
    @PATCH("users/me/consents")
    Call<String> patchSetExplicitConsents(@Body @NonNull ExplicitConsentRequest explicitConsentRequest);

    //api/users/me/consents
    @GET("users/me/consents")
    Call<ExplicitConsentResponse> getAllExplicitConsents();

    //api/users/me/settings
    @GET("users/me/settings")
    Call<SettingResponse> getFacadeMethodForUserSettingsGetSettings();

    //api/users/me/settings
    @PATCH("users/me/settings")
    Call<String> patchFacadeMethodForUserSettingsPatchSettings(@Body @NonNull SettingRequest settingRequest);

    //api/users/locale
    @GET("users/locale")
    Call<UserLocaleResponse> getUsersLocaleInformation(@Query("ids") @NonNull List<String> ids);

    //api/subscriptions
    @POST("subscriptions")
    Call<String> postSubcribeUser(@Body @NonNull PushSubscription pushSubscription);

    //api/subscriptions/{token}
    @DELETE("subscriptions/{token}")
    Call<String> deleteUnsubcribeUser(@Path("token") @NonNull String token);

    //api/users/{userId}/subscriptions
    @GET("users/{userId}/subscriptions")
    Call<PushSubscriptionResponse> getUserPushSubscriptions_TokenBundlePlatform_(@Path("userId") @NonNull String userId);

    //api/rsa/bcall
    @POST("rsa/bcall")
    Call<BCallCreateResponse> bCall();

    //api/news/{id}
    @GET("news/{id}")
    Call<News> getNews(@Path("id") @NonNull String id);

    //api/feed
    @GET("feed")
    Call<NewsFeedResponse> getNewsFeed(@Query("providers") @Nullable List<String> providers,
                                       @Query("take") @Nullable Integer take,
                                       @Query("skip") @Nullable Integer skip,
                                       @Query("onlyLiked") @Nullable Boolean onlyLiked,
                                       @Query("text") @Nullable String text,
                                       @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/searchresults
    @GET("searchresults")
    Call<CommonSearchItemResponse> getSearchresults(@Query("providers") @Nullable List<String> providers,
                                                    @Query("brands") @Nullable List<String> brands,
                                                    @Query("services") @Nullable List<String> services,
                                                    @Query("take") @Nullable Integer take,
                                                    @Query("skip") @Nullable Integer skip,
                                                    @Query("text") @Nullable String text,
                                                    @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                                    @Query("types") @NonNull List<CommonSearchItemType> types);

    //api/requests/roadsideassistances
    @POST("requests/roadsideassistances")
    Call<String> postCreate3DPartyRoadSideAssistanceRequest(@Body @NonNull ThirdPartyRoadAssistanceRequest thirdPartyRoadAssistanceRequest);

    //api/users/me/vehicles/{id}/requests
    @GET("users/me/vehicles/{id}/requests")
    Call<RequestCollectionResponse> getAllUserRequestsForHisVehicle(@Path("id") @NonNull String id);

    //api/users/me/orders
    @GET("users/me/orders")
    Call<UserOrderResponse> getUserOrders();

    //api/eulas/{eulaId}
    @GET("eulas/{eulaId}")
    Call<Eula> getEulaInfo(@Path("eulaId") @NonNull String eulaId);

    //api/privacyPolicy/{privacyPolicyId}
    @GET("privacyPolicy/{privacyPolicyId}")
    Call<PrivacyPolicy> getPrivacyPolicyInfo(@Path("privacyPolicyId") @NonNull String privacyPolicyId);

    //api/requests/insurances/{id}
    @GET("requests/insurances/{id}")
    Call<InsuranceRequest> getInsuranceRequest(@Path("id") @NonNull String id);

    //api/requests/insurances/{id}
    @DELETE("requests/insurances/{id}")
    Call<String> deleteCancelInsuranceRequest(@Path("id") @NonNull String id);

    //api/employees/{id}/requests
    @GET("employees/{id}/requests")
    Call<ContactEmployeeResponse> getAllContactRequestsForEmployee(@Path("id") @NonNull String id);

    //api/requests/lifestyles/{id}
    @GET("requests/lifestyles/{id}")
    Call<LifestyleRequest> getLifestyleRequest(@Path("id") @NonNull String id);

    //api/requests/lifestyles/{id}
    @DELETE("requests/lifestyles/{id}")
    Call<String> deleteCancelLifestyleRequest(@Path("id") @NonNull String id);

    //api/requests/services/{id}
    @GET("requests/services/{id}")
    Call<ServiceRequest> getServiceRequest(@Path("id") @NonNull String id);

    //api/requests/services/{id}
    @DELETE("requests/services/{id}")
    Call<String> deleteCancelServiceRequest(@Path("id") @NonNull String id);

    //api/requests/testdrives/{id}
    @GET("requests/testdrives/{id}")
    Call<TestDriveRequest> getTestdriveRequest(@Path("id") @NonNull String id);

    //api/requests/testdrives/{id}
    @DELETE("requests/testdrives/{id}")
    Call<String> deleteCancelTestdriveRequest(@Path("id") @NonNull String id);

    //api/requests/maintenances/{id}
    @GET("requests/maintenances/{id}")
    Call<MaintenanceRequest> getMaintenanceRequest(@Path("id") @NonNull String id);

    //api/requests/maintenances/{id}
    @DELETE("requests/maintenances/{id}")
    Call<String> deleteCancelMaintenanceRequest(@Path("id") @NonNull String id);

    //api/users/me/dealers/{dealerId}/favorite
    @POST("users/me/dealers/{dealerId}/favorite")
    Call<String> postSetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    //api/users/{userId}/dealers/{dealerId}/favorite
    @POST("users/{userId}/dealers/{dealerId}/favorite")
    Call<String> postSetDealerAsFavoriteForAParticularUser(@Path("userId") @NonNull String userId,
                                                           @Path("dealerId") @NonNull String dealerId);

    //api/users/me/dealers/{dealerId}/favorite
    @DELETE("users/me/dealers/{dealerId}/favorite")
    Call<String> deleteUnsetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    //api/telematics/v1/configuration/{deviceNumber}
    @POST("telematics/v1/configuration/{deviceNumber}")
    Call<String> postStartConfigurationProcess(@Path("deviceNumber") @NonNull String deviceNumber,
                                               @Body @NonNull DeviceConfigurationRequestV2 deviceConfigurationRequestV2);

    //api/telematics/configuration/{deviceNumber}
    @GET("telematics/configuration/{deviceNumber}")
    Call<DeviceConfigurationInfo> getTrackConfigurationProcess(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/accessories/brands
    @GET("accessories/brands")
    Call<BrandResponse> getAccessoryBrands();

    //api/accessories/brands/{brandId}/categories
    @GET("accessories/brands/{brandId}/categories")
    Call<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@Path("brandId") @NonNull String brandId);

    //api/accessories
    @GET("accessories")
    Call<AccessorySearchResponse> getSearchAccessory(@Query("regionId") @Nullable String regionId,
                                                     @Query("dealerId") @Nullable String dealerId,
                                                     @Query("brandId") @Nullable String brandId,
                                                     @Query("categoryId") @Nullable String categoryId,
                                                     @Query("name") @Nullable String name,
                                                     @Query("startPrice") @Nullable Integer startPrice,
                                                     @Query("endPrice") @Nullable Integer endPrice,
                                                     @Query("availability") @Nullable Boolean availability,
                                                     @Query("modelId") @Nullable String modelId);

    //api/accessories/{id}
    @GET("accessories/{id}")
    Call<AccessoryFull> getOneAccessoryInfo(@Path("id") @NonNull String id);

    //api/accessories/form
    @GET("accessories/form")
    Call<AccessorySearchForm> getDropDownCollectionsForAccessorySearch(@Query("regionId") @Nullable String regionId,
                                                                       @Query("dealerId") @Nullable String dealerId,
                                                                       @Query("brandId") @Nullable String brandId,
                                                                       @Query("categoryId") @Nullable String categoryId,
                                                                       @Query("modelName") @Nullable String modelName,
                                                                       @Query("startPrice") @Nullable Integer startPrice,
                                                                       @Query("endPrice") @Nullable Integer endPrice,
                                                                       @Query("availability") @Nullable Boolean availability,
                                                                       @Query("updatedField") @Nullable AccessoryUpdateField updatedField);

    //api/users/me/online
    @PUT("users/me/online")
    Call<String> putActivationOrProlongationOfTurboMode();

    //api/searchinfo
    @POST("searchinfo")
    Call<SearchInfoResponse> postGetMainInfo(@Body @NonNull SearchInfoRequest getMainInfoRequest);

    //api/searchinfo
    @GET("searchinfo")
    Call<SearchInfoResponse> getMainInfo(@Query("searchInfo") @NonNull SearchInfoRequest getMainInfoRequest);

    //api/users/{userId}/vehicles
    @GET("users/{userId}/vehicles")
    Call<VehicleResponse> getAllUserVehicles(@Path("userId") @NonNull String userId);

    //api/users/{userId}/vehicles
    @POST("users/{userId}/vehicles")
    Call<CreateResponse> postCreateNewVehicleInfo_InternalMethod_(@Body @NonNull VehicleUpdateInfo vehicleUpdateInfo,
                                                                 @Path("userId") @NonNull String userId);

    //api/users/me/vehicles
    @GET("users/me/vehicles")
    Call<VehicleResponse> getAllUserVehicles();

    //api/vehicles/{id}
    @GET("vehicles/{id}")
    Call<Vehicle> getVehicle(@Path("id") @NonNull String id);

    //api/users/me/vehicles/{id}
    @GET("users/me/vehicles/{id}")
    Call<Vehicle> getVehicleProfileInfo(@Path("id") @NonNull String id);

    //api/vehicles/{id}/users
    @GET("vehicles/{id}/users")
    Call<UserVehicleAccessCollectionResponse> getVehicleUsers(@Path("id") @NonNull String id);

    //api/users/me/vehicles
    @POST("users/me/vehicles")
    Call<CreateResponse> postCreateNewVehicleInfo(@Body @NonNull VehicleUpdateInfo vehicleUpdateInfo);

    //api/users/me/vehicles/{id}
    @PUT("users/me/vehicles/{id}")
    Call<String> putUpdateVehicleProfileInfo(@Path("id") @NonNull String id,
                                             @Body @NonNull VehicleUpdateInfo vehicleUpdateInfo);

    //api/users/me/vehicles/{vehicleId}/owner
    @PUT("users/me/vehicles/{vehicleId}/owner")
    Call<String> putChangesOwnerOfSpecifiedVehicle(@Path("vehicleId") @NonNull String vehicleId,
                                                   @Body @NonNull ChangeVehicleOwnerRequest changeVehicleOwnerRequest);

    //api/vehicles
    @DELETE("vehicles")
    Call<String> deleteCar(@Query("id") @Nullable String id,
                           @Query("sourceId") @Nullable String sourceId,
                           @Query("subscriptionId") @NonNull String subscriptionId);

    //api/users/me/vehicles/{id}
    @DELETE("users/me/vehicles/{id}")
    Call<String> deleteVehicle(@Path("id") @NonNull String id,
                               @Query("deleteRegistration") @Nullable Boolean deleteRegistration);

    //api/vehicles/brands/{id}/models
    @GET("vehicles/brands/{id}/models")
    Call<ModelResponse> getAllModelsByBrand(@Path("id") @NonNull String id,
                                            @Query("isDeleted") @Nullable Boolean isDeleted,
                                            @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/vehicles/models
    @GET("vehicles/models")
    Call<ModelResponse> getAllModels(@Query("isDeleted") @Nullable Boolean isDeleted,
                                     @Query("modelName") @Nullable String modelName,
                                     @Query("brands") @Nullable List<String> brands,
                                     @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/vehicles/models/{id}
    @GET("vehicles/models/{id}")
    Call<Model> getModelById(@Path("id") @NonNull String id,
                             @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/vehicles/brands/{id}/enginetypes
    @GET("vehicles/brands/{id}/enginetypes")
    Call<EngineTypeResponse> getAllEngineTypeByBrand(@Path("id") @NonNull String id,
                                                     @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/vehicles/brands/{id}/transmissiontypes
    @GET("vehicles/brands/{id}/transmissiontypes")
    Call<TransmissionTypeResponse> getAllTransmissionTypeByBrand(@Path("id") @NonNull String id,
                                                                 @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/vehicles/brands
    @GET("vehicles/brands")
    Call<BrandResponse> getAllBrands(@Query("isDeleted") @Nullable Boolean isDeleted,
                                     @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/dealers/{id}/roadsideassistances
    @GET("dealers/{id}/roadsideassistances")
    Call<RoadAssistanceResponse> getRoadAssistanceInfoForOneDealer(@Path("id") @NonNull String id);

    //api/roadsideassistances
    @GET("roadsideassistances")
    Call<RoadAssistanceResponse> getAllRoadSideAssistanceInfoByUser(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/dealers/services
    @GET("dealers/services")
    Call<DealerServiceResponse> getAllDealerServiceForDealerNetwork(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/employees/search
    @GET("employees/search")
    Call<EmployeeResponse> getSearchEmployees(@Query("text") @Nullable String text,
                                              @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                              @Query("take") @Nullable Integer take,
                                              @Query("skip") @Nullable Integer skip);

    //api/employees/{id}
    @GET("employees/{id}")
    Call<EmployeeSearchItem> getEmployee(@Path("id") @NonNull String id);

    //api/users/me/employees/{id}/favorite
    @POST("users/me/employees/{id}/favorite")
    Call<String> postSetFavoriteEmployeeServicemanOrSalesman(@Path("id") @NonNull String id);

    //api/employees/{id}/ratings
    @POST("employees/{id}/ratings")
    Call<String> postSetRatingForEmployee(@Path("id") @NonNull String id,
                                          @Body @NonNull EmployeeRating employeeRating);

    //api/employees/{id}/ratings
    @GET("employees/{id}/ratings")
    Call<EmployeeRatingResponse> getRatingsForEmployee(@Path("id") @NonNull String id);

    //api/users/preliminary
    @POST("users/preliminary")
    Call<UserCreationPreliminaryResponse> postCreateUser(@Body @NonNull UserCreationPreliminaryRequest userCreationPreliminaryRequest);

    //api/users
    @POST("users")
    Call<OtpTokenResponse> postCreateUser(@Body @NonNull UserCreationRequest userCreationRequest);


    //api/insurance/types
    @GET("insurance/types")
    Call<InsuranceTypeResponse> getAllAvaliableTypes(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/requests/insurances
    @POST("requests/insurances")
    Call<CreateRequestResponse> postCreateInsuranceRequest(@Body @NonNull InsuranceCreateRequest insuranceCreateRequest);

    //api/requests/lifestyles
    @POST("requests/lifestyles")
    Call<CreateRequestResponse> postCreateLifestyleRequest(@Body @NonNull LifestyleCreateRequest lifestyleCreateRequest);

    //api/requests/services
    @POST("requests/services")
    Call<CreateRequestResponse> postCreateServiceRequest(@Body @NonNull ServiceCreateRequest serviceCreateRequest);

    //api/requests/services/{id}
    @PUT("requests/services/{id}")
    Call<String> putUpdateServiceRequest(@Body @NonNull TimeUpdateRequest timeUpdateRequest,
                                         @Path("id") @NonNull String id);

    //api/requests/testdrives
    @POST("requests/testdrives")
    Call<CreateRequestResponse> postCreateTestdriveRequest(@Body @NonNull TestDriveCreateRequest testDriveCreateRequest);

    //api/requests/testdrives/{id}
    @PUT("requests/testdrives/{id}")
    Call<String> putUpdateTestdriveRequest(@Body @NonNull TimeUpdateRequest timeUpdateRequest,
                                           @Path("id") @NonNull String id);

    //api/maintenance/grids
    @GET("maintenance/grids")
    Call<MaintenanceGrid> getMaintenanceGrid(@Query("modelId") @NonNull String modelId,
                                             @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/requests/maintenances
    @POST("requests/maintenances")
    Call<CreateRequestResponse> postCreateMaintenanceRequest(@Body @NonNull MaintenanceCreateRequest maintenanceCreateRequest);

    //api/requests/maintenances/{id}
    @PUT("requests/maintenances/{id}")
    Call<String> putUpdateMaintenanceRequest(@Body @NonNull TimeUpdateRequest timeUpdateRequest,
                                             @Path("id") @NonNull String id);

    //api/requests/employees
    @POST("requests/employees")
    Call<CreateRequestResponse> postCreateContactEmployeeRequest(@Body @NonNull ContactEmployeeCreateRequest contactEmployeeCreateRequest);

    //api/requests/employees/{id}
    @GET("requests/employees/{id}")
    Call<ContactEmployeeRequest> getContactEmployeeRequest(@Path("id") @NonNull String id);

    //api/requests/employees/{id}
    @DELETE("requests/employees/{id}")
    Call<String> deleteCancelContactEmployeeRequest(@Path("id") @NonNull String id);

    //api/requests/calls
    @POST("requests/calls")
    Call<CreateRequestResponse> postCreateCallRequest(@Body @NonNull CallCreateRequest callCreateRequest);

    //api/requests/calls/{id}
    @GET("requests/calls/{id}")
    Call<CallRequest> getCallRequest(@Path("id") @NonNull String id);

    //api/requests/calls/{id}
    @DELETE("requests/calls/{id}")
    Call<String> deleteCancelCallRequest(@Path("id") @NonNull String id);

    //api/requests/credits
    @POST("requests/credits")
    Call<CreateRequestResponse> postCreateCreditRequest(@Body @NonNull CreditCreateRequest creditCreateRequest);

    //api/requests/credits/{id}
    @GET("requests/credits/{id}")
    Call<CreditRequest> getCreditRequest(@Path("id") @NonNull String id);

    //api/requests/credits/{id}
    @DELETE("requests/credits/{id}")
    Call<String> deleteCancelCreditRequest(@Path("id") @NonNull String id);

    //api/requests/autoparts
    @POST("requests/autoparts")
    Call<CreateRequestResponse> postCreateAutopartRequest(@Body @NonNull AutoPartCreateRequest autoPartCreateRequest);

    //api/requests/autoparts/{id}
    @GET("requests/autoparts/{id}")
    Call<AutoPartRequest> getAutoPartRequest(@Path("id") @NonNull String id);

    //api/requests/autoparts/{id}
    @DELETE("requests/autoparts/{id}")
    Call<String> deleteCancelAutoPartRequest(@Path("id") @NonNull String id);

    //api/users/me/requests
    @GET("users/me/requests")
    Call<RequestCollectionResponse> getAllUserRequests();

    //api/users/me/requests/erase
    @PUT("users/me/requests/erase")
    Call<String> putErase_Delete_Requests(@Body @NonNull RequestErase requestErase);

    //api/requests/{requestType}/{requestId}/state
    @PUT("requests/{requestType}/{requestId}/state")
    Call<String> putAcceptOrDeclineRequestByDealer(@Path("requestId") @NonNull String requestId,
                                                   @Path("requestType") @NonNull RequestType requestType,
                                                   @Query("subscriptionId") @NonNull String subscriptionId,
                                                   @Body @NonNull ChangeRequestStateRequest changeRequestStateRequest);

    //api/dealers/{dealerId}/requests/{requestType}/timeslots
    @GET("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<TimeSlotsByDateResponse> getAvaliableDealerTimeslotsForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                                            @Path("requestType") @NonNull RequestType requestType,
                                                                            @Query("dateStart") @NonNull ZonedDateTime dateStart,
                                                                            @Query("dateEnd") @NonNull ZonedDateTime dateEnd,
                                                                            @Query("objectId") @Nullable String objectId);

    //api/dealers/{dealerId}/requests/{requestType}/timeslots
    @POST("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<String> postCreateDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                        @Path("requestType") @NonNull RequestType requestType,
                                                        @Query("subscriptionId") @NonNull String subscriptionId,
                                                        @Body @NonNull TimeSlotItem timeSlotItem);

    //api/dealers/{dealerId}/timeslots/{requestType}/days GET
    @GET("dealers/{dealerId}/timeslots/{requestType}/days")
    Call<TimeSlotsByDateShortResponse> getAvaliableDealerTimeslotsAvailabilityForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                                                             @Path("requestType") @NonNull RequestType requestType,
                                                                                             @Query("dateStart") @NonNull ZonedDateTime dateStart,
                                                                                             @Query("dateEnd") @NonNull ZonedDateTime dateEnd,
                                                                                             @Query("objectId") @Nullable String objectId);

    //api/dealers/{dealerId}/requests/{requestType}/timeslots
    @DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<String> deleteDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId,
                                                    @Path("requestType") @NonNull RequestType requestType,
                                                    @Query("subscriptionId") @NonNull String subscriptionId,
                                                    @Query("dateStart") @NonNull ZonedDateTime dateStart,
                                                    @Query("dateEnd") @NonNull ZonedDateTime dateEnd,
                                                    @Query("objectId") @Nullable String objectId);

    //api/dealers/{id}

    @GET("dealers/{id}")
    Call<DealerFull> getDealer(@Path("id") @NonNull String id,
                               @Query("fields") @Nullable List<DealerFields> fields);

    //api/dealers/{id}
    @PATCH("dealers/{id}")
    Call<String> patchUpdateDealer(@Path("id") @NonNull String id,
                                   @Body @NonNull DealerUpdateInfo dealerUpdateInfo);

    //api/dealers
    @POST("dealers")
    Call<CreateResponse> postCreateDealer(@Body @NonNull DealerCreateInfo dealerCreateInfo);

    //api/users/me/feedbacks
    @POST("users/me/feedbacks")
    Call<String> postAddFeedbackMessageForDealerNetwork(@Body @NonNull Feedback feedback);

    //api/nationalsalescompanies/{nscId}/eulas
    @GET("nationalsalescompanies/{nscId}/eulas")
    Call<EulasResponse> getEulaInfo(@Path("nscId") @NonNull String nscId,
                                    @Query("onlyActual") @NonNull Boolean onlyActual);

    //api/nationalsalescompanies/{nscId}/privacypolicy
    @GET("nationalsalescompanies/{nscId}/privacypolicy")
    Call<PrivacyPolicyResponse> getPrivacyPolicyInfo(@Path("nscId") @NonNull String nscId,
                                                     @Query("onlyActual") @NonNull Boolean onlyActual);

    //api/nationalsalescompanies
    @GET("nationalsalescompanies")
    Call<NationalSalesCompanyResponse> getNationalSalesCompanies(@Query("isDeleted") @Nullable Boolean isDeleted,
                                                                 @Query("officeId") @Nullable String officeId,
                                                                 @Query("officeSlug") @Nullable String officeSlug);

    //api/nationalsalescompanies/{nscId}
    @GET("nationalsalescompanies/{nscId}")
    Call<NationalSalesCompany> getNationalSalesCompanyById(@Path("nscId") @NonNull String nscId);

    //api/dealers/specials/{id}
    @GET("dealers/specials/{id}")
    Call<SpecialDeal> getSpecialOffer_Action_(@Path("id") @NonNull String id,
                                              @Query("pushed") @Nullable Boolean pushed,
                                              @Query("availableForCallback") @Nullable Boolean availableForCallback);

    //api/dealers/specials/{id}/activity/{type}
    @POST("dealers/specials/{id}/activity/{type}")
    Call<String> postDealerSpecialOfferRequestIncrement(@Path("id") @NonNull String id,
                                                        @Path("type") @NonNull SpecialOfferRequestType specialOfferRequestType);

    //api/specials/{id}/pushes
    @POST("specials/{id}/pushes")
    Call<String> postScheduleSpecialActionDelayedPush(@Path("id") @NonNull String id,
                                                      @Body @NonNull SpecialActionPushDelayRequest specialActionPushDelayRequest);

    //api/dealers/{id}/specials
    @GET("dealers/{id}/specials")
    Call<SpecialOffersResponse> getAllSpecialOffers_Actions_ByDealer(@Path("id") @NonNull String id,
                                                                     @Query("availableForCallback") @Nullable Boolean availableForCallback);

    //api/users/me/questions
    @GET("users/me/questions")
    Call<QuestionResponse> getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(@Query("dealerId") @NonNull String dealerId);

    //api/dealers/{id}/questions
    @POST("dealers/{id}/questions")
    Call<String> postAddMessageToChat(@Path("id") @NonNull String id,
                                      @Body @NonNull QuestionBase questionBase);

    //api/dealers/questions/threads
    @GET("dealers/questions/threads")
    Call<QuestionThreadResponse> getAllDialogsthreads();

    //api/searchresults/{id}/similars
    @GET("searchresults/{id}/similars")
    Call<CommonSearchItemResponse> getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(@Path("id") @NonNull String id,
                                                                                        @Query("providers") @Nullable List<String> providers,
                                                                                        @Query("text") @Nullable String text,
                                                                                        @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/dealers/{dealerId}/employees
    @GET("dealers/{dealerId}/employees")
    Call<EmployeeResponse> getAllEmployee(@Path("dealerId") @NonNull String dealerId,
                                          @Query("employeeType") @NonNull EmployeeType employeeType);

    //api/requests/calls/departments
    @GET("requests/calls/departments")
    Call<DepartmentShortResponse> getAllAvaliableDepartments(@Query("dealerId") @Nullable String dealerId);

    //api/dealers/{id}/departments
    @GET("dealers/{id}/departments")
    Call<DepartmentFullResponse> getAllDepartmentsWithEmployees(@Path("id") @NonNull String id);

    //api/users/me/personaloffers
    @GET("users/me/personaloffers")
    Call<PersonalOffersResponse> getAllPersonalDeals();

    //api/users/me/personaloffers/{id}
    @GET("users/me/personaloffers/{id}")
    Call<PersonalDeal> getPersonalDeal(@Path("id") @NonNull String id,
                                       @Query("pushed") @Nullable Boolean pushed);

    //api/personaloffers
    @POST("personaloffers")
    Call<CreateRequestResponse> postCreatePersonalDeals(@Body @NonNull PersonalDealCreate personalDealCreate);

    //api/users/otp
    @PUT("users/otp")
    Call<OtpAuthResponseSuccess> putCheckOtp(@Body @NonNull OtpAuthRequest authRequest);

    //api/users/pin
    @PUT("users/pin")
    Call<PinAuthResponseSuccess> putAuthenticateUserByPinCode(@Body @NonNull PinAuthRequest pinAuthRequest);

    //api/users/token
    @PUT("users/token")
    Call<RefreshTokenAuthResponseSuccess> putAuthenticateUserByRefreshTokenCode(@Body @NonNull RefreshTokenAuthRequest refreshTokenAuthRequest);

    //api/app/check
    @GET("app/check")
    Call<AppStatusResponse> getCheckUpdatesAndApplicationAvailability(@Query("mobileAppVersion") @Nullable String customMobileAppVersion);

    //api/users/telematics/vehicles/{deviceNumber}
    @GET("users/telematics/vehicles/{deviceNumber}")
    Call<DeviceUsersResponse> getDeviceInformation(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/dictionaries/configurations
    @GET("telematics/dictionaries/configurations")
    Call<ConfigurationResponse> getSearchConfigurations(@Query("modelId") @Nullable String modelId,
                                                        @Query("productionYear") @Nullable Integer productionYear,
                                                        @Query("enabledForSelfConfiguration") @Nullable Boolean enabledForSelfConfiguration,
                                                        @Query("take") @Nullable Integer take,
                                                        @Query("skip") @Nullable Integer skip);

    //api/users/me/telematics/vehicles
    @POST("users/me/telematics/vehicles")
    Call<CreateResponse> postAddCompletlyNewVehicleWithTelematic(@Body @NonNull TelematicInfoUpdate telematicInfoUpdate);

    //api/users/me/telematics/vehicles/{id}
    @PUT("users/me/telematics/vehicles/{id}")
    Call<String> putAddTelematic_Remoto_ToExistVehicle(@Path("id") @NonNull String deviceNumber,
                                                       @Body @NonNull TelematicInfoUpdate telematicInfoUpdate);

    //api/users/telematics/vehicles/{deviceNumber}
    @DELETE("users/telematics/vehicles/{deviceNumber}")
    Call<String> deleteRemoveTelematic_Remoto_FromExistVehicles(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/{deviceNumber}/firmware
    @GET("telematics/devices/{deviceNumber}/firmware")
    Call<DeviceFirmwareInfo> getTelematicsDeviceFirmwareInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/{deviceNumber}/firmware
    @POST("telematics/devices/{deviceNumber}/firmware")
    Call<DeviceFirmwareUpdateResult> postUpdateTelematicsDeviceFirmwareToLastVersion(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/search
    @POST("telematics/devices/search")
    Call<DeviceSearchResponse> postGetDevicesShortInfoByFilters(@Body @NonNull DeviceSearchInfo deviceSearchInfo,
                                                                @Query("select") @Nullable List<String> select);


    //api/telematics/activation/{deviceNumber}/continue

    @POST("telematics/activation/{deviceNumber}/continue")
    Call<ActivationInfo> postContinuesTelematicsActivationProcess(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                  @Body @NonNull ActivationContinueRequest activationContinueRequest);

    //api/telematics/activation/{deviceNumber}/complete
    @POST("telematics/activation/{deviceNumber}/complete")
    Call<String> postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                                         @Body @NonNull ActivationCompleteRequest activationCompleteRequest);

    //api/membership/statuses
    @GET("membership/statuses")
    Call<MembershipStatusList> getListActualMembershipStatuses(@Query("vehicleId") @Nullable String vehicleId,
                                                               @Query("activeOnly") @Nullable Boolean activeOnly);

    //api/membership/vehicles/{vehicleId}/plans
    @GET("membership/vehicles/{vehicleId}/plans")
    Call<PlanSelectionList> getListAvailablePlansForVehicle(@Path("vehicleId") @NonNull String vehicleId);

    //api/membership/features
    @GET("membership/features")
    Call<FeatureList> getListFeatures();

    //api/membership/payments
    @POST("membership/payments")
    Call<PaymentStartResponse> postStartPayment(@Body @NonNull PaymentStartRequest paymentStartRequest);

    //api/membership/payments
    @GET("membership/payments")
    Call<PaymentList> getListPayments(@Query("vehicleId") @Nullable String vehicleId,
                                      @Query("status") @Nullable List<PaymentStatus> status,
                                      @Query("from") @Nullable ZonedDateTime from,
                                      @Query("till") @Nullable ZonedDateTime till,
                                      @Query("skipTill") @Nullable ZonedDateTime skipTill,
                                      @Query("take") @Nullable Integer take);

    //api/membership/payments/{paymentId}
    @GET("membership/payments/{paymentId}")
    Call<Payment> getActualPaymentState(@Path("paymentId") @NonNull String paymentId);

    //api/users/me/vehicles/{idVehicle}/users/{idUser}
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}")
    Call<UserResponseItem> getInfoAboutVehicleUser(@Path("idVehicle") @NonNull String vehicleId,
                                                   @Path("idUser") @NonNull String userId);

    //api/users/me/vehicles/{idVehicle}/users/{idUser}
    @DELETE("users/me/vehicles/{idVehicle}/users/{idUser}")
    Call<String> deleteRemoveGuestUserFromVehicle(@Path("idVehicle") @NonNull String vehicleId,
                                                  @Path("idUser") @NonNull String userId);

    //api/users/me/vehicles/{id}/users
    @POST("users/me/vehicles/{id}/users")
    Call<String> postAddGuestUserToVehicle(@Path("id") @NonNull String id,
                                           @Body @NonNull UserVehicleRequest userVehicleRequest);

    //api/users/me/phone/changeConfirmation
    @POST("users/me/phone/changeConfirmation")
    Call<String> postChangePhoneRequest(@Body @NonNull UserChangePhoneConfirmationRequest userChangePhoneConfirmationRequest);

    //api/users/me/phone/changeRequest
    @POST("users/me/phone/changeRequest")
    Call<OtpTokenResponse> postChangePhoneRequest(@Body @NonNull UserChangePhoneRequest userChangePhoneRequest);

    //api/users/me/vehicles/{id}/workorders
    @GET("users/me/vehicles/{id}/workorders")
    Call<WorkOrderResponse> getServiceBookRecords(@Path("id") @NonNull String id);

    //api/offices
    @GET("offices")
    Call<OfficeResponse> getAllOfficesInInstance(@Query("subscriptions") @Nullable List<String> subscriptions,
                                                 @Query("searchQuery") @Nullable String searchQuery,
                                                 @Query("isDeleted") @Nullable Boolean isDeleted,
                                                 @Query("take") @Nullable Integer take,
                                                 @Query("skip") @Nullable Integer skip);

    //api/portraits/{id}/check
    @POST("portraits/{id}/check")
    Call<PortraitStateResponse> postPortraitCheckByTheUser(@Path("id") @NonNull String portraitId,
                                                           @Body @NonNull String imageAsString);

    //api/portraits/{id}/users
    @GET("portraits/{id}/users")
    Call<PortraitUsersResponse> getUsersByPortrait(@Path("id") @NonNull String portraitId);


    //api/personal/users/me/photo
    @Multipart
    @PUT("personal/users/me/photo")
    Call<UploadUserPhotoResult> putUploadUsersPhoto(@Part @NonNull MultipartBody.Part body);

    //api/personal/users/me/photo
    @DELETE("personal/users/me/photo")
    Call<String> deleteUsersPhoto();

    //api/pushinbox/system/register
    @POST("pushinbox/system/register")
    Call<String> postRegisterServicePushTypes(@Body @NonNull RegisterPushTypes registerPushTypes);

    //api/pushinbox/system/message
    @POST("pushinbox/system/message")
    Call<String> postSavePushMessageToInboxStorage(@Body @NonNull PushInboxMessageBase pushInboxMessageBase);

    //api/pushinbox/system/users/{userId}/messages
    @GET("pushinbox/system/users/{userId}/messages")
    Call<PushInboxMessageFull> getMessageWithSpecifiedEventtypeAndEventid(@Path("userId") @NonNull String userId,
                                                                           @Query("eventType") @NonNull Integer eventType,
                                                                           @Query("eventId") @NonNull String eventId);

    //api/pushinbox/system/users/{userId}/messages/{id}
    @PATCH("pushinbox/system/users/{userId}/messages/{id}")
    Call<String> patchUpdateMessageStatusToReaded(@Path("userId") @NonNull String userId,
                                                  @Path("id") @NonNull String id,
                                                  @Body @NonNull PushInboxMessageUpdate pushInboxMessageUpdate);

    //api/pushinbox/users/me/messages/{id}
    @PATCH("pushinbox/users/me/messages/{id}")
    Call<String> patchUpdateMessageStatusToReaded(@Path("id") @NonNull String id,
                                                  @Body @NonNull PushInboxMessageUpdate pushInboxMessageUpdate);

    //api/pushinbox/users/me/messages
    @DELETE("pushinbox/users/me/messages")
    Call<String> deleteMessagesFromStorage(@Query("ids") @NonNull List<String> messageIds);

    //api/pushinbox/users/me/messages/portioned
    @GET("pushinbox/users/me/messages/portioned")
    Call<PushInboxResponse> getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(@Query("token") @Nullable String token,
                                                                                                        @Query("take") @NonNull Integer maxItemCountToRetrive);

    //api/pushinbox/users/{userId}/settings
    @GET("pushinbox/users/{userId}/settings")
    Call<UserSettingsV2Response> getPushInboxUserSettings(@Path("userId") @NonNull String userId);

    //api/pushinbox/users/{userId}/settings
    @PATCH("pushinbox/users/{userId}/settings")
    Call<String> patchUpdatePushInboxUserSettings(@Path("userId") @NonNull String userId,
                                                  @Body @NonNull UserSettingsV2Request userSettingsV2Request);

    //api/membership/payments
    @DELETE("membership/payments")
    Call<String> deletePaymentsMembership_ForDevelopmentQaPurposes_(@Query("vehicleId") @Nullable String vehicleId,
                                                                    @Query("status") @Nullable List<PaymentStatus> status);

    //api/telematics/locks/{stage}
    @GET("telematics/locks/{stage}")
    Call<LockInfo> getCheckIfUserIsBanned(@Path("stage") @NonNull CarConnectionStage stage);

    //api/telematics/locks/{stage}
    @DELETE("telematics/locks/{stage}")
    Call<String> deleteReleaseBanForUser(@Path("stage") @NonNull CarConnectionStage stage,
                                         @Query("userId") @NonNull String userId);

    //api/telematics/locks
    @GET("telematics/locks")
    Call<LockResponse> getUserLockInfo(@Query("userId") @NonNull String userId);

    //api/telematics/proofs
    @POST("telematics/proofs")
    Call<String> postChangeUsersProofOfOwnershipState(@Body @NonNull ProofOfOwnershipUpdateParams proofOfOwnershipUpdateParams);

    //api/telematics/proofs/{deviceNumber}
    @POST("telematics/proofs/{deviceNumber}")
    Call<String> postStartProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String deviceNumber,
                                                    @Body @NonNull ProofOfOwnershipStartRequest proofOfOwnershipStartRequest);

    //api/telematics/proofs/{deviceNumber}/readiness
    @GET("telematics/proofs/{deviceNumber}/readiness")
    Call<ProofOfOwnershipDeviceReadinessInfo> getCheckDeviceStateForRunningProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/proofs/{deviceNumber}
    @GET("telematics/proofs/{deviceNumber}")
    Call<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/v1/devices/{deviceNumber}/settings
    @GET("telematics/v1/devices/{deviceNumber}/settings")
    Call<DeviceSettings> getTelematicsDeviceSettings(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/{deviceNumber}/settings
    @PATCH("telematics/devices/{deviceNumber}/settings")
    Call<DeviceSettings> patchDeviceSettings(@Path("deviceNumber") @NonNull String deviceNumber,
                                             @Body @NonNull DeviceSettings deviceSettings);

    //api/telematics/devices/{deviceNumber}/health/check
    @POST("telematics/devices/{deviceNumber}/health/check")
    Call<SessionStartResponse> postStartsVehicleHealthCheckProcedure(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                     @Body @NonNull SessionStartRequest sessionStartRequest);

    //api/telematics/devices/{deviceNumber}/health/reports/{reportId}
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
    Call<Report> getHealthReportById(@Path("deviceNumber") @NonNull String deviceNumber,
                                     @Path("reportId") @NonNull String reportId);

    //api/telematics/devices/{deviceNumber}/health/reports
    @GET("telematics/devices/{deviceNumber}/health/reports")
    Call<ReportListResponse> getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                                                        @Query("minDate") @Nullable RemotoZonedDateTime minDate,
                                                                                                        @Query("maxDate") @Nullable RemotoZonedDateTime maxDate);

    //api/telematics/devices/{deviceNumber}/health/reports/portioned
    @GET("telematics/devices/{deviceNumber}/health/reports/portioned")
    Call<ReportListResponse> getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                                                            @Query("token") @Nullable String continuationToken,
                                                                                                            @Query("take") @NonNull Integer maxItemCountToRetrive);

    //api/telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
    Call<CategoryProblemsResponse> getPreviousProblemsInCategoryByCategoryid(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                             @Path("reportId") @NonNull String reportId,
                                                                             @Path("categoryId") @NonNull String categoryId);

    //api/users/me/vehicles/{id}/users
    @GET("users/me/vehicles/{id}/users")
    Call<UserVehicleAccessCollectionResponse> getAllUsersForVehicle(@Path("id") @NonNull String id);

    //api/users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}")
    Call<UserPhoneChangeItem> getInfoAboutUserPhoneChange(@Path("idVehicle") @NonNull String vehicleId,
                                                          @Path("idUser") @NonNull String userId,
                                                          @Path("phoneChangeId") @NonNull String phoneChangeId);

    //api/charges/paymentProfiles
    @GET("charges/paymentProfiles")
    Call<PaymentProfileResponse> getAllUsersPaymentProfile(@Query("driverLicense") @Nullable String driverLicense,
                                                           @Query("regCertNumber") @Nullable String regCertNumber,
                                                           @Query("inn") @Nullable Long inn);

    //api/charges/paymentProfiles
    @POST("charges/paymentProfiles")
    Call<CreateResponse> postCreateNewPaymentProfile(@Body @NonNull PaymentProfileWithMetadata paymentProfileWithMetadata);

    //api/charges/paymentProfiles/{id}
    @PUT("charges/paymentProfiles/{id}")
    Call<String> putUpdatePaymentProfile(@Path("id") @NonNull String id,
                                         @Body @NonNull PaymentProfileUpdate paymentProfileUpdate);

    //api/charges/fines/{id}
    @GET("charges/fines/{id}")
    Call<FineExtended> getFineById(@Path("id") @NonNull String id);

    //api/charges/taxes/{id}
    @GET("charges/taxes/{id}")
    Call<TaxExtended> getTaxById(@Path("id") @NonNull String id);

    //api/charges/fines
    @GET("charges/fines")
    Call<FineSearchResult> getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(@Query("driverLicense") @Nullable String driverLicense,
                                                                                                      @Query("regCertNumber") @Nullable String regCertNumber,
                                                                                                      @Query("vehicleId") @Nullable String vehicleId,
                                                                                                      @Query("page") @NonNull Integer pageNumber,
                                                                                                      @Query("count") @NonNull Integer pageSize,
                                                                                                      @Query("searchType") @NonNull ChargeSearchType chargeSearchType);

    //api/charges/taxes
    @GET("charges/taxes")
    Call<TaxSearchResponse> getSearchTaxesByInnNumber(@Query("inn") @NonNull Long inn,
                                                      @Query("searchType") @NonNull ChargeSearchType chargeSearchType,
                                                      @Query("page") @NonNull Integer pageNumber,
                                                      @Query("count") @NonNull Integer pageSize);

    //api/charges/payments
    @POST("charges/payments")
    Call<PaymentResponse> postPayForTaxOrFine(@Body @NonNull PaymentRequest paymentRequest);

    //api/loyaltyprogram/users/me/cards
    @POST("loyaltyprogram/users/me/cards")
    Call<Void> addBonusCardToUser(@Body @NonNull BonusCardItemRequest bonusCardItemRequest);

    //api/loyaltyprogram/cards/{cardId}
    @DELETE("loyaltyprogram/cards/{cardId}")
    Call<Void> deleteBonusCard(@Path("cardId") @NonNull String cardId);

    //api/loyaltyprogram/cards/{cardId}/operations
    @GET("loyaltyprogram/cards/{cardId}/operations")
    Callable<BonusCardOperationItemsResponse> getBonusCardOperations(@Path("cardId") @NonNull String cardId,
                                                                     @Query("skip") int skip,
                                                                     @Query("take") int take);

    //api/users/me/requests/{id}/histories
    @GET("users/me/requests/{id}/histories")
    Call<RequestStatusResponse> getRequestStatuses_ForAnyTypeRequest_(@Path("id") @NonNull String requestId);

    //api/users/me/vehicles/{vehicleId}/serviceHistory/items
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
    Call<ServiceHistoryResponse> getServiceHistoryList(@Path("vehicleId") @NonNull String vehicleId,
                                                       @Query("take") @NonNull int maxAmount,
                                                       @Query("skip") int skipAmount,
                                                       @Query("dateFrom") ZonedDateTime dateFrom,
                                                       @Query("dateto") ZonedDateTime dateTo);

    //api/users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
    Call<ServiceHistoryItem> getServiceHistoryItem(@Path("vehicleId") @NonNull String vehicleId,
                                                   @Path("itemId") @NonNull String id);

    //api/users/me/orders/{id}/histories
    @GET("users/me/orders/{id}/histories")
    Call<OrderStateResponse> getOrderStatusHistory(@Path("id") @NonNull String id);

    //api/telematics/devices/{deviceNumber}/commands/{commandId} GET
    @GET("telematics/devices/{deviceNumber}/commands/{commandId}")
    Call<DeviceCommandInfo> getCommandInformation(@Path("deviceNumber") @NonNull String deviceNumber,
                                                  @Path("commandId") @NonNull String commandId);

    //api/telematics/devices/{deviceNumber}/commands POST
    @POST("telematics/devices/{deviceNumber}/commands")
    Call<DeviceCommandInfo> postSendCommandToDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                    @Body @NonNull DeviceCommand deviceCommand);

    //api/telematics/devices/{deviceNumber} PUT
    @PUT("telematics/devices/{deviceNumber}")
    Call<String> putUpdateTelematicsDeviceInfo_OnlyMileageNow_(@Path("deviceNumber") @NonNull String deviceNumber,
                                                               @Body @NonNull DeviceUpdateInfo deviceUpdateInfo);

    //api/telematics/devices/{deviceNumber} GET
    @GET("telematics/devices/{deviceNumber}")
    Call<DeviceInfo> getTelematicsDeviceInfo(@Path("deviceNumber") @NonNull String deviceNumber,
                                             @Query("select") @Nullable List<String> select,
                                             @Query("feedTill") @Nullable String feedTill,
                                             @Query("feedTake") @Nullable Integer feedTake,
                                             @Query("statisticsFrom") @Nullable RemotoZonedDateTime statisticsFrom);

    //api/telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid} GET
    @GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
    Call<DevicePreliminaryFull> getVinAndStatusByIccidAndSubscriptionid(@Path("subscriptionId") @NonNull String subscriptionId,
                                                                        @Path("iccid") @NonNull String iccid);

    //api/telematics/v1/preliminary/ GET
    @GET("telematics/v1/preliminary/")
    Call<DevicePreliminaryFull> getVinAndStatusByDeviceHash(@Query("deviceHash") @Nullable String deviceHash,
                                                            @Query("vin") @Nullable String vin,
                                                            @Query("vehicleId") @Nullable String vehicleId);

    //api/telematics/devices/{deviceNumber}/turbomode
    @PUT("telematics/devices/{deviceNumber}/turbomode")
    Call<String> putAllowsToControlDevicesTurboMode(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/subscriptions/{subscriptionId}/users/{userId}
    @DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
    Call<String> deleteUser(@Path("subscriptionId") @NonNull String subscriptionId,
                            @Path("userId") @NonNull String userId);

    //api/telematics/devices/{deviceNumber}/feed/aggregate
    @GET("telematics/devices/{deviceNumber}/feed/aggregate")
    Call<DeviceHistory> getTelematicsDeviceHistoryItems(@Path("deviceNumber") @NonNull String deviceNumber,
                                                        @Query("from") @Nullable String from,
                                                        @Query("till") @Nullable String till,
                                                        @Query("take") @NonNull Integer take,
                                                        @Query("dateFrom") @Nullable ZonedDateTime dateFrom,
                                                        @Query("dateTill") @Nullable ZonedDateTime dateTill,
                                                        @Query("category") @Nullable List<HistoryItemCategory> categories);

    //api/telematics/devices/{deviceNumber}/feed/{refId} GET
    @GET("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<BaseHistoryItem> getTelematicsDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                         @Path("refId") @NonNull String refId);

    //api/telematics/devices/{deviceNumber}/feed/{refId}/path GET
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
    Call<HistoryPath> getGeoPathForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                     @Path("refId") @NonNull String refId);

    //api/telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height} GET
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
    Call<String> getPreviewMapImageForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                        @Path("refId") @NonNull String refId,
                                                        @Path("width") @NonNull Integer width,
                                                        @Path("height") @NonNull Integer height);

    //api/telematics/devices/{deviceNumber}/feed/{refId}/statistics GET
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
    Call<HistoryStatistics> getStatisticsForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                              @Path("refId") @NonNull String refId);

    //api/telematics/devices/{deviceNumber}/feed/{refId}/events GET
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
    Call<HistoryItemEvents> getTelematicsDeviceEventsForTheTopLevelHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                               @Path("refId") @NonNull String refId,
                                                                               @Query("actionType") @Nullable List<HistoryActionType> actionType,
                                                                               @Query("from") @Nullable String from,
                                                                               @Query("take") @Nullable Integer take);

    //api/telematics/devices/{deviceNumber}/feed/{refId} PATCH

    @PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<String> patchChangesItemsCategory(@Path("deviceNumber") @NonNull String deviceNumber,
                                           @Path("refId") @NonNull String refId,
                                           @Body @NonNull ChangeHistoryItemRequest changeHistoryItemRequest);

    //api/telematics/devices/{deviceNumber}/feed/{refId}
    @DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<String> deleteSTheTelematicsDeviceFeedItem(@Path("deviceNumber") @NonNull String deviceNumber,
                                                    @Path("refId") @NonNull String refId);


    //api/telematics/devices/{deviceNumber}/payment
    @GET("telematics/devices/{deviceNumber}/payment")
    Call<DevicePaymentInfo> getTelematicsDevicePaymentInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/{deviceNumber}/statistics/hourly/{date}
    @GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
    Call<HourlyStatistics> getHourlyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                  @Path("date") @NonNull RemotoZonedDateTime date);

    //api/telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}
    @GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
    Call<DailyStatistics> getDailyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                                @Path("startDate") @NonNull RemotoZonedDateTime startDate,
                                                                @Path("endDate") @NonNull RemotoZonedDateTime endDate);

    //api/telematics/devices/{deviceNumber}
    @DELETE("telematics/devices/{deviceNumber}")
    Call<String> deleteTelematicsDeviceRegistration(@Path("deviceNumber") @NonNull String deviceNumber);

    //api/telematics/devices/{deviceNumber}/users/{userId}
    @GET("telematics/devices/{deviceNumber}/users/{userId}")
    Call<Ownership> getDetectsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                           @Path("userId") @NonNull String userId);

    //api/telematics/devices/{deviceNumber}/users
    @POST("telematics/devices/{deviceNumber}/users")
    Call<String> postAllowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                        @Body @NonNull UserAddingRequest userAddingRequest);

    //api/telematics/devices/{deviceNumber}/users/{userId}
    @DELETE("telematics/devices/{deviceNumber}/users/{userId}")
    Call<String> deleteDisallowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber,
                                                             @Path("userId") @NonNull String userId);

    //api/v1/stock GET
    @GET("v1/stock")
    Call<StockStatisticsResponse> getStockStatistics(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/stock/{type}/form GET
    @GET("stock/{type}/form")
    Call<StockSearchForm> getDropDownCollectionsForStockSearch(@Path("type") @NonNull StockType type,
                                                               @Query("brandId") @NonNull String brandId,
                                                               @Query("modelId") @NonNull String modelId,
                                                               @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/stock/{type} GET
    @GET("stock/{type}")
    Call<StockSearchResponse> getSearchStockCars(@Path("type") @NonNull StockType type,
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
                                                 @Query("limit") @Nullable Integer limit,
                                                 @Query("fields") @Nullable List<PagingResponseField> offsetFeilds,
                                                 @Query("sortType") @Nullable StockCarSortType stockCarSortType);

    //api/stock/{type}/brands GET
    @GET("stock/{type}/brands")
    Call<BrandResponse> getStockBrands(@Path("type") @NonNull StockType type,
                                       @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/stock/{type}/brands/{brandId}/models GET
    @GET("stock/{type}/brands/{brandId}/models")
    Call<ModelStatisticsResponse> getStockModels(@Path("type") @NonNull StockType type,
                                                 @Path("brandId") @NonNull String brandId,
                                                 @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    //api/stock/{type}/vehicles/{vehicleId} GET
    @GET("stock/{type}/vehicles/{vehicleId}")
    Call<StockVehicleFull> getStockVehicle(@Path("type") @NonNull StockType type,
                                           @Path("vehicleId") @NonNull String vehicleId,
                                           @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    // api/telematics/v1/activation/{deviceNumber} POST
    @POST("telematics/v1/activation/{deviceNumber}")
    Call<ActivationInfo> postStartTelematicsActivation(@Path("deviceNumber") @NonNull String deviceNumber,
                                                       @Body @NonNull ActivationTelematicRequest activationTelematicRequest);

    /**
     * Fetches the availability state with no arguments, so the request is just the base URL plus
     * "availability". Together with the three methods below it, this forms two matching pairs: a
     * state route and a ping route under availability/, and the same two under
     * telematics/availability/. A caller can therefore probe the telematics routes apart from the
     * rest.
     */
    @GET("availability")
    Call<AvailabilityResponse> getServerAvailabilityState();

    /**
     * Ping of the availability route, one segment deeper. The body is decoded as a String, which
     * works only if the Retrofit instance has a converter for plain String responses. A non-2xx
     * status still yields a Response whose body() is null, with the server's text in errorBody(),
     * so callers must check isSuccessful() before reading it.
     */
    @GET("availability/ping")
    Call<String> getCheckServerAvailability();

    /**
     * Telematics counterpart of getServerAvailabilityState. It decodes into
     * VerifyAvailabilityResponse rather than AvailabilityResponse, so code that checks both
     * services has to read the two answers through different model types.
     */
    @GET("telematics/availability")
    Call<VerifyAvailabilityResponse> getVerifiesIfServiceIsAlive();

    /**
     * Telematics ping. Unlike getCheckServerAvailability, it decodes a ServerInfo object instead
     * of raw text. A body that the configured converter cannot read as ServerInfo makes the call
     * fail, through onFailure or an exception from execute(), instead of returning a Response.
     */
    @GET("telematics/availability/ping")
    Call<ServerInfo> getServerInfo();

    /**
     * Searches dealer networks. The configured converter serializes the filter object into the
     * POST body. The body must not be null, so even a caller with no filters has to pass a
     * DealerNetworkSearchInfo instance.
     */
    @POST("dealernetworks/search")
    Call<DealerNetworkResponse> postGetAllDealerNetworks(@Body @NonNull DealerNetworkSearchInfo dealerNetworkSearchInfo);

    /**
     * POST form of the dealer search, with the filters sent in the request body. The GET method
     * below sends the same DealerSearchInfo as a single query parameter instead, in the same way
     * as the postGetMainInfo and getMainInfo pair earlier in the interface. Both return
     * DealerSearchResponse.
     */
    @POST("dealers/search")
    Call<DealerSearchResponse> postGetAllDealers(@Body @NonNull DealerSearchInfo dealerSearchInfo);

    /**
     * GET form of the dealer search. Retrofit has to flatten the whole DealerSearchInfo into one
     * searchInfo query value, using the Retrofit instance's string converter for that type, or its
     * toString() when no converter handles it. When the argument is null the parameter is left out
     * and the request is plain dealers/search.
     */
    @GET("dealers/search")
    Call<DealerSearchResponse> getAllDealers(@Query("searchInfo") @Nullable DealerSearchInfo dealerSearchInfo);

    /**
     * Lists the users registered within a time window for one subscription; all three arguments
     * are required. Each ZonedDateTime becomes query text through the string converter or
     * toString(), so the zone or offset in the caller's value goes out with it. Nothing here
     * checks that fromDate comes before toDate; the bounds reach the server as given.
     */
    @GET("users/registrations")
    Call<UserInfoResponse> getUsersByRegistrationDate(@Query("subscriptionId") @NonNull String subscriptionId,
                                                      @Query("fromDate") @NonNull ZonedDateTime fromDate,
                                                      @Query("toDate") @NonNull ZonedDateTime toDate);

    /**
     * Country list. Both filters are optional, and each is left out of the URL when null, so
     * calling with (null, null) requests plain countries. Because isDeleted is a boxed Boolean, it
     * has three states: null drops the filter, while Boolean.FALSE sends isDeleted=false.
     */
    @GET("countries")
    Call<CountryResponse> getAllCountries(@Query("isDeleted") @Nullable Boolean isDeleted,
                                          @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * City list with paging and text search, where only non-null arguments reach the URL. For
     * example, getAllCities(null, "c1", null, 20, 40, "ber") builds
     * cities?countryId=c1&take=20&skip=40&text=ber, in the order of the parameter list. Leaving
     * take and skip null sends no paging parameters at all. The text value is percent-encoded, so
     * a space in the search string goes out escaped.
     */
    @GET("cities")
    Call<CityResponse> getAllCities(@Query("isDeleted") @Nullable Boolean isDeleted,
                                    @Query("countryId") @Nullable String countryId,
                                    @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId,
                                    @Query("take") @Nullable Integer take,
                                    @Query("skip") @Nullable Integer skip,
                                    @Query("text") @Nullable String text);

    /**
     * Returns the available news providers, optionally narrowed to one national sales company. A
     * null id sends the bare feed/providers path.
     */
    @GET("feed/providers")
    Call<NewsProviderResponse> getAvaliableProviders(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Deletes the account with the given id. Unlike deleteUserHimself, which targets users/me and
     * can carry a pinOperationTicket, this method sends no ticket. The id is percent-encoded into
     * a single path segment, so a "/" inside it stays in that segment instead of adding a new
     * level to the route.
     */
    @DELETE("users/{userId}")
    Call<String> deleteUserById(@Path("userId") @NonNull String userId);

    /**
     * Overload of getProfileInfoAndLastmodifiedHeader that reads the profile for a given user id
     * instead of users/me; both decode into the same User type. Retrofit parses and caches each
     * overload from its own Method and annotations, so which one runs depends only on the argument
     * list at the call site.
     */
    @GET("users/{userId}")
    Call<User> getProfileInfoAndLastmodifiedHeader(@Path("userId") @NonNull String userId);
}
