/*
 * Loads and holds the data behind the help-and-support screens and acts on their clicks.
 * Construction starts load, which runs three requests together: app settings (support phone,
 * working days, FAQ link, feedback email), EULAs, and the national sales company's privacy policy
 * plus, for registered users only, their accepted policies. Results land in fields and in boolean
 * values that the fragments observe. Meanwhile dataState moves from LOADING to READY, or to ERROR
 * if any request fails. The click handlers read those fields, so they depend on load having
 * succeeded.
 */
package com.ralvadex.dm.lib.features.helpandsupport.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicyShort;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.model.ext.WorkingDayExt;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZoneOffset;

public class HelpAndSupportViewModel extends BaseSettingViewModel {
	/**
	 * All four flags start false, so the entries stay hidden and the support icon stays unbranded
	 * until loading sets them.
	 */
	private final ReadWriteValue<Boolean> isPrivatePolicyAvailable = new ReadWriteValue<>(false);
	private final ReadWriteValue<Boolean> isCustomerSupportAvailable = new ReadWriteValue<>(false);
	private final ReadWriteValue<Boolean> isCustomerSupportActive = new ReadWriteValue<>(false);
	private final ReadWriteValue<Boolean> isFaqAvailable = new ReadWriteValue<>(false);

	private final MainRouter router;
	private final ApplicationRepositoryRx appRepository;
	private final GDPRRepositoryRx gdprRepository;

	/**
	 * Holds whichever element type the chosen EULA request returns; the registered-user call and
	 * the by-company call differ, so onEULAClick branches on the type of the first element.
	 */
	private List<Object> eulas;
	private String faqLink;
	private String feedbackEmail;
	/**
	 * Accepted policies, filled only for registered users; onPrivacyPolicyClick prefers these over
	 * privacyPolicy.
	 */
	private List<AcceptedPrivacyPolicy> privacyPolicies;
	private PrivacyPolicyShort privacyPolicy;
	/**
	 * A BehaviorSubject keeps the latest event, so a subscriber that arrives after loading still
	 * receives the schedule.
	 */
	private BehaviorSubject<CustomerSupportEvent> customerSupportEventSubject = BehaviorSubject.create();

	private SupportSettings supportSettings;
	private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
	private final NscIdProvider nscIdProvider;
	private final AccessManager accessManager;

	@Inject
	public HelpAndSupportViewModel(BaseActivity baseActivity,
	                               AccessManager accessManager,
	                               MainRouter router,
	                               ApplicationRepositoryRx appRepository,
	                               GDPRRepositoryRx gdprRepository,
	                               VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
	                               NscIdProvider nscIdProvider) {
		super(baseActivity, accessManager);
		this.accessManager = accessManager;
		this.router = router;
		this.appRepository = appRepository;
		this.gdprRepository = gdprRepository;
		this.vanillaDictionariesRepository = vanillaDictionariesRepository;
		this.nscIdProvider = nscIdProvider;

		// Loading begins as soon as the view model is injected; retry repeats it.
		load();
	}

