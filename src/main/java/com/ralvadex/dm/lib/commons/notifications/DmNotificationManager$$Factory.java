/*
 * Toothpick factory that builds DmNotificationManager. It resolves each of the eight constructor
 * arguments from the root scope and passes them in the order the constructor declares.
 * hasScopeAnnotation returns true, so Toothpick treats the class as scoped, and getTargetScope
 * makes that scope the root one. Together these match the class's @Singleton, which Toothpick
 * binds to the root scope. Changes to the constructor's parameters must be mirrored here.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DmNotificationManager$$Factory implements Factory<DmNotificationManager> {

	@Override
	public DmNotificationManager createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The Context binding is looked up by name, and the name is the fully qualified
		// ApplicationContext qualifier. An unqualified Context binding would not match.
		Context context = targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
		VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
		Analytics analytics = targetScope.getInstance(Analytics.class);
		ServicesStore servicesStore = targetScope.getInstance(ServicesStore.class);
		ServicesRepositoryRx servicesRepository = targetScope.getInstance(ServicesRepositoryRx.class);
		LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
		VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
		InboxRepositoryRx inboxRepository = targetScope.getInstance(InboxRepositoryRx.class);
		return new DmNotificationManager(context, dealersRepository, analytics, servicesStore, servicesRepository, localInfoStorage, userVehiclesRepository, inboxRepository);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Resolving from the root scope means every dependency must be bound there, whatever child
		// scope asked for the manager.
		return scope.getRootScope();
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

}
