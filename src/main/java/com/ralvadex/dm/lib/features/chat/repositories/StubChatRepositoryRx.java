/*
 * Serves fake chat history from either a raw text resource or a given list of strings, with one
 * message per line or entry. The first getMessages call builds the Questions once and caches them,
 * giving each a random direction and a random time within the last four days, sorted oldest first.
 * sendMessage appends a user message to that same cached list, so getMessages must have run before
 * any send.
 */
package com.ralvadex.dm.lib.features.chat.repositories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;

import timber.log.Timber;

public class StubChatRepositoryRx implements ChatRepositoryRx {

	private final Random random = new Random();

	private Context context;
	@RawRes
	private int stubSourceId;
	private List<String> messages;
	private List<Question> questions;

	public StubChatRepositoryRx(Context context, @RawRes int stubSourceId) {
		this.context = context;
		this.stubSourceId = stubSourceId;
	}

	/**
	 * With this constructor the context stays null, which prepareStub tolerates because it uses
	 * the given list instead of the resource.
	 */
	public StubChatRepositoryRx(List<String> messages) {
		this.messages = messages;
	}

	private List<String> readPreparedList(Context context, @RawRes int stubSourceId) {
		try {
			return IOUtils.readLines(new InputStreamReader(context.getResources().openRawResource(stubSourceId)));
		} catch (IOException ex) {
			Timber.e(ex);
			return new ArrayList<>();
		}
	}

	private List<Question> prepareStub(Context context, @RawRes int stubSourceId) {
		List<String> strings;

		if (messages != null) {
			strings = messages;
		} else {
			strings = readPreparedList(context, stubSourceId);
		}

		List<Question> messageList = new ArrayList<>();

		ZonedDateTime now = ZonedDateTime.now();
		ZonedDateTime fourDaysAgo = now.minusDays(4);

		List<ZonedDateTime> zones = generatesZones(strings.size(), fourDaysAgo, now);

		for (int i = 0; i < strings.size(); i++) {
			String string = strings.get(i);

			Question message = new Question();

			message.setIsFromUser(random.nextBoolean());
			message.setMessage(string);
			message.setTime(zones.get(i));

			messageList.add(message);
		}

		return messageList;
	}

	private List<ZonedDateTime> generatesZones(int count, ZonedDateTime from, ZonedDateTime to) {
		List<ZonedDateTime> list = new ArrayList<>();

		for (int i = 0; i < count; i++) {
			ZonedDateTime zonedDateTime = randomDate(from, to);
			list.add(zonedDateTime);
		}

		// Sorting means the i-th time goes with the i-th line, so the text order is kept and times
		// rise down the list.
		Collections.sort(list, ChronoZonedDateTime::compareTo);
		return list;
	}

	private ZonedDateTime randomDate(ZonedDateTime from, ZonedDateTime to) {
		Duration duration = Duration.between(from, to);
		int maxSeconds = (int) duration.getSeconds();
		// Works in whole minutes. Four days is 345600 seconds, or 5760 minutes, so nextInt(5761)
		// picks an offset of 0 to 5760 minutes from the start.
		int randomSeconds = random.nextInt(maxSeconds / 60 + 1);

		return from.plusMinutes(randomSeconds);
	}

	@Override
	public Single<List<Question>> getMessages(@NonNull String dealerToken) {
		return Single
				.fromCallable(() -> {
					if (questions == null) {
						questions = prepareStub(context, stubSourceId);
					}

					return questions;
				})
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Completable sendMessage(@NonNull String dealerToken, @NonNull String message) {
		return Completable
				.fromAction(() -> {
					Question newMessage = new Question();
					newMessage.setMessage(message);
					newMessage.setIsFromUser(true);
					newMessage.setTime(ZonedDateTime.now());
					// Runs on the io scheduler when subscribed. The two-second delay only holds
					// back the completion signal; the message is already in the list by then.
					questions.add(newMessage);
				})
				.subscribeOn(Schedulers.io())
				.delay(2, TimeUnit.SECONDS);
	}

}
