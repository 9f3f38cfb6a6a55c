/*
 * Maps the health feature's screen keys to fragments inside the activity's R.id.content container.
 * The constructor registers a fragment constructor for each key. createFragment intercepts two
 * keys that only show a system message. applyCommand intercepts forward commands for the report,
 * history, dealer and period screens, adds them over the current fragment and records them in
 * localStackCopy; every other command goes to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class HealthNavigator extends BaseNavigator {

    /**
     * Each key is bound to a constructor reference, which builds a new fragment each time it is
     * invoked. The proof-of-ownership notification and loading keys are also routable from this
     * container.
     */
    @Inject
    public HealthNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment(Screens.HEALTH.KEY_HEALTH_FIRST_START, HealthWaitingFirstScanFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_REPORT, HealthFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_UNSUCCESSFULL, HealthUnsuccessfullFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_HISTORY, HealthHistoryFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_DEALER, SelectDealerFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_CHOOSE_PERIOD, HealthPeriodSelectFragment::new);

        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);

        addFragment(Screens.KEY_LOADING, LoadingFragment::new);

        addFragment(Screens.HEALTH.KEY_DIAGNOSTIC_TROUBLE_CODES, DiagnosticTroubleCodesFragment::new);
    }

    /**
     * The help key and the dealer placeholder key open no fragment: they show a system message and
     * return null. For the dealer key, data must be a Bundle with a serialized Dealer under
     * DEALER_SHORT, or the cast or getName call fails.
     */
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        if (screenKey.equals(Screens.HEALTH.KEY_HEALTH_HELP)) {
            showSystemMessage("TODO");
            return null;
        } else if (screenKey.equals(Screens.HEALTH.KEY_HEALTH_DEALER_TODO)) {
            Bundle args = (Bundle) data;
            showSystemMessage("DEALER: " + ((Dealer) args.getSerializable(Screens.HEALTH.DEALER_SHORT)).getName());
            return null;
        }
        return super.createFragment(screenKey, data);
    }

    @Override
    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            // These screens are added on top of the current one instead of replacing it
            if (forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_REPORT)
                    || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_HISTORY)
                    || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_DEALER)
                    || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_CHOOSE_PERIOD)
            ) {
                Fragment fragment = createFragment(forward.getScreenKey(), forward.getTransitionData());
                // If createFragment returns null, the command is reported through unknownScreen
                // and no transaction is started.
                if (fragment == null) {
                    unknownScreen(command);
                    return;
                }

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.content, fragment);
                // A back-stack entry is added only when the manager already holds at least one
                // fragment, counted before this commit. A size of 0 gives no entry, so Back does
                // not pop that first fragment; a size of 1 gives an entry named after the screen
                // key.
                if(getActivity().getSupportFragmentManager().getFragments().size()>=1) fragmentTransaction.addToBackStack(forward.getScreenKey());
                fragmentTransaction.commit();

                // The key is appended to localStackCopy by hand because this branch returns before
                // the base applyCommand runs.
                localStackCopy.add(forward.getScreenKey());
                return;
            }
        }

        super.applyCommand(command);
    }
}
