/*
 * Routes the authentication screens into the R.id.content container of the hosting activity. The
 * constructor maps each auth screen key to a fragment constructor. forward and replace check two
 * keys before falling back to the base navigator: the EULA agreement key is opened for a result,
 * and one fixed literal key ends the flow by finishing the activity with RESULT_OK.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import android.app.Activity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.ForwardWithResult;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class AuthNavigator extends BaseNavigator {


    @Inject
    public AuthNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        
        // Eleven keys are mapped here, covering NSC selection and list, phone and OTP entry, VIN,
        // PIN creation, PIN entry and PIN-changed, user data, and the phone-change screens.
        addFragment(Screens.AUTH.KEY_NSC, NscFragment::new);
        addFragment(Screens.AUTH.KEY_NSC_LIST, NscSelectFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE, PhoneFragment::new);
        addFragment(Screens.AUTH.KEY_OTP, OtpFragment::new);
        addFragment(Screens.AUTH.KEY_VIN, VinFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_CREATE, PinCreateFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_ENTER, PinEnterFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_CHANGE_SUCCESS, PinChangedFragment::new);
        addFragment(Screens.AUTH.KEY_NAME, UserDataFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE_CHANGE, PhoneChangeFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE_CHANGE_SUCCESS, PhoneChangeSuccessFragment::new);
    }

    @Override
    protected void forward(Forward command) {
        // A EULA agreement forward becomes a forward-with-result that keeps the command's
        // transition data and is tagged with PHONE_CHANGE_REQUEST_CODE.
        if(command.getScreenKey().equals(Screens.EULA.KEY_EULA_AGREEMENT)){
            forwardWithResult(new ForwardWithResult(command.getScreenKey(),
                    command.getTransitionData(), Screens.AUTH.PHONE_CHANGE_REQUEST_CODE));
        } else if(command.getScreenKey().equals("TEMP STRING FOR TERMINATE AUTH FLOWS")){
            // Setting RESULT_OK before finish() hands that result to whatever started this
            // activity for a result.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            super.forward(command);
        }
    }

    @Override
    protected void replace(Replace command) {
        // Same interception as forward, so a replace to either special key behaves exactly like a
        // forward to it; only other keys reach the base replace.
        if(command.getScreenKey().equals(Screens.EULA.KEY_EULA_AGREEMENT)){
            forwardWithResult(new ForwardWithResult(command.getScreenKey(),
                    command.getTransitionData(), Screens.AUTH.PHONE_CHANGE_REQUEST_CODE));
        } else if(command.getScreenKey().equals("TEMP STRING FOR TERMINATE AUTH FLOWS")){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            super.replace(command);
        }
    }
}
