/*
 * Declares a Retrofit service interface in which each method stands for one HTTP exchange with a
 * server, covering vehicles, users, telematics devices, dealers, customer requests, payments,
 * news, stock and catalog data. A Retrofit instance builds the implementation at run time.
 * Arguments reach the URL through @Path and @Query, the body through @Body, or multipart parts
 * through @Part and @PartMap. The configured converter then turns the response body into the
 * declared return type. Methods return body types directly rather than Call, so the instance needs
 * a call adapter that produces such types, and each method returns only after its exchange has
 * finished. The interface holds no state apart from one constant, so the client itself imposes no
 * order between calls.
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
import com.melvitec.sdk.model.HistoryItem;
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
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.model.UserVehicleAccessCollectionResponse;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleResponse;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.model.VerifyAvailabilityResponse;
import com.melvitec.sdk.model.WorkOrderResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RemotoApiSync {
	/**
	 * Interface fields are implicitly public static final, so this is a compile-time constant;
	 * none of the endpoint paths in this interface refer to it.
	 */
	String VERSION = "5";
    /**
     * Every filter is optional. For example, passing only take=20 and skip=40 yields
     * configurations?take=20&skip=40, with the null values omitted. Boxed Boolean and Integer
     * values are written through toString() unless a string converter is registered.
     */
    @GET("telematics/dictionaries/configurations")
    ConfigurationResponse getSearchConfigurations(@Query("modelId") @Nullable String model_id, @Query("productionYear") @Nullable Integer production_year, @Query("enabledForSelfConfiguration") @Nullable Boolean enabled_for_self_configuration, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip);

    /**
     * Sends no request body; the device number in the path alone selects the target, and the
     * response is converted into DeviceFirmwareUpdateResult.
     */
    @POST("telematics/devices/{deviceNumber}/firmware")
    DeviceFirmwareUpdateResult postUpdateTelematicsDeviceFirmwareToLastVersion(@Path("deviceNumber") @NonNull String deviceNumber);

    /**
     * Hits the ping sub-path under telematics/availability and parses its body as ServerInfo.
     * getVerifiesIfServiceIsAlive calls the bare availability path, and getCheckServerAvailability
     * pings a different prefix and discards the body.
     */
    @GET("telematics/availability/ping")
    ServerInfo getServerInfo();

    /**
     * A Void return tells Retrofit to discard the response body, so the method yields null and the
     * caller gets nothing back from the server beyond completion of the call.
     */
    @POST("subscriptions")
    Void postSubcribeUser(@Body @NonNull PushSubscription objectIn);

    /**
     * The token is percent-encoded into a single path segment, so a '/' inside it is sent as %2F
     * and does not split the path.
     */
    @DELETE("subscriptions/{token}")
    Void deleteUnsubcribeUser(@Path("token") @NonNull String token);

    /**
     * Takes an explicit userId in the path instead of the literal users/me segment that most user
     * endpoints in this interface use.
     */
    @GET("users/{userId}/subscriptions")
    PushSubscriptionResponse getUserPushSubscriptions_TokenBundlePlatform_(@Path("userId") @NonNull String userId);

    /**
     * Same return type as getVehicleProfileInfo, but that method reads from
     * users/me/vehicles/{id}, while this one reads the top-level vehicles collection.
     */
    @GET("vehicles/{id}")
    Vehicle getVehicle(@Path("id") @NonNull String id);

    /**
     * Overloads the no-argument getAllUserVehicles. Java picks this one when a userId is passed,
     * and the request then goes to users/{userId}/vehicles instead of users/me/vehicles.
     */
    @GET("users/{userId}/vehicles")
    VehicleResponse getAllUserVehicles(@Path("userId") @NonNull String userId);

    /**
     * Retrofit binds by annotation, not by parameter position, so the body can come first. This
     * posts the same VehicleUpdateInfo type as postCreateNewVehicleInfo, but to a caller-chosen
     * userId.
     */
    @POST("users/{userId}/vehicles")
    CreateResponse postCreateNewVehicleInfo_InternalMethod_(@Body @NonNull VehicleUpdateInfo objectIn, @Path("userId") @NonNull String userId);

    /**
     * Takes the same VehicleUpdateInfo body that the create methods post, but with PUT against an
     * existing id, so the server sees an update of that vehicle rather than a new record.
     */
    @PUT("users/me/vehicles/{id}")
    Void putUpdateVehicleProfileInfo(@Path("id") @NonNull String id, @Body @NonNull VehicleUpdateInfo objectIn);

    /**
     * The Java parameter is named id but fills {vehicleId}; Retrofit matches placeholders only by
     * the annotation value.
     */
    @PUT("users/me/vehicles/{vehicleId}/owner")
    Void putChangesOwnerOfSpecifiedVehicle(@Path("vehicleId") @NonNull String id, @Body @NonNull ChangeVehicleOwnerRequest objectIn);

    /**
     * All three identifiers fill separate segments. For ids v1, u2 and c3 the path becomes
     * users/me/vehicles/v1/users/u2/phone/history/c3.
     */
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}")
    UserPhoneChangeItem getInfoAboutUserPhoneChange(@Path("idVehicle") @NonNull String idVehicle, @Path("idUser") @NonNull String idUser, @Path("phoneChangeId") @NonNull String phoneChangeId);

    @GET("users/me/orders")
    UserOrderResponse getUserOrders();

    /**
     * When deleteRegistration is null the parameter is omitted entirely. Boolean.TRUE sends
     * deleteRegistration=true, so null and false produce different URLs.
     */
    @DELETE("users/me/vehicles/{id}")
    Void deleteVehicle(@Path("id") @NonNull String id, @Query("deleteRegistration") @Nullable Boolean deleteRegistration);

    /**
     * Shares its path with deleteRemoveGuestUserFromVehicle; only the HTTP verb separates reading
     * a vehicle user from removing one.
     */
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}")
    UserResponseItem getInfoAboutVehicleUser(@Path("idVehicle") @NonNull String idVehicle, @Path("idUser") @NonNull String idUser);

    @GET("users/me/vehicles/{id}")
    Vehicle getVehicleProfileInfo(@Path("id") @NonNull String id);

    /**
     * DELETE on the same two-segment path that getInfoAboutVehicleUser reads with GET.
     */
    @DELETE("users/me/vehicles/{idVehicle}/users/{idUser}")
    Void deleteRemoveGuestUserFromVehicle(@Path("idVehicle") @NonNull String idVehicle, @Path("idUser") @NonNull String idUser);

    /**
     * Sends a TelematicInfoUpdate for a vehicle that already has an id.
     * postAddCompletlyNewVehicleWithTelematic posts the same body type without an id.
     */
    @PUT("users/me/telematics/vehicles/{id}")
    Void putAddTelematic_Remoto_ToExistVehicle(@Path("id") @NonNull String id, @Body @NonNull TelematicInfoUpdate objectIn);

    @GET("dealernetworks/accounts/{id}")
    Account getBackOfficeAccount(@Path("id") @NonNull String id);

    /**
     * Overload without arguments that reads users/me/vehicles; it returns the same VehicleResponse
     * type as the userId variant.
     */
    @GET("users/me/vehicles")
    VehicleResponse getAllUserVehicles();

    /**
     * Reads users of a vehicle under users/me; getVehicleUsers returns the same response type from
     * the top-level vehicles path.
     */
    @GET("users/me/vehicles/{id}/users")
    UserVehicleAccessCollectionResponse getAllUsersForVehicle(@Path("id") @NonNull String id);

    @GET("users/me/orders/{id}/histories")
    OrderStateResponse getOrderStatusHistory(@Path("id") @NonNull String id);

    /**
     * List values expand into one query pair per element. For example, providers ["a","b"] becomes
     * providers=a&providers=b, and an empty or null list adds nothing.
     */
    @GET("feed")
    NewsFeedResponse getNewsFeed(@Query("providers") @Nullable List<String> providers, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip, @Query("onlyLiked") @Nullable Boolean onlyLiked, @Query("text") @Nullable String text, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Returns CreateResponse rather than Void, so the server's reply to the creation reaches the
     * caller as a converted object.
     */
    @POST("users/me/vehicles")
    CreateResponse postCreateNewVehicleInfo(@Body @NonNull VehicleUpdateInfo objectIn);

    @GET("vehicles/{id}/users")
    UserVehicleAccessCollectionResponse getVehicleUsers(@Path("id") @NonNull String id);

    @POST("users/me/vehicles/{id}/users")
    Void postAddGuestUserToVehicle(@Path("id") @NonNull String id, @Body @NonNull UserVehicleRequest objectIn);

    /**
     * Lower-case privacypolicy here, while the userId variant uses privacyPolicy. Paths are sent
     * exactly as written, so the two spellings reach the server unchanged.
     */
    @GET("users/me/privacypolicy")
    AcceptedPrivacyPolicyResponse getPrivacyPolicyAcceptedByUser();

    /**
     * The path segment here is a device number, not a vehicle id, even though the path sits under
     * users/telematics/vehicles.
     */
    @DELETE("users/telematics/vehicles/{deviceNumber}")
    Void deleteRemoveTelematic_Remoto_FromExistVehicles(@Path("deviceNumber") @NonNull String deviceNumber);

    /**
     * Targets telematics/devices, whereas deleteRemoveTelematic_Remoto_FromExistVehicles targets
     * users/telematics/vehicles with the same kind of device number.
     */
    @DELETE("telematics/devices/{deviceNumber}")
    Void deleteTelematicsDeviceRegistration(@Path("deviceNumber") @NonNull String deviceNumber);

    @GET("users/{userId}/privacyPolicy")
    AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(@Path("userId") @NonNull String userId);

    @POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
    Void postAcceptPrivacyPolicy(@Path("privacyPolicyId") @NonNull String id);

    /**
     * Both query values are marked non-null, but Retrofit does not enforce that; a null eventType
     * would be silently left out of the URL rather than fail.
     */
    @GET("pushinbox/system/users/{userId}/messages")
    PushInboxMessageFull getMessageWithSpecifiedEventtypeAndEventid(@Path("userId") @NonNull String userId, @Query("eventType") @NonNull Integer eventType, @Query("eventId") @NonNull String eventId);

    @DELETE("users/me/privacypolicy/{privacyPolicyId}")
    Void deleteRejectPrivacyPolicy(@Path("privacyPolicyId") @NonNull String id);

    /**
     * Overloads the two-argument version. This one addresses any userId under the pushinbox/system
     * prefix, while the other is fixed to pushinbox/users/me.
     */
    @PATCH("pushinbox/system/users/{userId}/messages/{id}")
    Void patchUpdateMessageStatusToReaded(@Path("userId") @NonNull String userId, @Path("id") @NonNull String id, @Body @NonNull PushInboxMessageUpdate objectIn);

    /**
     * Same accept pattern as postAcceptPrivacyPolicy: an empty POST to an acceptance sub-path,
     * undone by deleteRejectEula.
     */
    @POST("users/me/eulas/{eulaId}/acceptance")
    Void postAcceptEula(@Path("eulaId") @NonNull String id);

    @PATCH("pushinbox/users/me/messages/{id}")
    Void patchUpdateMessageStatusToReaded(@Path("id") @NonNull String id, @Body @NonNull PushInboxMessageUpdate objectIn);

    /**
     * Overloaded with the no-argument version below, which reads users/me/eulas; both return
     * AcceptedEulasResponse.
     */
    @GET("users/{userId}/eulas")
    AcceptedEulasResponse getEulasAcceptedByUser(@Path("userId") @NonNull String userId);

    /**
     * Reads one command by the commandId that postSendCommandToDevice returns inside
     * DeviceCommandInfo, so the two share one path prefix.
     */
    @GET("telematics/devices/{deviceNumber}/commands/{commandId}")
    DeviceCommandInfo getCommandInformation(@Path("deviceNumber") @NonNull String deviceNumber, @Path("commandId") @NonNull String commandId);

    @DELETE("users/me/eulas/{eulaId}")
    Void deleteRejectEula(@Path("eulaId") @NonNull String id);

    @GET("pushinbox/users/{userId}/settings")
    UserSettingsV2Response getPushInboxUserSettings(@Path("userId") @NonNull String userId);

    @GET("users/me/eulas")
    AcceptedEulasResponse getEulasAcceptedByUser();

    /**
     * PATCH with UserSettingsV2Request, while the GET on the same path returns
     * UserSettingsV2Response; the request and response use different model types.
     */
    @PATCH("pushinbox/users/{userId}/settings")
    Void patchUpdatePushInboxUserSettings(@Path("userId") @NonNull String userId, @Body @NonNull UserSettingsV2Request objectIn);

    /**
     * A null token drops the token parameter, so take=50 alone gives portioned?take=50. take is
     * required by contract but would also be omitted if null.
     */
    @GET("pushinbox/users/me/messages/portioned")
    PushInboxResponse getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(@Query("token") @Nullable String token, @Query("take") @NonNull Integer take);

    @GET("nationalsalescompanies/{nscId}")
    NationalSalesCompany getNationalSalesCompanyById(@Path("nscId") @NonNull String nscId);

    @GET("app/settings")
    AppInfo getSettings(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * id and sourceId are both optional and omitted when null, while subscriptionId is always
     * expected.
     */
    @DELETE("vehicles")
    Void deleteCar(@Query("id") @Nullable String id, @Query("sourceId") @Nullable String sourceId, @Query("subscriptionId") @NonNull String subscriptionId);

    @GET("availability")
    AvailabilityResponse getServerAvailabilityState();

    @POST("app/feedbacks")
    Void postSendFeedback(@Body @NonNull ApplicationFeedback objectIn);

    /**
     * When mobileAppVersion is null the request carries no version parameter at all.
     */
    @GET("app/check")
    AppStatusResponse getCheckUpdatesAndApplicationAvailability(@Query("mobileAppVersion") @Nullable String mobileAppVersion);

    /**
     * The String body goes through the registered converter, so its wire form depends on it. A
     * scalars converter sends the text raw, while a JSON converter sends it as a quoted JSON
     * string.
     */
    @POST("portraits/{id}/check")
    PortraitStateResponse postPortraitCheckByTheUser(@Path("id") @NonNull String id, @Body @NonNull String objectIn);

    @GET("portraits/{id}/users")
    PortraitUsersResponse getUsersByPortrait(@Path("id") @NonNull String id);

    /**
     * Each PaymentStatus in the list becomes its own status= pair, written as the enum's string
     * form from the converter or toString().
     */
    @DELETE("membership/payments")
    Void deletePaymentsMembership_ForDevelopmentQaPurposes_(@Query("vehicleId") @Nullable String vehicleId, @Query("status") @Nullable List<PaymentStatus> status);

    @GET("membership/statuses")
    MembershipStatusList getListActualMembershipStatuses(@Query("vehicleId") @Nullable String vehicleId, @Query("activeOnly") @Nullable Boolean activeOnly);

    /**
     * POST to users/pin with UserSetPinRequest. PUT to the same path, in
     * putAuthenticateUserByPinCode, takes PinAuthRequest instead, so the verb decides which
     * operation runs.
     */
    @POST("users/pin")
    Void postSetOrRestorePin(@Body @NonNull UserSetPinRequest objectIn);

    @POST("employees/{id}/ratings")
    Void postSetRatingForEmployee(@Path("id") @NonNull String id, @Body @NonNull EmployeeRating objectIn);

    /**
     * Under users/me, unlike postSetOrRestorePin, and takes a distinct UserUpdatePinRequest body.
     */
    @POST("users/me/pin")
    Void postUpdateUserPin(@Body @NonNull UserUpdatePinRequest objectIn);

    /**
     * Returns PaymentStartResponse. getActualPaymentState reads a single payment by paymentId, and
     * getListPayments reads the collection on this path.
     */
    @POST("membership/payments")
    PaymentStartResponse postStartPayment(@Body @NonNull PaymentStartRequest objectIn);

    /**
     * POST and DELETE on the same news/{id}/like path add and remove the like; neither sends a
     * body.
     */
    @POST("news/{id}/like")
    Void postAddLikeToNews(@Path("id") @NonNull String id);

    /**
     * Same take/skip paging query names as the city and configuration searches; each value is
     * omitted when null.
     */
    @GET("employees/search")
    EmployeeResponse getSearchEmployees(@Query("text") @Nullable String text, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip);

    @GET("membership/payments/{paymentId}")
    Payment getActualPaymentState(@Path("paymentId") @NonNull String paymentId);

    /**
     * The path is fixed to users/me, so only the employee id varies.
     */
    @POST("users/me/employees/{id}/favorite")
    Void postSetFavoriteEmployeeServicemanOrSalesman(@Path("id") @NonNull String id);

    @DELETE("news/{id}/like")
    Void deleteRemoveLikeToNews(@Path("id") @NonNull String id);

    @GET("requests/calls/departments")
    DepartmentShortResponse getAllAvaliableDepartments(@Query("dealerId") @Nullable String dealerId);

    @GET("membership/vehicles/{vehicleId}/plans")
    PlanSelectionList getListAvailablePlansForVehicle(@Path("vehicleId") @NonNull String vehicleId);

    @GET("employees/{id}")
    EmployeeSearchItem getEmployee(@Path("id") @NonNull String id);

    /**
     * The enum fills a path segment: it is converted to a string by the registered converter or
     * toString(), then percent-encoded.
     */
    @POST("dealers/specials/{id}/activity/{type}")
    Void postDealerSpecialOfferRequestIncrement(@Path("id") @NonNull String id, @Path("type") @NonNull SpecialOfferRequestType type);

    /**
     * The StockType enum selects the first path segment, so each stock type reaches a different
     * URL under stock/.
     */
    @GET("stock/{type}/brands/{brandId}/models")
    ModelStatisticsResponse getStockModels(@Path("type") @NonNull StockType type, @Path("brandId") @NonNull String brandId, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Primitive ints can never be null, so skip and take are always sent, for example
     * skip=0&take=10, unlike the boxed paging parameters elsewhere.
     */
    @GET("loyaltyprogram/cards/{cardId}/operations")
    BonusCardOperationItemsResponse getBonusCardOperations(@Path("cardId") @NonNull String cardId, @Query("skip") int skip, @Query("take") int take);

    /**
     * Posts under loyaltyprogram/users/me/cards, while deleteBonusCard removes by cardId under
     * loyaltyprogram/cards.
     */
    @POST("loyaltyprogram/users/me/cards")
    Void addBonusCardToUser(@Body @NonNull BonusCardItemRequest objectIn);

    @DELETE("loyaltyprogram/cards/{cardId}")
    Void deleteBonusCard(@Path("cardId") @NonNull String cardId);

    /**
     * Neither path nor body varies; Retrofit sends an empty POST body and converts the reply into
     * BCallCreateResponse.
     */
    @POST("rsa/bcall")
    BCallCreateResponse bCall();

    @POST("news/{id}/comments")
    Void postAddCommentToNews(@Path("id") @NonNull String id, @Body @NonNull CommentCreateRequest objectIn);

    @DELETE("requests/employees/{id}")
    Void deleteCancelContactEmployeeRequest(@Path("id") @NonNull String id);

    @DELETE("requests/autoparts/{id}")
    Void deleteCancelAutoPartRequest(@Path("id") @NonNull String id);

    /**
     * DELETE on the same device-and-refId path that patchChangesItemsCategory updates and
     * getTelematicsDeviceHistoryItem reads.
     */
    @DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
    Void deleteSTheTelematicsDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId);

    /**
     * Sends a ChangeHistoryItemRequest body with PATCH, so only the fields the body carries are
     * submitted against this history item.
     */
    @PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
    Void patchChangesItemsCategory(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId, @Body @NonNull ChangeHistoryItemRequest objectIn);

    @GET("accessories/brands/{brandId}/categories")
    AccessoryCategoryResponse getAccessoryCategoriesByBrand(@Path("brandId") @NonNull String brandId);

    /**
     * TimeUpdateRequest is shared with putUpdateServiceRequest and putUpdateTestdriveRequest; only
     * the collection segment of the path differs.
     */
    @PUT("requests/maintenances/{id}")
    Void putUpdateMaintenanceRequest(@Body @NonNull TimeUpdateRequest objectIn, @Path("id") @NonNull String id);

    /**
     * Four segments vary. For device d1, report r2 and category c3 the path becomes
     * telematics/devices/d1/health/reports/r2/previous/category/c3/problems.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
    CategoryProblemsResponse getPreviousProblemsInCategoryByCategoryid(@Path("deviceNumber") @NonNull String deviceNumber, @Path("reportId") @NonNull String reportId, @Path("categoryId") @NonNull String categoryId);

    @DELETE("requests/calls/{id}")
    Void deleteCancelCallRequest(@Path("id") @NonNull String id);

    @GET("requests/insurances/{id}")
    InsuranceRequest getInsuranceRequest(@Path("id") @NonNull String id);

    /**
     * ZonedDateTime values go through toString() unless a string converter is registered, giving
     * ISO-8601 text with offset and zone id. Retrofit percent-encodes characters such as '+' in
     * the offset.
     */
    @GET("users/registrations")
    UserInfoResponse getUsersByRegistrationDate(@Query("subscriptionId") @NonNull String subscriptionId, @Query("fromDate") @NonNull ZonedDateTime from, @Query("toDate") @NonNull ZonedDateTime to);

    @DELETE("requests/credits/{id}")
    Void deleteCancelCreditRequest(@Path("id") @NonNull String id);

    @GET("requests/calls/{id}")
    CallRequest getCallRequest(@Path("id") @NonNull String id);

    @GET("requests/maintenances/{id}")
    MaintenanceRequest getMaintenanceRequest(@Path("id") @NonNull String id);

    /**
     * Sends a whole SearchInfoRequest as one query value, built from its converter string or
     * toString(). postGetMainInfo sends the same type as a JSON-style body instead.
     */
    @GET("searchinfo")
    SearchInfoResponse getMainInfo(@Query("searchInfo") @NonNull SearchInfoRequest searchInfo_);

    @GET("users/me/vehicles/{id}/workorders")
    WorkOrderResponse getServiceBookRecords(@Path("id") @NonNull String id);

    @DELETE("requests/maintenances/{id}")
    Void deleteCancelMaintenanceRequest(@Path("id") @NonNull String id);

    /**
     * Returns PaymentResponse, which is the only value the caller receives about the outcome of
     * the payment request.
     */
    @POST("charges/payments")
    PaymentResponse postPayForTaxOrFine(@Body @NonNull PaymentRequest objectIn);

    /**
     * POST to telematics/proofs without a device segment; the body carries the parameters, while
     * getProofOfOwnershipProcessInfo and postStartProofOfOwnershipProcedure add the device number
     * to the path.
     */
    @POST("telematics/proofs")
    Void postChangeUsersProofOfOwnershipState(@Body @NonNull ProofOfOwnershipUpdateParams objectIn);

    @DELETE("requests/insurances/{id}")
    Void deleteCancelInsuranceRequest(@Path("id") @NonNull String id);

    /**
     * The RequestType enum fills the path and both dates are required queries, while objectId is
     * omitted when null. postCreateDealerTimeslotForRequestType and
     * deleteDealerTimeslotForRequestType act on this same path.
     */
    @GET("dealers/{dealerId}/requests/{requestType}/timeslots")
    TimeSlotsByDateResponse getAvaliableDealerTimeslotsForRequestType(@Path("dealerId") @NonNull String dealerId, @Path("requestType") @NonNull RequestType requestType, @Query("dateStart") @NonNull ZonedDateTime dateStart, @Query("dateEnd") @NonNull ZonedDateTime dateEnd, @Query("objectId") @Nullable String objectId);

    @GET("accessories/brands")
    BrandResponse getAccessoryBrands();

    @GET("countries")
    CountryResponse getAllCountries(@Query("isDeleted") @Nullable Boolean isDeleted, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("telematics/proofs/{deviceNumber}")
    ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    /**
     * Same arguments as getAvaliableDealerTimeslotsForRequestType, but the path order is
     * timeslots/{requestType}/days, and the reply type is the shorter
     * TimeSlotsByDateShortResponse.
     */
    @GET("dealers/{dealerId}/timeslots/{requestType}/days")
    TimeSlotsByDateShortResponse getAvaliableDealerTimeslotsAvailabilityForRequestType(@Path("dealerId") @NonNull String dealerId, @Path("requestType") @NonNull RequestType requestType, @Query("dateStart") @NonNull ZonedDateTime dateStart, @Query("dateEnd") @NonNull ZonedDateTime dateEnd, @Query("objectId") @Nullable String objectId);

    /**
     * Reads a readiness sub-path for the device; postStartProofOfOwnershipProcedure posts to the
     * parent path.
     */
    @GET("telematics/proofs/{deviceNumber}/readiness")
    ProofOfOwnershipDeviceReadinessInfo getCheckDeviceStateForRunningProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String deviceNumber);

    @PUT("requests/services/{id}")
    Void putUpdateServiceRequest(@Body @NonNull TimeUpdateRequest objectIn, @Path("id") @NonNull String id);

    @GET("charges/taxes/{id}")
    TaxExtended getTaxById(@Path("id") @NonNull String id);

    @POST("telematics/proofs/{deviceNumber}")
    Void postStartProofOfOwnershipProcedure(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull ProofOfOwnershipStartRequest objectIn);

    /**
     * Takes a SpecialActionPushDelayRequest body for one special id; the server reply body is
     * discarded.
     */
    @POST("specials/{id}/pushes")
    Void postScheduleSpecialActionDelayedPush(@Path("id") @NonNull String id, @Body @NonNull SpecialActionPushDelayRequest objectIn);

    @GET("feed/providers")
    NewsProviderResponse getAvaliableProviders(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Width and height share one segment joined by a literal 'x'. For width 320 and height 240 the
     * segment becomes image/320x240. The ResponseBody is returned raw and is not streamed, so the
     * whole image is read into memory, and the caller should close it.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
    ResponseBody getPreviewMapImageForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId, @Path("width") @NonNull Integer width, @Path("height") @NonNull Integer height);

    @DELETE("requests/services/{id}")
    Void deleteCancelServiceRequest(@Path("id") @NonNull String id);

    /**
     * Both filters are optional, so with both null the request is plain vehicles/brands with no
     * query string.
     */
    @GET("vehicles/brands")
    BrandResponse getAllBrands(@Query("isDeleted") @Nullable Boolean isDeleted, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Overloaded by parameter count. The one-argument form reads a single Eula, while the
     * two-argument form lists EulasResponse for a national sales company.
     */
    @GET("eulas/{eulaId}")
    Eula getEulaInfo(@Path("eulaId") @NonNull String id);

    /**
     * onlyActual is marked non-null, but a null would just drop it from the query.
     */
    @GET("nationalsalescompanies/{nscId}/eulas")
    EulasResponse getEulaInfo(@Path("nscId") @NonNull String nscId, @Query("onlyActual") @NonNull Boolean onlyActual);

    @GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
    HistoryStatistics getStatisticsForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId);

    @GET("roadsideassistances")
    RoadAssistanceResponse getAllRoadSideAssistanceInfoByUser(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * The UserAddingRequest body selects the user, and deleteDisallowsUserAccessToTelematicsDevice
     * later removes that user by userId in the path.
     */
    @POST("telematics/devices/{deviceNumber}/users")
    Void postAllowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull UserAddingRequest objectIn);

    @POST("requests/roadsideassistances")
    Void postCreate3DPartyRoadSideAssistanceRequest(@Body @NonNull ThirdPartyRoadAssistanceRequest objectIn);

    /**
     * The dealer id selects the path, and the QuestionBase body carries the message content.
     */
    @POST("dealers/{id}/questions")
    Void postAddMessageToChat(@Path("id") @NonNull String id, @Body @NonNull QuestionBase objectIn);

    @DELETE("requests/lifestyles/{id}")
    Void deleteCancelLifestyleRequest(@Path("id") @NonNull String id);

    /**
     * Every query filter is optional and only non-null ones are emitted. For example, startPrice
     * 10000 and endPrice 20000 with nothing else gives
     * stock/{type}?startPrice=10000&endPrice=20000. modelIds and fields repeat once per element,
     * and paging uses offset and limit rather than skip and take.
     */
    @GET("stock/{type}")
    StockSearchResponse getSearchStockCars(@Path("type") @NonNull StockType type, @Query("engineTypeId") @Nullable String engineTypeId, @Query("regionId") @Nullable String regionId, @Query("dealerId") @Nullable String dealerId, @Query("brandId") @Nullable String brandId, @Query("modelIds") @Nullable List<String> modelIds, @Query("modifId") @Nullable String modifId, @Query("transId") @Nullable String transId, @Query("startYear") @Nullable Integer startYear, @Query("endYear") @Nullable Integer endYear, @Query("startPrice") @Nullable Integer startPrice, @Query("endPrice") @Nullable Integer endPrice, @Query("availability") @Nullable StockCarAvailability availability, @Query("startMileage") @Nullable Integer startMileage, @Query("endMileage") @Nullable Integer endMileage, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId, @Query("offset") @Nullable Integer offset, @Query("limit") @Nullable Integer limit, @Query("fields") @Nullable List<PagingResponseField> fields, @Query("sortType") @Nullable StockCarSortType sortType);

    @GET("dealernetworks/accounts")
    AccountResponse getAllBackOfficeAccounts(@Query("dealerId") @Nullable String dealerId);

    @DELETE("requests/testdrives/{id}")
    Void deleteCancelTestdriveRequest(@Path("id") @NonNull String id);

    /**
     * types is the only list marked non-null. Because Retrofit emits one pair per element, an
     * empty types list still produces no types parameter.
     */
    @GET("searchresults")
    CommonSearchItemResponse getSearchresults(@Query("providers") @Nullable List<String> providers, @Query("brands") @Nullable List<String> brands, @Query("services") @Nullable List<String> services, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip, @Query("text") @Nullable String text, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId, @Query("types") @NonNull List<CommonSearchItemType> types);

    @GET("requests/autoparts/{id}")
    AutoPartRequest getAutoPartRequest(@Path("id") @NonNull String id);

    @GET("stock/{type}/vehicles/{vehicleId}")
    StockVehicleFull getStockVehicle(@Path("type") @NonNull StockType type, @Path("vehicleId") @NonNull String vehicleId, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Passes a DealerSearchInfo object as one query value via its string form. postGetAllDealers
     * posts the same type as a body to the same path.
     */
    @GET("dealers/search")
    DealerSearchResponse getAllDealers(@Query("searchInfo") @Nullable DealerSearchInfo dealerSearchInfo_);

    @DELETE("telematics/devices/{deviceNumber}/users/{userId}")
    Void deleteDisallowsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Path("userId") @NonNull String userId);

    /**
     * Each DealerFields entry becomes its own fields= pair, narrowing which parts of DealerFull
     * are requested; null sends no fields parameter.
     */
    @GET("dealers/{id}")
    DealerFull getDealer(@Path("id") @NonNull String id, @Query("fields") @Nullable List<DealerFields> fields);

    /**
     * inn is a Long and is written in decimal through toString(); page and count are required but
     * would be dropped if null.
     */
    @GET("charges/taxes")
    TaxSearchResponse getSearchTaxesByInnNumber(@Query("inn") @NonNull Long inn, @Query("searchType") @NonNull ChargeSearchType searchType, @Query("page") @NonNull Integer page, @Query("count") @NonNull Integer count);

    @GET("users/telematics/vehicles/{deviceNumber}")
    DeviceUsersResponse getDeviceInformation(@Path("deviceNumber") @NonNull String deviceNumber);

    @GET("dealers/{id}/roadsideassistances")
    RoadAssistanceResponse getRoadAssistanceInfoForOneDealer(@Path("id") @NonNull String id);

    /**
     * The id fills a path segment while the filters go into the query; this reuses the
     * searchresults prefix of getSearchresults.
     */
    @GET("searchresults/{id}/similars")
    CommonSearchItemResponse getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(@Path("id") @NonNull String id, @Query("providers") @Nullable List<String> providers, @Query("text") @Nullable String text, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * employeeType is an enum query parameter written with its string form.
     */
    @GET("dealers/{dealerId}/employees")
    EmployeeResponse getAllEmployee(@Path("dealerId") @NonNull String dealerId, @Query("employeeType") @NonNull EmployeeType employeeType);

    @GET("membership/features")
    FeatureList getListFeatures();

    /**
     * Both placeholders sit in one segment joined by a literal hyphen. Each RemotoZonedDateTime is
     * converted to a string separately, through the registered converter or toString(), and
     * percent-encoded, so the segment reads start-end.
     */
    @GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
    DailyStatistics getDailyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Path("startDate") @NonNull RemotoZonedDateTime startDate, @Path("endDate") @NonNull RemotoZonedDateTime endDate);

    /**
     * brandId is required here, unlike the other stock search filters, and modelIds repeats per
     * element.
     */
    @GET("stock/{type}/form")
    StockSearchForm getDropDownCollectionsForStockSearch(@Path("type") @NonNull StockType type, @Query("brandId") @NonNull String brandId, @Query("modelIds") @Nullable List<String> modelIds, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("dealers/services")
    DealerServiceResponse getAllDealerServiceForDealerNetwork(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * take and skip are primitives and therefore always sent, while the two dates are omitted when
     * null. The date parameters go out under the names dateFrom and dateto exactly as spelled.
     */
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
    ServiceHistoryResponse getServiceHistoryList(@Path("vehicleId") @NonNull String vehicleId, @Query("take") @NonNull int take, @Query("skip") int skip, @Query("dateFrom") ZonedDateTime dateFrom, @Query("dateto") ZonedDateTime dateTo);

    /**
     * All three filters are optional. The inn Long is written in decimal, and the Java name
     * driverLicence is sent under the query name driverLicense.
     */
    @GET("charges/paymentProfiles")
    PaymentProfileResponse getAllUsersPaymentProfile(@Query("driverLicense") @Nullable String driverLicence, @Query("regCertNumber") @Nullable String regCertNumber, @Query("inn") @Nullable Long inn);

    @GET("charges/fines/{id}")
    FineExtended getFineById(@Path("id") @NonNull String id);

    /**
     * Takes the userId explicitly; postSetDealerAsFavorite does the same for users/me with only a
     * dealerId.
     */
    @POST("users/{userId}/dealers/{dealerId}/favorite")
    Void postSetDealerAsFavoriteForAParticularUser(@Path("userId") @NonNull String userId, @Path("dealerId") @NonNull String dealerId);

    @GET("dealers/{id}/departments")
    DepartmentFullResponse getAllDepartmentsWithEmployees(@Path("id") @NonNull String id);

    /**
     * PUT with subscriptionId as a query and the vehicle in the body. deleteCatalogVehicle removes
     * by sourceId and subscriptionId on the same path.
     */
    @PUT("catalog/vehicles")
    Void putCreateOrUpdateCatalogVehicle(@Query("subscriptionId") @NonNull String subscriptionid, @Body @NonNull CatalogVehicleRequest objectIn);

    @PUT("requests/testdrives/{id}")
    Void putUpdateTestdriveRequest(@Body @NonNull TimeUpdateRequest objectIn, @Path("id") @NonNull String id);

    /**
     * POST is used for a search here, with the criteria in a DealerNetworkSearchInfo body rather
     * than in the URL.
     */
    @POST("dealernetworks/search")
    DealerNetworkResponse postGetAllDealerNetworks(@Body @NonNull DealerNetworkSearchInfo dealerNetworkSearch);

    @POST("dealers/search")
    DealerSearchResponse postGetAllDealers(@Body @NonNull DealerSearchInfo dealerSearchInfo_);

    /**
     * take is the one required query. The string bounds from and till and the date bounds dateFrom
     * and dateTill are each omitted when null, and category repeats per HistoryItemCategory.
     */
    @GET("telematics/devices/{deviceNumber}/feed/aggregate")
    DeviceHistory getTelematicsDeviceHistoryItems(@Path("deviceNumber") @NonNull String deviceNumber, @Query("from") @Nullable String from, @Query("till") @Nullable String till, @Query("take") @NonNull Integer take, @Query("dateFrom") @Nullable ZonedDateTime dateFrom, @Query("dateTill") @Nullable ZonedDateTime dateTill, @Query("category") @Nullable List<HistoryItemCategory> category);

    @GET("insurance/types")
    InsuranceTypeResponse getAllAvaliableTypes(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("telematics/devices/{deviceNumber}/payment")
    DevicePaymentInfo getTelematicsDevicePaymentInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    /**
     * Identifies fines by driver licence, registration certificate or vehicle id, any of which may
     * be null and then omitted, while paging and searchType are always expected.
     */
    @GET("charges/fines")
    FineSearchResult getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(@Query("driverLicense") @Nullable String driverLicence, @Query("regCertNumber") @Nullable String regCertNumber, @Query("vehicleId") @Nullable String vehicleId, @Query("page") @NonNull Integer page, @Query("count") @NonNull Integer count, @Query("searchType") @NonNull ChargeSearchType searchType);

    @GET("vehicles/models/{id}")
    Model getModelById(@Path("id") @NonNull String id, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * PUT to the device resource itself; only the body's fields define what changes.
     */
    @PUT("telematics/devices/{deviceNumber}")
    Void putUpdateTelematicsDeviceInfo_OnlyMileageNow_(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull DeviceUpdateInfo objectIn);

    /**
     * Three optional filters; with all null the request is just nationalsalescompanies.
     */
    @GET("nationalsalescompanies")
    NationalSalesCompanyResponse getNationalSalesCompanies(@Query("isDeleted") @Nullable Boolean isDeleted, @Query("officeId") @Nullable String officeId, @Query("officeSlug") @Nullable String officeSlug);

    @GET("news/{id}")
    News getNews(@Path("id") @NonNull String id);

    @GET("dealers/questions/threads")
    QuestionThreadResponse getAllDialogsthreads();

    /**
     * subscriptionId is a required query and the TimeSlotItem body holds the slot; this is the
     * POST counterpart on the timeslot path read by getAvaliableDealerTimeslotsForRequestType.
     */
    @POST("dealers/{dealerId}/requests/{requestType}/timeslots")
    Void postCreateDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId, @Path("requestType") @NonNull RequestType requestType, @Query("subscriptionId") @NonNull String subscriptionId, @Body @NonNull TimeSlotItem objectIn);

    /**
     * The path keeps its trailing '/', so the URL reads telematics/v1/preliminary/?deviceHash=...,
     * with any of the three filters left out when null.
     */
    @GET("telematics/v1/preliminary/")
    DevicePreliminaryFull getVinAndStatusByDeviceHash(@Query("deviceHash") @Nullable String deviceHash, @Query("vin") @Nullable String vin, @Query("vehicleId") @Nullable String vehicleId);

    /**
     * Looks up by subscription and ICCID in the path, and returns the same DevicePreliminaryFull
     * type as the query-based lookup.
     */
    @GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
    DevicePreliminaryFull getVinAndStatusByIccidAndSubscriptionid(@Path("subscriptionId") @NonNull String subscriptionid, @Path("iccid") @NonNull String iccid);

    /**
     * One RemotoZonedDateTime fills the date segment via its converter string or toString().
     */
    @GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
    HourlyStatistics getHourlyStatisticsForTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Path("date") @NonNull RemotoZonedDateTime date);

    /**
     * PUT to users/pin exchanges a PinAuthRequest for PinAuthResponseSuccess; the refresh-token
     * and OTP exchanges follow the same PUT pattern on users/token and users/otp.
     */
    @PUT("users/pin")
    PinAuthResponseSuccess putAuthenticateUserByPinCode(@Body @NonNull PinAuthRequest objectIn);

    /**
     * userId travels as a query here, not in the path. deleteReleaseBanForUser also takes it as a
     * query, next to a stage segment.
     */
    @GET("telematics/locks")
    LockResponse getUserLockInfo(@Query("userId") @NonNull String userId);

    @PATCH("dealers/{id}")
    Void patchUpdateDealer(@Path("id") @NonNull String id, @Body @NonNull DealerUpdateInfo objectIn);

    /**
     * Create methods for requests return CreateRequestResponse. Each type has a matching getter
     * and cancel method that act by id under the same requests/ collection.
     */
    @POST("requests/calls")
    CreateRequestResponse postCreateCallRequest(@Body @NonNull CallCreateRequest objectIn);

    @PUT("users/token")
    RefreshTokenAuthResponseSuccess putAuthenticateUserByRefreshTokenCode(@Body @NonNull RefreshTokenAuthRequest objectIn);

    @PUT("telematics/devices/{deviceNumber}/turbomode")
    Void putAllowsToControlDevicesTurboMode(@Path("deviceNumber") @NonNull String deviceNumber);

    @GET("users/me/consents")
    ExplicitConsentResponse getAllExplicitConsents();

    /**
     * Continues activation on the unversioned telematics/activation path, while
     * postStartTelematicsActivation starts it under telematics/v1/activation; both return
     * ActivationInfo.
     */
    @POST("telematics/activation/{deviceNumber}/continue")
    ActivationInfo postContinuesTelematicsActivationProcess(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull ActivationContinueRequest objectIn);

    @PATCH("users/me/consents")
    Void patchSetExplicitConsents(@Body @NonNull ExplicitConsentRequest objectIn);

    /**
     * The Java name brandId fills the {id} placeholder; the national sales company filter is
     * optional.
     */
    @GET("vehicles/brands/{id}/enginetypes")
    EngineTypeResponse getAllEngineTypeByBrand(@Path("id") @NonNull String brandId, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @POST("requests/testdrives")
    CreateRequestResponse postCreateTestdriveRequest(@Body @NonNull TestDriveCreateRequest objectIn);

    /**
     * The CatalogType enum selects the catalog segment ahead of the vehicle id.
     */
    @GET("catalog/{type}/vehicles/{vehicleId}")
    CatalogVehicleFull getVehicleInfo(@Path("type") @NonNull CatalogType type, @Path("vehicleId") @NonNull String vehicleId);

    /**
     * The Java list brandIds is sent under the query name brands, with one pair per id.
     */
    @GET("vehicles/models")
    ModelResponse getAllModels(@Query("isDeleted") @Nullable Boolean isDeleted, @Query("modelName") @Nullable String modelName, @Query("brands") @Nullable List<String> brandIds, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * All six filters are optional; text, take and skip combine into one query string only when
     * set.
     */
    @GET("cities")
    CityResponse getAllCities(@Query("isDeleted") @Nullable Boolean isDeleted, @Query("countryId") @Nullable String countryId, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip, @Query("text") @Nullable String text);

    /**
     * pushed and availableForCallback are optional booleans and are omitted when null.
     */
    @GET("dealers/specials/{id}")
    SpecialDeal getSpecialOffer_Action_(@Path("id") @NonNull String id, @Query("pushed") @Nullable Boolean pushed, @Query("availableForCallback") @Nullable Boolean availableForCallback);

    /**
     * actionType repeats per HistoryActionType. The from cursor and take are optional, so with all
     * null the request lists events without a query string.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
    HistoryItemEvents getTelematicsDeviceEventsForTheTopLevelHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId, @Query("actionType") @Nullable List<HistoryActionType> actionType, @Query("from") @Nullable String from, @Query("take") @Nullable Integer take);

    @GET("catalog/{type}/brands/{brandId}/vehicles")
    CatalogVehicleResponse getAllCatalogsSpecifiedTypeForBrand(@Path("type") @NonNull CatalogType type, @Path("brandId") @NonNull String brandId, @Query("dealerId") @Nullable String dealerId);

    /**
     * Both ids are path segments; no body is sent.
     */
    @DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
    Void deleteUser(@Path("subscriptionId") @NonNull String subscriptionId, @Path("userId") @NonNull String userId);

    @GET("accessories/{id}")
    AccessoryFull getOneAccessoryInfo(@Path("id") @NonNull String id);

    /**
     * Path begins with v1/stock, separate from the stock/{type} family, and is the only stock call
     * without a type segment.
     */
    @GET("v1/stock")
    StockStatisticsResponse getStockStatistics(@Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @POST("users/me/feedbacks")
    Void postAddFeedbackMessageForDealerNetwork(@Body @NonNull Feedback objectIn);

    /**
     * availableForCallback is optional; null omits it, and then no filter is sent.
     */
    @GET("dealers/{id}/specials")
    SpecialOffersResponse getAllSpecialOffers_Actions_ByDealer(@Path("id") @NonNull String id, @Query("availableForCallback") @Nullable Boolean availableForCallback);

    @GET("employees/{id}/ratings")
    EmployeeRatingResponse getRatingsForEmployee(@Path("id") @NonNull String id);

    @GET("requests/lifestyles/{id}")
    LifestyleRequest getLifestyleRequest(@Path("id") @NonNull String id);

    @GET("requests/testdrives/{id}")
    TestDriveRequest getTestdriveRequest(@Path("id") @NonNull String id);

    @GET("vehicles/brands/{id}/transmissiontypes")
    TransmissionTypeResponse getAllTransmissionTypeByBrand(@Path("id") @NonNull String brandId, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("users/me/requests")
    RequestCollectionResponse getAllUserRequests();

    /**
     * GET on telematics/configuration without v1, while postStartConfigurationProcess posts under
     * telematics/v1/configuration.
     */
    @GET("telematics/configuration/{deviceNumber}")
    DeviceConfigurationInfo getTrackConfigurationProcess(@Path("deviceNumber") @NonNull String deviceNumber);

    @PUT("charges/paymentProfiles/{id}")
    Void putUpdatePaymentProfile(@Path("id") @NonNull String id, @Body @NonNull PaymentProfileUpdate objectIn);

    /**
     * dealerId is a required query value on a users/me path.
     */
    @GET("users/me/questions")
    QuestionResponse getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(@Query("dealerId") @NonNull String dealerId);

    /**
     * Takes a prebuilt OkHttp RequestBody, which Retrofit sends unchanged, so the caller picks the
     * media type and content. patchProfileInfoAndLastmodifiedHeader sends a typed
     * UserUpdateByIdInfo instead.
     */
    @PUT("users/me")
    Void putProfileInfoAndLastmodifiedHeader(@Body @NonNull RequestBody profileInfo_);

    /**
     * PUT with no body and no parameters; Retrofit supplies an empty request body.
     */
    @PUT("users/me/online")
    Void putActivationOrProlongationOfTurboMode();

    /**
     * subscriptions repeats per element; with every filter null the request is plain offices.
     */
    @GET("offices")
    OfficeResponse getAllOfficesInInstance(@Query("subscriptions") @Nullable List<String> subscriptions, @Query("searchQuery") @Nullable String searchQuery, @Query("isDeleted") @Nullable Boolean isDeleted, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip);

    /**
     * Uses PUT rather than DELETE, with a RequestErase body describing what to remove.
     */
    @PUT("users/me/requests/erase")
    Void putErase_Delete_Requests(@Body @NonNull RequestErase objectIn);

    /**
     * modelId is the required query and the national sales company is optional.
     */
    @GET("maintenance/grids")
    MaintenanceGrid getMaintenanceGrid(@Query("modelId") @NonNull String modelid, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Reads one history item. The statistics, path, events and image sub-paths extend this same
     * device-and-refId path.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}")
    HistoryItem getTelematicsDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId);

    @GET("telematics/availability")
    VerifyAvailabilityResponse getVerifiesIfServiceIsAlive();

    /**
     * POST with a SessionStartRequest body that returns SessionStartResponse; reports are later
     * read through the health/reports paths.
     */
    @POST("telematics/devices/{deviceNumber}/health/check")
    SessionStartResponse postStartsVehicleHealthCheckProcedure(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull SessionStartRequest objectIn);

    /**
     * GET and PATCH on users/me/settings use SettingResponse and SettingRequest, so read and write
     * use different models.
     */
    @GET("users/me/settings")
    SettingResponse getFacadeMethodForUserSettingsGetSettings();

    @GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
    HistoryPath getGeoPathForDeviceHistoryItem(@Path("deviceNumber") @NonNull String deviceNumber, @Path("refId") @NonNull String refId);

    @PATCH("users/me/settings")
    Void patchFacadeMethodForUserSettingsPatchSettings(@Body @NonNull SettingRequest objectIn);

    /**
     * PUT with an OtpAuthRequest that returns OtpAuthResponseSuccess; the same PUT exchange
     * pattern is used for PIN and refresh-token authentication.
     */
    @PUT("users/otp")
    OtpAuthResponseSuccess putCheckOtp(@Body @NonNull OtpAuthRequest objectIn);

    /**
     * Null mindate or maxdate is omitted from the query. With both null the URL carries no date
     * bounds at all.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports")
    ReportListResponse getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(@Path("deviceNumber") @NonNull String deviceNumber, @Query("minDate") @Nullable RemotoZonedDateTime mindate, @Query("maxDate") @Nullable RemotoZonedDateTime maxdate);

    /**
     * select repeats per element. feedTill, feedTake and statisticsFrom are each omitted when
     * null, so the smallest call sends only the device number.
     */
    @GET("telematics/devices/{deviceNumber}")
    DeviceInfo getTelematicsDeviceInfo(@Path("deviceNumber") @NonNull String deviceNumber, @Query("select") @Nullable List<String> select, @Query("feedTill") @Nullable String feedTill, @Query("feedTake") @Nullable Integer feedTake, @Query("statisticsFrom") @Nullable RemotoZonedDateTime statisticsFrom);

    @GET("users/me/personaloffers")
    PersonalOffersResponse getAllPersonalDeals();

    @Multipart
    @POST("app/images")
    UploadImageResponse postUploadImage(@Part MultipartBody.Part multipartBody);

    @POST("requests/autoparts")
    CreateRequestResponse postCreateAutopartRequest(@Body @NonNull AutoPartCreateRequest objectIn);

    /**
     * The Java name employee_id fills the {id} placeholder.
     */
    @GET("employees/{id}/requests")
    ContactEmployeeResponse getAllContactRequestsForEmployee(@Path("id") @NonNull String employee_id);

    /**
     * pushed is optional and omitted when null.
     */
    @GET("users/me/personaloffers/{id}")
    PersonalDeal getPersonalDeal(@Path("id") @NonNull String id, @Query("pushed") @Nullable Boolean pushed);

    @GET("requests/services/{id}")
    ServiceRequest getServiceRequest(@Path("id") @NonNull String id);

    /**
     * Reads a User by id. getProfileInfoAndLastmodifiedHeader without arguments reads users/me,
     * and the Void return of the HEAD variant exposes no headers.
     */
    @GET("users/{userId}")
    User getProfileInfoAndLastmodifiedHeader(@Path("userId") @NonNull String userId);

    /**
     * pinOperationTicket is optional and omitted when null, so the DELETE can go out without any
     * query.
     */
    @DELETE("users/me")
    Void deleteUserHimself(@Query("pinOperationTicket") @Nullable String pinOperationTicket);

    @DELETE("personal/users/me/photo")
    Void deleteUsersPhoto();

    @POST("requests/lifestyles")
    CreateRequestResponse postCreateLifestyleRequest(@Body @NonNull LifestyleCreateRequest objectIn);

    /**
     * POST body carries the filters, while select is a repeated query alongside it; Retrofit
     * allows both in one call.
     */
    @POST("telematics/devices/search")
    DeviceSearchResponse postGetDevicesShortInfoByFilters(@Body @NonNull DeviceSearchInfo objectIn, @Query("select") @Nullable List<String> select);

    /**
     * Read is under telematics/v1, but patchDeviceSettings writes to the unversioned
     * telematics/devices path; both use DeviceSettings.
     */
    @GET("telematics/v1/devices/{deviceNumber}/settings")
    DeviceSettings getTelematicsDeviceSettings(@Path("deviceNumber") @NonNull String deviceNumber);

    @GET("telematics/devices/{deviceNumber}/firmware")
    DeviceFirmwareInfo getTelematicsDeviceFirmwareInfo(@Path("deviceNumber") @NonNull String deviceNumber);

    /**
     * Starts configuration with a DeviceConfigurationRequestV2 body; progress is read through
     * getTrackConfigurationProcess.
     */
    @POST("telematics/v1/configuration/{deviceNumber}")
    Void postStartConfigurationProcess(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull DeviceConfigurationRequestV2 objectIn);

    /**
     * Every filter is optional. status repeats per PaymentStatus, and the three ZonedDateTime
     * bounds use their converter string or toString().
     */
    @GET("membership/payments")
    PaymentList getListPayments(@Query("vehicleId") @Nullable String vehicleId, @Query("status") @Nullable List<PaymentStatus> status, @Query("from") @Nullable ZonedDateTime from, @Query("till") @Nullable ZonedDateTime till, @Query("skipTill") @Nullable ZonedDateTime skipTill, @Query("take") @Nullable Integer take);

    /**
     * Returns DeviceCommandInfo, whose command id can be passed to getCommandInformation on this
     * path.
     */
    @POST("telematics/devices/{deviceNumber}/commands")
    DeviceCommandInfo postSendCommandToDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull DeviceCommand objectIn);

    /**
     * Sends a DeviceSettings body and gets a DeviceSettings body back, so the reply comes back in
     * the same model type as the input.
     */
    @PATCH("telematics/devices/{deviceNumber}/settings")
    DeviceSettings patchDeviceSettings(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull DeviceSettings objectIn);

    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
    Report getHealthReportById(@Path("deviceNumber") @NonNull String deviceNumber, @Path("reportId") @NonNull String reportId);

    @POST("users/me/dealers/{dealerId}/favorite")
    Void postSetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    /**
     * ids is required. Each id becomes its own ids= pair, and an empty list sends no ids
     * parameter.
     */
    @GET("users/locale")
    UserLocaleResponse getUsersLocaleInformation(@Query("ids") @NonNull List<String> ids);

    @GET("users/me/requests/{id}/histories")
    RequestStatusResponse getRequestStatuses_ForAnyTypeRequest_(@Path("id") @NonNull String id);

    /**
     * DELETE on the same users/me/dealers/{dealerId}/favorite path that postSetDealerAsFavorite
     * posts to.
     */
    @DELETE("users/me/dealers/{dealerId}/favorite")
    Void deleteUnsetDealerAsFavorite(@Path("dealerId") @NonNull String dealerId);

    /**
     * All nine filters are optional and emitted only when non-null; startPrice and endPrice bound
     * the price.
     */
    @GET("accessories")
    AccessorySearchResponse getSearchAccessory(@Query("regionId") @Nullable String regionId, @Query("dealerId") @Nullable String dealerId, @Query("brandId") @Nullable String brandId, @Query("categoryId") @Nullable String categoryId, @Query("name") @Nullable String name, @Query("startPrice") @Nullable Integer startPrice, @Query("endPrice") @Nullable Integer endPrice, @Query("availability") @Nullable Boolean availability, @Query("modelId") @Nullable String modelId);

    @DELETE("catalog/vehicles")
    Void deleteCatalogVehicle(@Query("sourceId") @NonNull String sourceId, @Query("subscriptionId") @NonNull String subscriptionId);

    /**
     * The DELETE carries its selection in the query (subscription, both dates and an optional
     * objectId) because it sends no body.
     */
    @DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
    Void deleteDealerTimeslotForRequestType(@Path("dealerId") @NonNull String dealerId, @Path("requestType") @NonNull RequestType requestType, @Query("subscriptionId") @NonNull String subscriptionId, @Query("dateStart") @NonNull ZonedDateTime dateStart, @Query("dateEnd") @NonNull ZonedDateTime dateEnd, @Query("objectId") @Nullable String objectId);

    /**
     * The CarConnectionStage enum fills the path segment, and userId goes in the query.
     */
    @DELETE("telematics/locks/{stage}")
    Void deleteReleaseBanForUser(@Path("stage") @NonNull CarConnectionStage stage, @Query("userId") @NonNull String userId);

    @DELETE("users/{userId}")
    Void deleteUserById(@Path("userId") @NonNull String userId);

    /**
     * take, skip and timestamp are all optional; the ZonedDateTime is written through its
     * converter string or toString().
     */
    @GET("news/{id}/comments")
    ListCommentResponse getAllCommentsForNews(@Path("id") @NonNull String id, @Query("take") @Nullable Integer take, @Query("skip") @Nullable Integer skip, @Query("timestamp") @Nullable ZonedDateTime timestamp);

    /**
     * The Java name brandId fills {id}; both filters are optional.
     */
    @GET("vehicles/brands/{id}/models")
    ModelResponse getAllModelsByBrand(@Path("id") @NonNull String brandId, @Query("isDeleted") @Nullable Boolean isDeleted, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    @GET("users/me/vehicles/{id}/requests")
    RequestCollectionResponse getAllUserRequestsForHisVehicle(@Path("id") @NonNull String id);

    /**
     * The CatalogType enum selects the path, and dealerId is an optional filter.
     */
    @GET("catalog/{type}/brands")
    BrandResponse getBrandsForSpecifiedTypeCatalogVehicle(@Path("type") @NonNull CatalogType type, @Query("dealerId") @Nullable String dealerId);

    /**
     * Takes only the stage; unlike getUserLockInfo no userId is sent.
     */
    @GET("telematics/locks/{stage}")
    LockInfo getCheckIfUserIsBanned(@Path("stage") @NonNull CarConnectionStage stage);

    /**
     * Void return discards any body, so only the completion of the exchange reaches the caller.
     */
    @GET("availability/ping")
    Void getCheckServerAvailability();

    @GET("requests/employees/{id}")
    ContactEmployeeRequest getContactEmployeeRequest(@Path("id") @NonNull String id);

    @GET("requests/credits/{id}")
    CreditRequest getCreditRequest(@Path("id") @NonNull String id);

    /**
     * Both ids are path segments. The reply is converted into Ownership for that device and user
     * pair.
     */
    @GET("telematics/devices/{deviceNumber}/users/{userId}")
    Ownership getDetectsUserAccessToTelematicsDevice(@Path("deviceNumber") @NonNull String deviceNumber, @Path("userId") @NonNull String userId);

    /**
     * Mirrors the accessory search filters, but adds updatedField, an AccessoryUpdateField enum
     * sent by its string form, and uses modelName instead of modelId.
     */
    @GET("accessories/form")
    AccessorySearchForm getDropDownCollectionsForAccessorySearch(@Query("regionId") @Nullable String regionId, @Query("dealerId") @Nullable String dealerId, @Query("brandId") @Nullable String brandId, @Query("categoryId") @Nullable String categoryId, @Query("modelName") @Nullable String modelName, @Query("startPrice") @Nullable Integer startPrice, @Query("endPrice") @Nullable Integer endPrice, @Query("availability") @Nullable Boolean availability, @Query("updatedField") @Nullable AccessoryUpdateField updatedField);

    /**
     * A null token is omitted from the query, so the first request sends only take; later requests
     * pass back a token.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/portioned")
    ReportListResponse getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(@Path("deviceNumber") @NonNull String deviceNumber, @Query("token") @Nullable String token, @Query("take") @NonNull Integer take);

    /**
     * Overloaded by parameter count. One argument reads a single PrivacyPolicy, and two arguments
     * list them for a national sales company.
     */
    @GET("privacyPolicy/{privacyPolicyId}")
    PrivacyPolicy getPrivacyPolicyInfo(@Path("privacyPolicyId") @NonNull String id);

    @GET("nationalsalescompanies/{nscId}/privacypolicy")
    PrivacyPolicyResponse getPrivacyPolicyInfo(@Path("nscId") @NonNull String nscId, @Query("onlyActual") @NonNull Boolean onlyActual);

    /**
     * No-argument overload that reads users/me; the userId variant reads users/{userId}.
     */
    @GET("users/me")
    User getProfileInfoAndLastmodifiedHeader();

    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
    ServiceHistoryItem getServiceHistoryItem(@Path("vehicleId") @NonNull String vehicleId, @Path("itemId") @NonNull String itemId);

    @GET("stock/{type}/brands")
    BrandResponse getStockBrands(@Path("type") @NonNull StockType type, @Query("nationalSalesCompanyId") @Nullable String nationalSalesCompanyId);

    /**
     * Retrofit requires HEAD methods to declare Void because a HEAD response has no body. This
     * return type also hides status and headers from the caller.
     */
    @HEAD("users/me")
    Void headPoolThisRequestToDetermineIfTheProfileWasChanged_I();

    /**
     * PATCH with a UserUpdateByIdInfo body to an explicit userId. deleteUserById removes the same
     * users/{userId} resource.
     */
    @PATCH("users/{userId}")
    Void patchProfileInfoAndLastmodifiedHeader(@Path("userId") @NonNull String userId, @Body @NonNull UserUpdateByIdInfo objectIn);

    /**
     * Completes activation on the unversioned activation path with an ActivationCompleteRequest;
     * unlike start and continue it returns nothing.
     */
    @POST("telematics/activation/{deviceNumber}/complete")
    Void postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull ActivationCompleteRequest objectIn);

    /**
     * POST to the collection with the same TelematicInfoUpdate body that
     * putAddTelematic_Remoto_ToExistVehicle sends with an id; this one returns CreateResponse.
     */
    @POST("users/me/telematics/vehicles")
    CreateResponse postAddCompletlyNewVehicleWithTelematic(@Body @NonNull TelematicInfoUpdate objectIn);

    /**
     * Overloaded by body type. A UserChangePhoneRequest goes to changeRequest and returns
     * OtpTokenResponse, while a UserChangePhoneConfirmationRequest goes to changeConfirmation.
     */
    @POST("users/me/phone/changeRequest")
    OtpTokenResponse postChangePhoneRequest(@Body @NonNull UserChangePhoneRequest objectIn);

    /**
     * Java picks this overload from the argument's static type; it posts to changeConfirmation and
     * discards the response body.
     */
    @POST("users/me/phone/changeConfirmation")
    Void postChangePhoneRequest(@Body @NonNull UserChangePhoneConfirmationRequest objectIn);

    @POST("requests/employees")
    CreateRequestResponse postCreateContactEmployeeRequest(@Body @NonNull ContactEmployeeCreateRequest objectIn);

    @POST("requests/credits")
    CreateRequestResponse postCreateCreditRequest(@Body @NonNull CreditCreateRequest objectIn);

    /**
     * Returns CreateResponse; patchUpdateDealer later changes the dealer by id with PATCH.
     */
    @POST("dealers")
    CreateResponse postCreateDealer(@Body @NonNull DealerCreateInfo objectIn);

    @POST("requests/insurances")
    CreateRequestResponse postCreateInsuranceRequest(@Body @NonNull InsuranceCreateRequest objectIn);

    @POST("requests/maintenances")
    CreateRequestResponse postCreateMaintenanceRequest(@Body @NonNull MaintenanceCreateRequest objectIn);

    /**
     * Returns CreateResponse, and putUpdatePaymentProfile later updates the profile by id with a
     * different PaymentProfileUpdate body.
     */
    @POST("charges/paymentProfiles")
    CreateResponse postCreateNewPaymentProfile(@Body @NonNull PaymentProfileWithMetadata objectIn);

    @POST("personaloffers")
    CreateRequestResponse postCreatePersonalDeals(@Body @NonNull PersonalDealCreate objectIn);

    @POST("requests/services")
    CreateRequestResponse postCreateServiceRequest(@Body @NonNull ServiceCreateRequest objectIn);

    /**
     * Overloaded by body type. UserCreationRequest posts to users and returns OtpTokenResponse,
     * while UserCreationPreliminaryRequest posts to users/preliminary.
     */
    @POST("users")
    OtpTokenResponse postCreateUser(@Body @NonNull UserCreationRequest objectIn);

    /**
     * Chosen when the argument's static type is UserCreationPreliminaryRequest; the reply is
     * UserCreationPreliminaryResponse.
     */
    @POST("users/preliminary")
    UserCreationPreliminaryResponse postCreateUser(@Body @NonNull UserCreationPreliminaryRequest objectIn);

    /**
     * Same SearchInfoRequest type as getMainInfo, but sent as a converted body with POST instead
     * of as one query string.
     */
    @POST("searchinfo")
    SearchInfoResponse postGetMainInfo(@Body @NonNull SearchInfoRequest searchInfo_);

    /**
     * Starts activation under telematics/v1; the continue and complete calls use the unversioned
     * telematics/activation path with the same device number.
     */
    @POST("telematics/v1/activation/{deviceNumber}")
    ActivationInfo postStartTelematicsActivation(@Path("deviceNumber") @NonNull String deviceNumber, @Body @NonNull ActivationTelematicRequest objectIn);

    /**
     * The Java parameter order differs from the path order; Retrofit fills {requestType} and
     * {requestId} by name. For example, TestDrive-type r7 would yield requests/<enum
     * string>/r7/state.
     */
    @PUT("requests/{requestType}/{requestId}/state")
    Void putAcceptOrDeclineRequestByDealer(@Path("requestId") @NonNull String requestId, @Path("requestType") @NonNull RequestType requestType, @Query("subscriptionId") @NonNull String subscriptionId, @Body @NonNull ChangeRequestStateRequest objectIn);

    /**
     * Each map entry becomes one part named by its key, with the RequestBody supplying content and
     * media type. Retrofit throws IllegalArgumentException for a null map, a null key or a null
     * value.
     */
    @Multipart
    @PUT("personal/users/me/photo")
    UploadUserPhotoResult putUploadUsersPhoto(@PartMap @NonNull Map<String, RequestBody> parts);
}
