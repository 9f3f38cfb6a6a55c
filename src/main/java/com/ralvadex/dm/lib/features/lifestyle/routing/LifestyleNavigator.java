/*
 * Registers the lifestyle fragments with the base service navigator under their screen keys.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator;

import javax.inject.Inject;

public class LifestyleNavigator extends BaseServiceNavigator {
	@Inject
	LifestyleNavigator(BaseActivity baseActivity) {
		super(baseActivity);

		// Each entry is given a constructor reference, not an instance. The view-request key and
		// the result key both map to LifestyleInfoFragment.
		addFragment("KEY_DETAILS", LifestyleDetailsFragment::new);
		addFragment("KEY_VIEW_REQUEST", LifestyleInfoFragment::new);
		addFragment("KEY_RESULT", LifestyleInfoFragment::new);
	}
}
