/*
 * Drives one dealer's chat screen. init reads the dealer and marks any opening notification as
 * read, and onStart loads the history. Each load maps questions to row data, publishes them to
 * messagesList, and moves dataState from LOADING to EMPTY, READY or an error state. Sending trims
 * the typed text, clears the input and posts the text; it puts the text back if posting fails and
 * reloads on success. init must run before onStart or sendMessage, since both read dealer.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerChatViewModel extends BaseViewModel implements TextView.OnEditorActionListener {

	public Dealer dealer;

	private final MainRouter router;
	private final InboxRepositoryRx inboxRepository;
	private final ChatRepositoryRx chatRepository;

	/**
	 * Holds the current input text. It has no value until setMessage is first called, and
	 * sendMessage treats that as nothing to send.
	 */
	private final BehaviorSubject<String> message = BehaviorSubject.create();
	/**
	 * Emits only after a load that returned at least one message.
	 */
	private final BehaviorSubject<Object> dataLoadedSub = BehaviorSubject.create();
	private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);

	private final ObservableList<MessageViewData> messagesList = new ObservableList<>();

	@Inject
	public DealerChatViewModel(
			BaseActivity context,
			AccessManager accessManager,
			MainRouter router,
			InboxRepositoryRx inboxRepository,
			ChatRepositoryRx chatRepository) {
		super(context, accessManager);
		this.router = router;
		this.inboxRepository = inboxRepository;
		this.chatRepository = chatRepository;
	}

	public void init(Bundle arguments) {
		dealer = (Dealer) arguments.getSerializable("DEALER");

		String notificationId = arguments.getString("NOTIFICATION_ID");
		if (notificationId != null) {
			// Fire-and-forget: success is ignored and a failure is only logged.
			registerDisposable(inboxRepository
					.setMessageAsRead(notificationId)
					.subscribe(() -> {
					}, Timber::e));
		}
	}

	public void onStart() {
		loadData();
	}

	public void sendMessage() {
		String msg = message.getValue();
		if (msg == null) {
			return;
		}

		String text = msg.trim();

		if (text.length() == 0) {
			return;
		}

		// The input is cleared before the request so the field empties at once, and doOnError
		// below restores the trimmed text if sending fails.
		message.onNext("");

		registerDisposable(
				chatRepository
						.sendMessage(dealer.getId(), text)
						.doOnError(error -> message.onNext(text))
						.andThen(Completable.fromAction(this::loadData))
						.subscribe(() -> {
						}, Timber::e)
		);
	}

	private void loadData() {
		dataState.onNext(DataState.LOADING);

		registerDisposable(
				chatRepository
						.getMessages(dealer.getId())
						.map(this::transformToViewData)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								this::onLoadComplete,
								this::onLoadError
						)
		);
	}

	private List<MessageViewData> transformToViewData(List<Question> questions) {
		List<MessageViewData> list = new ArrayList<>();

		for (int i = 0; i < questions.size(); i++) {
			// Pairs each question with its predecessor. For q0, q1, q2 this gives (q0, null), (q1,
			// q0), (q2, q1), so the first row always shows its date.
			Question previous = (i == 0) ? null : questions.get(i - 1);

			Question question = questions.get(i);

			list.add(new MessageViewData(question, previous));
		}

		return list;
	}

	private void onLoadComplete(List<MessageViewData> messages) {
		if (!messages.isEmpty()) {
			dataLoadedSub.onNext(new Object());
		}

		// The list is replaced before dataState changes, so observers of READY or EMPTY see the
		// new rows.
		messagesList.set(messages);

		dataState.onNext(messages.isEmpty() ? DataState.EMPTY : DataState.READY);
	}

	private void onLoadError(Throwable error) {
		Timber.e(error, "Can't load chat messages");
		dataState.onNext(DataState.fromThrowable(error));
	}

	public void showDealerInfo() {
		router.navigateTo(Screens.DEALERS.createInfo(dealer));
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returns true only for the send action, which consumes it; other editor actions are left
		// to default handling.
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			sendMessage();
			return true;
		}
		return false;
	}

	public void setMessage(CharSequence sequence) {
		message.onNext(sequence.toString());
	}

	public Observable<String> getMessage() {
		// hide() exposes read-only streams, so views cannot push values into these subjects.
		return message.hide();
	}

	public Observable<Object> getDataLoadedSub() {
		return dataLoadedSub.hide();
	}

	public Observable<DataState> getDataState() {
		return dataState.hide();
	}

	public ObservableList<MessageViewData> getMessages() {
		return messagesList;
	}

}
