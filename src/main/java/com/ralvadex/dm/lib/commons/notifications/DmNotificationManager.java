/*
 * Turns incoming push messages into app updates and a system notification. processNotification
 * first drops pushes meant for another user. It then synchronously reloads service history,
 * vehicles or the inbox count, depending on which type sets contain the push type. Where
 * permitted, it rewrites a calendar reminder for service, plan-service and test-drive requests.
 * Finally it posts a notification whose tap opens SplashActivity carrying the push. The calls that
 * fetch data or refresh repositories block the calling thread. A single counter, shared across
 * calls, supplies notification ids and PendingIntent request codes.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DmNotificationManager {


	/**
	 * Passed to the builder, but on Android O and later the builder's channel is replaced by the
	 * "my_channel" channel created in showNotification.
	 */
	private static final String NOTIFICATION_CHANNEL = "notification_channel";

	public static final int PHONE_LIGHT_COLOR = Color.BLUE;
	public static final int PHONE_LIGHT_ON_TIME = 1000;
	public static final int PHONE_LIGHT_OFF_TIME = 1000;
	/**
	 * First notification id. Each posted notification takes the current value and then increments
	 * it, so the first push uses 88888, the next 88889, and so on.
	 */
	private static final int COUNTER_INIT = 88888;
	/**
	 * Push types that make processNotification reload the service history before anything else.
	 */
	private final static Set<PushNotificationType> SERVICE_REQUEST_TYPES = EnumSet.of(
			PushNotificationType.PLAN_SERVICE_CONFIRM,
			PushNotificationType.PLAN_SERVICE_CHANGED,
			PushNotificationType.SERVICE_CONFIRM,
			PushNotificationType.SERVICE_CHANGED,
			PushNotificationType.TEST_DRIVE_CONFIRM,
			PushNotificationType.TEST_DRIVE_CHANGED,
			PushNotificationType.INSURANCE_CONFIRM,
			PushNotificationType.INSURANCE_CHANGED,
			PushNotificationType.AUTO_PARTS_CONFIRMED,
			PushNotificationType.AUTO_PARTS_CHANGED,
			PushNotificationType.LIFESTYLE_CONFIRM,
			PushNotificationType.LIFESTYLE_CHANGED);
	/**
	 * Only these six types get a calendar reminder. They are exactly the cases that
	 * processNotification's event builders and getCalendarTitle handle.
	 */
	private final static Set<PushNotificationType> PUSHES_WITH_REMINDER = EnumSet.of(
			PushNotificationType.PLAN_SERVICE_CONFIRM,
			PushNotificationType.PLAN_SERVICE_CHANGED,
			PushNotificationType.SERVICE_CONFIRM,
			PushNotificationType.SERVICE_CHANGED,
			PushNotificationType.TEST_DRIVE_CHANGED,
			PushNotificationType.TEST_DRIVE_CONFIRM);
	/**
	 * Push types after which the user's vehicle list is fetched again.
	 */
	private final static Set<PushNotificationType> VEHICLES_REFRESH_PUSH_TYPES = EnumSet.of(
			PushNotificationType.GUEST_ACCESS_GRANTED,
			PushNotificationType.GUEST_ACCESS_REVOKED,
			PushNotificationType.GUEST_ACCESS_GUEST_CHANGE_PHONE,
			PushNotificationType.GUEST_ACCESS_GUEST_REMOVED,
			PushNotificationType.PROOF_OF_OWNERSHIP_CONFIRMED,
			PushNotificationType.PROOF_OF_OWNERSHIP_FAILURE,
			PushNotificationType.PROOF_OF_OWNERSHIP_REQUIRED);
	/**
	 * Same types as SERVICE_REQUEST_TYPES plus DEALER_ANSWER; each triggers an unread-count
	 * refresh.
	 */
	private final static Set<PushNotificationType> INBOX_REFRESH_PUSH_TYPES = EnumSet.of(
			PushNotificationType.DEALER_ANSWER,
			PushNotificationType.PLAN_SERVICE_CONFIRM,
			PushNotificationType.PLAN_SERVICE_CHANGED,
			PushNotificationType.SERVICE_CONFIRM,
			PushNotificationType.SERVICE_CHANGED,
			PushNotificationType.TEST_DRIVE_CONFIRM,
			PushNotificationType.TEST_DRIVE_CHANGED,
			PushNotificationType.INSURANCE_CONFIRM,
			PushNotificationType.INSURANCE_CHANGED,
			PushNotificationType.AUTO_PARTS_CONFIRMED,
			PushNotificationType.AUTO_PARTS_CHANGED,
			PushNotificationType.LIFESTYLE_CONFIRM,
			PushNotificationType.LIFESTYLE_CHANGED);

	/**
	 * Used as both the notification id and the PendingIntent request code. Distinct values keep a
	 * new notification from replacing an earlier one and keep FLAG_UPDATE_CURRENT from overwriting
	 * an earlier intent's push extra.
	 */
	private int counter;
	private final Context context;
	private final VanillaDealersRepository dealersRepository;
	private final ServicesStore servicesStore;
	private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
	private final InboxRepositoryRx inboxRepository;
	private final ServicesRepositoryRx servicesRepository;
	private final NotificationManager notificationManager;
	private final Analytics analytics;
	private final LocalInfoStorage localInfoStorage;

	@Inject
	DmNotificationManager(@ApplicationContext Context context,
	                      VanillaDealersRepository dealersRepository,
	                      Analytics analytics,
	                      ServicesStore servicesStore,
	                      ServicesRepositoryRx servicesRepository,
	                      LocalInfoStorage localInfoStorage,
	                      VanillaUserVehiclesRepositoryRx userVehiclesRepository,
	                      InboxRepositoryRx inboxRepository) {
		this.context = context;
		this.dealersRepository = dealersRepository;
		this.analytics = analytics;
		this.servicesStore = servicesStore;
		this.servicesRepository = servicesRepository;
		this.localInfoStorage = localInfoStorage;
		this.userVehiclesRepository = userVehiclesRepository;
		this.inboxRepository = inboxRepository;
		counter = COUNTER_INIT;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void processNotification(Push push) {
		Timber.d("[NOTIFICATION MANAGER] Push received: %s", push != null ? push.toString() : "null");
		// Returning here skips the refreshes, the calendar work, the notification and the
		// analytics event.
		if (push == null || !userHasAccessToNotification(push.getProperty("userId"))) {
			Timber.d("[NOTIFICATION MANAGER] Push is null or user has no access to notification. Push skipped.");
			return;
		}

		if (isServiceRequestChanged(push.getType())) {
			// A service-history reload runs without a try block, unlike the vehicle and inbox
			// refreshes below.
			servicesStore.getServiceHistoryDataSource()
					.reloadData()
					.blockingSubscribe();
		}
		if (shouldRefreshVehicles(push.getType())) {
			try {
				// Refresh failures are only logged, so a failed reload still lets the notification
				// be shown.
				userVehiclesRepository.getVehicles(true)
						.ignoreElement()
						.blockingAwait();
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		if (isInboxRefreshPush(push.getType())) {
			try {
				// Waits for just the first unread-count emission and discards its value, so the
				// call returns once the refreshed count is known.
				inboxRepository.observeUnreadCount(true)
						.firstOrError()
						.ignoreElement()
						.blockingAwait();
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		// Calendar work needs both calendar permissions, a reminder type, and the date and id
		// properties. Without any of them, the push skips straight to the notification.
		if (hasCalendarWritePermission(context) &&
				hasCalendarReadPermissions(context) &&
				isReminderRequired(push.getType()) &&
				push.hasProperty("date") &&
				push.hasProperty("id")) {
			String requestId = push.getProperty("id");
			// Stays null if the request fetch throws, so no event is added in that case.
			EventData data = null;
			PushNotificationType pushType = push.getType();

			try {
				if (pushType == PushNotificationType.PLAN_SERVICE_CONFIRM
						|| pushType == PushNotificationType.PLAN_SERVICE_CHANGED) {
					data = createPlanServiceEvent(requestId, pushType);
				} else if (pushType == PushNotificationType.SERVICE_CONFIRM
						|| pushType == PushNotificationType.SERVICE_CHANGED) {
					data = createServiceEvent(requestId, pushType);
				} else if (pushType == PushNotificationType.TEST_DRIVE_CONFIRM
						|| pushType == PushNotificationType.TEST_DRIVE_CHANGED) {
					data = createTestDriveEvent(requestId, pushType);
				}
			} catch (Exception ex) {
				Timber.e(ex);
			}
			// The old event for this request id is always removed, even when the fetch failed.
			// CHANGED types set isNeedDelete and so are not re-added. For example, SERVICE_CHANGED
			// only deletes, while SERVICE_CONFIRM deletes and then adds a fresh event.
			deleteEventFromCalendar(push.getProperty("id"));

			if (data != null && !data.isNeedDelete && data.dealerId != null) {
				addEventToCalendar(data, push);
			}
		}

		// The notification header is the app name in upper case, whatever the push type.
		showNotification(context.getString(R.string.app_name)
				.toUpperCase(), push);

		analytics.log(R.string.PushNotificationReceived);
	}

	private boolean isServiceRequestChanged(PushNotificationType pushNotificationType) {
		return SERVICE_REQUEST_TYPES.contains(pushNotificationType);
	}

	private boolean shouldRefreshVehicles(PushNotificationType pushNotificationType) {
		return VEHICLES_REFRESH_PUSH_TYPES.contains(pushNotificationType);
	}

	private boolean isReminderRequired(PushNotificationType pushNotificationType) {
		return PUSHES_WITH_REMINDER.contains(pushNotificationType);
	}

	private boolean isInboxRefreshPush(PushNotificationType pushNotificationType) {
		return INBOX_REFRESH_PUSH_TYPES.contains(pushNotificationType);
	}

	/**
	 * Blocks until the maintenance request loads. If it is null, the dealer id stays null and
	 * processNotification adds no event. The delete flag is true only for PLAN_SERVICE_CHANGED.
	 */
	private EventData createPlanServiceEvent(@NonNull String requestId, @NonNull PushNotificationType pushType) {
		MaintenanceRequest maintenanceRequestFull = servicesRepository.getMaintenanceRequest(requestId)
				.blockingGet();
		ZonedTimeSlot timeSlot = null;
		String dealerId = null;
		if (maintenanceRequestFull != null) {
			timeSlot = new ZonedTimeSlot(maintenanceRequestFull.getDateStart(), maintenanceRequestFull.getDateEnd());
			dealerId = maintenanceRequestFull.getDealerId();
		}
		return new EventData(dealerId,
				timeSlot,
				pushType == PushNotificationType.PLAN_SERVICE_CHANGED);
	}

	/**
	 * Same pattern as the plan-service case, reading a ServiceRequest. The delete flag is true
	 * only for SERVICE_CHANGED.
	 */
	private EventData createServiceEvent(@NonNull String requestId, @NonNull PushNotificationType pushType) {
		ServiceRequest serviceRequestFull = servicesRepository.getServiceRequest(requestId)
				.blockingGet();

		ZonedTimeSlot timeSlot = null;
		String dealerId = null;
		if (serviceRequestFull != null) {
			timeSlot = new ZonedTimeSlot(serviceRequestFull.getDateStart(),
					serviceRequestFull.getDateEnd());
			dealerId = serviceRequestFull.getDealerId();
		}
		return new EventData(dealerId, timeSlot, pushType == PushNotificationType.SERVICE_CHANGED);
	}

	/**
	 * Same pattern for test drives. The delete flag is true only for TEST_DRIVE_CHANGED.
	 */
	private EventData createTestDriveEvent(@NonNull String requestId, @NonNull PushNotificationType pushType) {
		TestDriveRequest testdriveRequestFull = servicesRepository.getTestdriveRequest(requestId)
				.blockingGet();
		ZonedTimeSlot timeSlot = null;
		String dealerId = null;
		if (testdriveRequestFull != null) {
			timeSlot = new ZonedTimeSlot(testdriveRequestFull.getDateStart(),
					testdriveRequestFull.getDateEnd());
			dealerId = testdriveRequestFull.getDealerId();
		}
		return new EventData(dealerId,
				timeSlot,
				pushType == PushNotificationType.TEST_DRIVE_CHANGED);
	}


	/**
	 * Errors are logged and swallowed, so a missing or locked calendar does not stop the
	 * notification.
	 */
	private void deleteEventFromCalendar(String requestId) {
		try {
			Utils.deleteEventFromCalendar(context, requestId);
		} catch (Exception e) {
			Timber.e(e, "DMNotificationManager : Error in dealer");
		}
	}

	/**
	 * Loads the dealer synchronously to build the event description from its name, address and
	 * first phone, using empty strings where these are absent. It adds reminders 24 hours and 2
	 * hours before the slot. When the request gave no time slot, the push's date property is used
	 * instead. Any failure, including the dealer lookup, is logged and no event is written.
	 */
	private void addEventToCalendar(EventData data, Push push) {
		try {
			DealerFull dealer = dealersRepository.getDealerFull(data.dealerId)
					.blockingGet();
			String dealerName = dealer.getName() != null ? dealer.getName() : "";
			String dealerAddress = dealer.getAddress() != null ? dealer.getAddress() : "";
			String dealerPhone = !CollectionUtils.isEmpty(dealer.getPhones()) ? dealer.getPhones()
					.get(0) : "";

			String description = context.getString(R.string.request_notification_calendar_message, dealerName,
					dealerAddress, dealerPhone);
			// min1440 -24h, min120 -2h
			ArrayList<Integer> minBefore = new ArrayList<>();
			minBefore.add(24 * 60);
			minBefore.add(2 * 60);

			Utils.addEventToCalender(context, getCalendarTitle(push.getType(), context.getResources()),
					description, data.timeSlot != null ? data.timeSlot
							: new ZonedTimeSlot(push.getZonedDateTime("date")),
					push.getProperty("id"), minBefore);
		} catch (Exception e) {
			Timber.e(e, "DMNotificationManager : Error in dealer");
		}

	}

	/**
	 * Types outside these six return an empty title, but processNotification only calls this after
	 * isReminderRequired has passed.
	 */
	private String getCalendarTitle(PushNotificationType type, Resources resources) {
		switch (type) {
			case PLAN_SERVICE_CONFIRM:
			case PLAN_SERVICE_CHANGED:
				return resources.getString(R.string.to_calendar_event_title);
			case SERVICE_CONFIRM:
			case SERVICE_CHANGED:
				return resources.getString(R.string.so_calendar_event_title);
			case TEST_DRIVE_CONFIRM:
			case TEST_DRIVE_CHANGED:
				return resources.getString(R.string.td_calendar_event_title);
			default:
				return "";
		}
	}

	protected void showNotification(String header, Push push) {
		// Pushes without an alert text produce no notification and do not advance the counter.
		if (push.getApsPayload() == null || push.getApsPayload()
				.getAlert() == null) {
			return;
		}

		// The expanded view shows the raw alert, while the collapsed text renders it from HTML.
		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
						.setSmallIcon(R.drawable.ic_notification_icon)
						.setContentTitle(header)
						.setStyle(new NotificationCompat.BigTextStyle().bigText(push.getApsPayload()
								.getAlert()))
						.setContentText(Utils.fromHtml(push.getApsPayload()
								.getAlert()))
						.setAutoCancel(true);

		// Tapping the notification starts SplashActivity with the whole push in the PUSH extra.
		TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context)
				.addNextIntent(new Intent(context, SplashActivity.class).putExtra("PUSH", push));

		// On Android M and later, the activity currently on top of the app's first task becomes
		// the parent stack, so back navigation from the opened screen returns there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Optional<ComponentName> currentTopActivity = getCurrentTopActivity(context);
			if (currentTopActivity.isPresent()) {
				taskStackBuilder.addParentStack(currentTopActivity.get());
			}
		}

		// The request code is the counter, so each notification gets its own PendingIntent rather
		// than updating a shared one.
		PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(
				counter,
				PendingIntent.FLAG_UPDATE_CURRENT
		);

		mBuilder.setContentIntent(resultPendingIntent);
		mBuilder.setLights(PHONE_LIGHT_COLOR, PHONE_LIGHT_ON_TIME, PHONE_LIGHT_OFF_TIME);
		mBuilder.setDefaults(Notification.DEFAULT_SOUND);

		// The channel is created again on every call, and the builder is moved onto it from the
		// default channel id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final String channelId = "my_channel";
			final String name = "Channel";
			NotificationChannel notificationChannel = new NotificationChannel(channelId, name,
					NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(notificationChannel);
			mBuilder.setChannelId(notificationChannel.getId());
		}

		Notification notification = mBuilder.build();
		notification.defaults |= Notification.DEFAULT_SOUND;
		// The same counter value used for the PendingIntent becomes the notification id, and only
		// then is it advanced.
		notificationManager.notify(counter, notification);
		++counter;
	}

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static Optional<ComponentName> getCurrentTopActivity(Context context) {
    	// Returns an empty Optional when the app has no tasks; otherwise it reads the top activity
    	// of the first task in the list.
    	return Optional.of(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks())
			.filter(list -> !list.isEmpty())
			.map(list -> list.get(0))
			.map(task -> task.getTaskInfo().topActivity);
    }

	/**
	 * Clears all notifications currently posted through this NotificationManager, including those
	 * from earlier pushes.
	 */
	public void terminate() {
		notificationManager.cancelAll();
	}

	public static boolean hasCalendarWritePermission(Context context) {
		return ContextCompat.checkSelfPermission(context,
				Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean hasCalendarReadPermissions(Context context) {
		return ContextCompat.checkSelfPermission(context,
				Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A push with a missing or empty userId reaches everyone. Otherwise, the stored current user
	 * id must be present and match it, ignoring case.
	 */
	private boolean userHasAccessToNotification(@Nullable String notificationUserId) {
		return notificationUserId == null || notificationUserId.isEmpty() ||
			(localInfoStorage.getCurrentUserId() != null
				&& localInfoStorage.getCurrentUserId().equalsIgnoreCase(notificationUserId));
	}
}
