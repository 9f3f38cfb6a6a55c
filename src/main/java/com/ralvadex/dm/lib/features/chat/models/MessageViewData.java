/*
 * Wraps one chat Question together with the Question before it, so a list row can tell its
 * direction, text and time, and whether a date belongs above it.
 */
package com.ralvadex.dm.lib.features.chat.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Question;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class MessageViewData {

	@NonNull
	private final Question question;

	@Nullable
	private final Question previousQuestion;

	public MessageViewData(@NotNull Question question, @Nullable Question previousQuestion) {
		this.question = question;
		this.previousQuestion = previousQuestion;
	}

	public boolean isIncoming() {
		return !question.isFromUser();
	}

	public ZonedDateTime getDateTime() {
		return question.getTime();
	}

	public String getMessage() {
		return question.getMessage();
	}

	public boolean isTimeShouldShown() {
		if (previousQuestion == null) {
			return true;
		}

		// Compares calendar dates only. A previous message at 23:50 and this one at 00:05 the next
		// day give 1, so the time is shown; two messages on the same date give 0.
		return ChronoUnit.DAYS.between(
				previousQuestion.getTime().toLocalDate(),
				question.getTime().toLocalDate()) >= 1;
	}

}
