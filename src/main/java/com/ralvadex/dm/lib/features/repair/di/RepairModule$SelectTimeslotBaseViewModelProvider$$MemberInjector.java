/*
 * Sets the five fields that SelectTimeslotBaseViewModelProvider.get() needs, looking each up in
 * the scope by type. TimeslotsRepository and ValuesFormatter go straight into the
 * SelectTimeslotBaseViewModel constructor. The shared RepairServiceViewModel supplies the dealer
 * and receives the chosen timeslot.
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectTimeslotBaseViewModelProvider$$MemberInjector implements MemberInjector<RepairModule.SelectTimeslotBaseViewModelProvider> {
  @Override public void inject(RepairModule.SelectTimeslotBaseViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(RepairServiceViewModel.class);
    target.timeslotsRepository = scope.getInstance(TimeslotsRepository.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
