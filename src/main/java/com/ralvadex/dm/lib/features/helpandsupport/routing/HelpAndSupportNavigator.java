/*
 * Navigator that places help-and-support screens in the R.id.content container. Its constructor
 * registers two screen keys, the main menu and the support-unavailable page. Each key maps to a
 * constructor reference that creates a new fragment of that type for BaseNavigator.
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment;

import javax.inject.Inject;

public class HelpAndSupportNavigator extends BaseNavigator {
	@Inject
	protected HelpAndSupportNavigator(BaseActivity activity) {
		super(activity, R.id.content);
		addFragment(Screens.HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT_MAIN, HelpAndSupportFragment::new);
		addFragment(Screens.HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT_UNAVAILABLE, HelpAndSupportUnavailableFragment::new);
	}
}