	protected void load() {
		// mergeArray subscribes to all three sources at once and completes only when each of them
		// has completed; the first error goes to onError and the remaining sources are disposed.
		registerDisposable(
				Completable.mergeArray(
						appRepository.
								getAppSettings(nscIdProvider.getNationalSalesCompanyId())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnSuccess(appInfo -> {
									// Must run first, because the event built next and
									// getSupportOffset both read the supportSettings field that
									// this call sets.
									setSupportSettings(appInfo.getSupport());
									// The offset is empty when there are no working days;
									// otherwise it is taken from the first day that has a start time.
									customerSupportEventSubject.onNext(new CustomerSupportEvent(WorkDayUtils.prepareWorkWeek(WorkingDayExt.getWorkDays(supportSettings.getWorkingDays())),
											WorkingDayExt.getWorkDays(supportSettings.getWorkingDays()).isEmpty() ?
													"" : getSupportOffset()
									));
									faqLink = appInfo.getFaqLink();
									feedbackEmail = appInfo.getFeedbackEmail();
									// A null or empty FAQ link hides the FAQ entry.
									isFaqAvailable.setValue(!TextUtils.isEmpty(faqLink));
								}).ignoreElement(),
						vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
								.flatMap(nationalSalesCompany -> accessManager.getUserRole().isRegisteredUser() ? gdprRepository.getEulas().map(AcceptedEulasResponse::getResult) : gdprRepository.getEulasByNSC(nationalSalesCompany.getId(), true))
								.observeOn(AndroidSchedulers.mainThread())
								.doOnSuccess(result -> eulas = new ArrayList<>(result))
								.ignoreElement(),
						vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnSuccess(nationalSalesCompany -> {
									// The company's current privacy policy is the fallback link
									// when there are no accepted policies, and whether it is
									// present alone decides if the entry is shown.
									privacyPolicy = nationalSalesCompany.getActualPrivacyPolicy();
									isPrivatePolicyAvailable.setValue(nationalSalesCompany.getActualPrivacyPolicy() != null);
								})
								.flatMapCompletable(nationalSalesCompany -> {
									// Users who are not registered skip the accepted-policies
									// request, so privacyPolicies keeps its earlier value, which
									// is null at first.
									if (accessManager.getUserRole().isRegisteredUser())
										return gdprRepository.getPrivacyPolicy().observeOn(AndroidSchedulers.mainThread())
												.doOnSuccess(acceptedPrivacyPoliciesLinks -> privacyPolicies = acceptedPrivacyPoliciesLinks.getResult())
												.ignoreElement();
									return Completable.complete();
								}))
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
						.subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
							@Override
							public void onComplete() {
								super.onComplete();
								dataState.set(DataState.READY);
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
								dataState.set(DataState.ERROR);
							}
						})
		);
	}

	/**
	 * Returns the offset of the first working day that has a start time, formatted by
	 * DateFormatUtils, or an empty string if none has one; null entries are skipped.
	 */
	private String getSupportOffset() {
		for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
			if (workingDay != null && workingDay.getStartTime() != null) {
				return DateFormatUtils.getOffset(workingDay.getStartTime().getOffset());
			}
		}
		return "";
	}

	protected void setSupportSettings(SupportSettings supportSettings) {
		this.supportSettings = supportSettings;
		// Support counts as available only when there is a non-empty phone number and
		// WorkingDayExt.getWorkDays yields at least one day.
		isCustomerSupportAvailable.setValue(!Utils.isNullOrEmpty(this.supportSettings.getPhone()) && WorkingDayExt.getWorkDays(this.supportSettings.getWorkingDays()) != null && !WorkingDayExt
				.getWorkDays(this.supportSettings.getWorkingDays()).isEmpty());
		checkSupportActive();
	}

	/**
	 * Works out whether the current moment falls inside today's support hours. The zone offset
	 * comes from the first working day that has a start or end time, preferring the start time.
	 * The current instant is shifted to that offset so that today's weekday and time match the
	 * schedule. Example: with Monday 09:00+02:00 to 18:00+02:00 and now Monday 16:00 UTC, the
	 * local time is 18:00+02:00, which is not after the end, so support is active because both
	 * bounds are inclusive.
	 */
	protected void checkSupportActive() {
		ZoneOffset zoneOffset = null;
		for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
			if (workingDay.getStartTime() != null) {
				zoneOffset = workingDay.getStartTime().getOffset();
				break;
			} else if (workingDay.getEndTime() != null) {
				zoneOffset = workingDay.getEndTime().getOffset();
				break;
			}
		}
		boolean isActive = false;
		// No offset means no day has any hours, and support stays inactive.
		if (zoneOffset != null) {
			OffsetDateTime timeNow = Instant.now().atOffset(zoneOffset);
			OffsetTime todayOpeningHoursStartTime;
			OffsetTime todayOpeningHoursEndTime;
			OffsetTime time = timeNow.toOffsetTime();
			DayOfWeek dayOfWeek = timeNow.getDayOfWeek();

			for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
				// Only the first entry for today's weekday is checked, and a day missing either
				// bound counts as closed.
				if (workingDay != null && dayOfWeek.equals(workingDay.getDayOfWeek())) {
					todayOpeningHoursStartTime = workingDay.getStartTime();
					todayOpeningHoursEndTime = workingDay.getEndTime();
					isActive = todayOpeningHoursStartTime != null && todayOpeningHoursEndTime != null
							&& !time.isBefore(todayOpeningHoursStartTime) && !time.isAfter(todayOpeningHoursEndTime);
					break;
				}
			}
		}
		isCustomerSupportActive.setValue(isActive);
	}

	public Observable<CustomerSupportEvent> getCustomerSupportEventObservable() {
		// hide() exposes the subject as a plain Observable, so callers cannot push events into it.
		return customerSupportEventSubject.hide();
	}

	@Override
	public void retry() {
		load();
	}

	public io.reactivex.Observable<Boolean> isPrivatePolicyAvailable() {
		return isPrivatePolicyAvailable.hide();
	}

	public io.reactivex.Observable<Boolean> isCustomerSupportAvailable() {
		return isCustomerSupportAvailable.hide();
	}

	public io.reactivex.Observable<Boolean> isCustomerSupportActive() {
		return isCustomerSupportActive.hide();
	}

	public io.reactivex.Observable<Boolean> isFaqAvailable() {
		return isFaqAvailable;
	}

	public void onFAQClick() {
		if(!Utils.isNullOrEmpty(faqLink)){
			router.openEmbeddedBrowser(getContext(), faqLink);
		}
	}

	/**
	 * For accepted EULAs, a single one with a non-null Eula opens its agreement page directly, and
	 * any other accepted list opens the EULA settings screen. For company EULAs only the first is
	 * used: its link opens the agreement page, and an empty link shows a server-error dialog.
	 */
	public void onEULAClick() {
		if (eulas == null || eulas.isEmpty())
			return;

		if (eulas.get(0) instanceof AcceptedEula) {
			Eula eula = ((AcceptedEula) eulas.get(0)).getEula();
			if (eulas.size() == 1 && eula != null) {
				String link = eula.getLink();
				router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(link));
			} else {
				router.navigateTo(Screens.SETTINGS.createEulaSettings());
			}
		} else {
			String eulaLink = ((Eula) eulas.get(0)).getLink();
			if (!TextUtils.isEmpty(eulaLink)) {
				router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eulaLink));
			} else {
				new MessageErrorDialog(getBaseActivity(), R.string.message_server_error).show();
			}
		}
	}

	public void onPrivacyPolicyClick() {
		// Accepted policies take priority: one opens its link directly, and more than one opens
		// the accepted-policies list. Without them, the company's current policy opens if it has a
		// link; otherwise the tap does nothing.
		if (privacyPolicies != null && !privacyPolicies.isEmpty()) {
			if (privacyPolicies.size() == 1) {
				router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(privacyPolicies.get(0).getPrivacyPolicy().getLink()));
			} else {
				router.navigateTo(Screens.EULA.createAcceptedPrivacyPolicies());
			}
		} else if (privacyPolicy != null && !Utils.isNullOrEmpty(privacyPolicy.getLink())) {
			router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(privacyPolicy.getLink()));
		}
	}

	public void onCustomerSupportClick() {
		// Recomputes the active flag at tap time, because hours may have started or ended since
		// loading. Inside hours the tap dials the support phone; outside them it opens the
		// unavailable-hours screen.
		checkSupportActive();
		if (isCustomerSupportActive.getValue()) {
			Utils.callPhone(getContext(), supportSettings.getPhone(), null);
		} else {
			router.navigateTo(Screens.HELP_AND_SUPPORT.createHelpAndSupportUnavailable());
		}
	}

	public void onAppFeedbackClick() {
		// The mail subject is the app name, a colon and the localized feedback title.
		Utils.sendToEmail(getContext(), feedbackEmail, Utils.getAppName(getContext()) + ": " + getContext().getString(R.string.settings_application_feedback_mail_title));
	}
}
