/*
 * Shows a screen that asks the user to accept or decline the EULA and privacy policy, with no
 * toolbar and the back button disabled. Each description text carries a link that opens the
 * matching document through EulaViewModel. The agree button calls the view model's confirm, and
 * the decline button calls reject after a confirmation dialog. Two view-model streams decide
 * whether each text is shown, and their subscriptions are handed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class EulaAgreementActivity extends BaseActivity {

    /**
     * Injected field. onCreate reads it to register the view model and subscribe to its streams,
     * so it must already be set when onCreate runs.
     */
    @Inject
    EulaViewModel viewModel;

    private TextView txtEula;
    private TextView txtPrivacyPolicy;

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored so the agreement screen can't be left without a decision
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtEula = findViewById(R.id.tv_eula);
        new LinkedTextBuilder(this)
                .setLinkColorResId(R.color.txt_brand)
                .setText(R.string.eula_description_agreement_v2)
                .addLink(R.string.eula_description_agreement_v2_link, link -> viewModel.openEulaInfo())
                .into(txtEula);

        txtPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        new LinkedTextBuilder(this)
                .setLinkColorResId(R.color.txt_brand)
                .setText(R.string.privacy_policy_description_agreement_v2)
                .addLink(R.string.privacy_policy_description_agreement_v2_link, link -> viewModel.openPrivacyPolicy())
                .into(txtPrivacyPolicy);

        findViewById(R.id.agree).setOnClickListener(v -> viewModel.confirm());
        findViewById(R.id.decline).setOnClickListener(v -> showDeclineDialog());

        registerViewModel(viewModel);
        // observeOn moves results to the main thread before setVisibility touches the views.
        // Errors are only logged, so a failed stream leaves that text's visibility as it was.
        registerDisposable(viewModel.isEulaConfirmationRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEulaVisibility, Timber::e),
                viewModel.isPrivacyPolicyConfirmationRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPrivacyPolicyVisibility, Timber::e));
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eula_agreement;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getEulaModule(this);
    }

    protected void setEulaVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden text also gives up its space in the layout.
        txtEula.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setPrivacyPolicyVisibility(boolean visible) {
        txtPrivacyPolicy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the positive callback calls viewModel.reject. No callback is set for the cancel button,
     * and the cancel listener just dismisses the dialog.
     */
    protected void showDeclineDialog() {
        new BaseDialog.Builder(this)
                .icon(ContextCompat.getDrawable(this, R.drawable.ic_72_atention))
                .background(ContextCompat.getColor(this, R.color.notify_warning))
                .title(getString(R.string.eula_dialog_decline_title))
                .description(getString(R.string.eula_dialog_decline_description))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> viewModel.reject())
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .show();
    }

}
