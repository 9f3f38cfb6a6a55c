/*
 * Registers the four proof-of-ownership screens with the shared navigation base under string keys,
 * so callers can open a screen by its key. The activity and the content container id go to
 * BaseNavigator, which the constructor calls before any screen is registered.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment;

import javax.inject.Inject;

public class ProofOfOwnershipNavigator extends BaseNavigator {

    @Inject
    protected ProofOfOwnershipNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        // Each key is paired with a constructor reference, so every use of that factory creates a
        // new fragment instance. Callers must use exactly these key strings to reach a screen.
        addFragment("KEY_POO_READINESS", ProofOfOwnershipReadinessFragment::new);
        addFragment("KEY_POO_PROCESS", ProofOfOwnershipProcessFragment::new);
        addFragment("KEY_POO_SUCCESS", ProofOfOwnershipSuccessFragment::new);
        addFragment("KEY_POO_NOTIFICATION", ProofOfOwnershipNotificationFragment::new);
    }

}
