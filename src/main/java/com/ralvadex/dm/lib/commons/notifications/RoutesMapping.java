/*
 * Fluent registry that maps push types to functions producing a Route. For example,
 * set(handler).to(A, B) registers one handler for each listed type. A later registration for the
 * same type replaces the earlier one, and getHandler returns null for types never registered.
 */
package com.ralvadex.dm.lib.commons.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.commons.sys.function.Function;

import java.util.EnumMap;
import java.util.Map;

public class RoutesMapping {

	private Map<PushNotificationType, Function<Push, Route>> mapping = new EnumMap<>(PushNotificationType.class);


	/**
	 * Inner class so that to() writes straight into the enclosing RoutesMapping's map and returns
	 * it for chaining.
	 */
	public class MappingContext {

		private final Function<Push, Route> handler;

		private MappingContext(Function<Push, Route> handler) {
			this.handler = handler;
		}

		public RoutesMapping to(@NonNull PushNotificationType... types) {
			for (PushNotificationType pushNotificationType : types) {
				mapping.put(pushNotificationType, handler);
			}
			return RoutesMapping.this;
		}
	}

	public MappingContext set(Function<Push, Route> handler) {
		return new MappingContext(handler);
	}

	@Nullable
	public Function<Push, Route> getHandler(PushNotificationType type) {
		return mapping.get(type);
	}
}
