/*
 * Routes the employee feature's screens. The constructor registers three fragment screens in the
 * R.id.content container. createActivityIntent turns three further keys into external intents:
 * composing an email, opening the dialer, and inserting a contact. Each reads its values from the
 * Bundle passed as navigation data, and any other key goes to BaseNavigator. Phone numbers and
 * extensions are joined with a comma in both the dial and contact cases.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment;

import javax.inject.Inject;

public class EmployeesNavigator extends BaseNavigator {
    @Inject
    public EmployeesNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        addFragment("KEY_EMPLOYEES_LIST", EmployeesListFragment::new);
        addFragment("KEY_EMPLOYEE_DETAIL", EmployeeDetailFragment::new);
        addFragment("KEY_EMPLOYEE_RATE", EmployeeRateFragment::new);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        if (screenKey == "KEY_EMPLOYEE_EMAIL") {
            String email = null;
            Bundle args = (Bundle) data;
            // The address is optional. Without it the mail app opens with an empty recipient
            // field.
            if (args != null && args.containsKey("EMAIL")) {
                email = (String) args.get("EMAIL");
            }
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: URI with ACTION_SENDTO limits the chooser to apps that handle email.
            emailIntent.setData(Uri.parse("mailto:"));
            if (!TextUtils.isEmpty(email)) {
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            }
            return emailIntent;
        } else if (screenKey == "KEY_EMPLOYEE_CALL") {
            // Both parts default to empty, so a Bundle missing these keys still yields a parseable
            // "tel:" URI.
            String phoneMain = "";
            String phoneAdd = "";
            Bundle args = (Bundle) data;
            if (args != null && args.containsKey("PHONE_MAIN")) {
                phoneMain = args.getString("PHONE_MAIN");
            }
            if (args != null && args.containsKey("PHONE_ADD")) {
                phoneAdd = args.getString("PHONE_ADD");
            }

            StringBuilder phoneBuilder = new StringBuilder();
            phoneBuilder.append("tel:");
            // For example, main "100" with extension "25" gives "tel:100,25", and without an
            // extension it gives "tel:100".
            phoneBuilder.append(phoneMain);
            // the comma makes the dialer pause before the extension
            if (!TextUtils.isEmpty(phoneAdd)) {
                phoneBuilder.append(',');
                phoneBuilder.append(phoneAdd);
            }
            String phone = phoneBuilder.toString();

            // ACTION_DIAL only fills in the dialer and lets the user place the call, so no call
            // permission is needed.
            return new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
        } else if (screenKey == "KEY_EMPLOYEE_ADD_CONTACT") {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            // Inserting with the contacts directory type opens the contacts app's new-contact
            // form, filled with the extras below.
            intent.setType("vnd.android.cursor.dir/contact");
            // Unlike the other two keys, this branch reads args with no null check, so it needs a
            // Bundle as its data.
            Bundle args = (Bundle) data;
            intent.putExtra(ContactsContract.Intents.Insert.NAME, args.getString("EMPLOYEE_NAME"));
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, args.getString("DEALER_NAME"));
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, args.getString("EMPLOYEE_POSITION"));
            String phoneMain = "";
            String phoneAdd = "";
            if (args.containsKey("PHONE_MAIN")) {
                phoneMain = args.getString("PHONE_MAIN");
            }
            if (args.containsKey("PHONE_ADD")) {
                phoneAdd = args.getString("PHONE_ADD");
            }

            StringBuilder phoneBuilder = new StringBuilder();
            // Same comma joining as the dial case but without the "tel:" prefix, for example
            // "100,25". The number is stored as a work phone.
            phoneBuilder.append(phoneMain);
            if (!TextUtils.isEmpty(phoneAdd)) {
                phoneBuilder.append(',');
                phoneBuilder.append(phoneAdd);
            }
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneBuilder.toString())
                    .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            String email = args.getString("EMAIL");
            // The email and its work type are added only when an address is present.
            if (!TextUtils.isEmpty(email)) {
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
                        .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
            }
            return intent;
        }
        // Any key not handled above, including the registered fragment keys, goes to
        // BaseNavigator.
        return super.createActivityIntent(context, screenKey, data);
    }
}
