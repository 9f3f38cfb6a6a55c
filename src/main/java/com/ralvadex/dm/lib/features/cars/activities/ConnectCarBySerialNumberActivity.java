/*
 * Runs the screen where the user types or scans a serial number to connect a car, with the
 * injected view model holding all state. Both typed text and scanner results go into
 * setParsedSerialNumber. The view model sends back validity, the serial number text and connection
 * errors as streams. The activity observes these on the main thread to enable the connect button,
 * update the field and show error dialogs. The optional vehicle is given to init before the view
 * model is registered and before any stream is subscribed.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ConnectCarBySerialNumberActivity extends BaseActivity {

    /**
     * createIntent writes this key and onCreate reads it, and the vehicle travels as a
     * Serializable extra.
     */
    private static final String EXTRA_USER_VEHICLE = "user_vehicle";

    @Inject
    ConnectCarBySerialNumberViewModel viewModel;

    private EditText serialNumberEditText;
    private Button connectButton;

    /**
     * The vehicle extra is added only when it is non-null, so onCreate then reads null and passes
     * null to init.
     */
    public static Intent createIntent(Context context, UserVehicle userVehicle) {
        final Intent intent = new Intent(context, ConnectCarBySerialNumberActivity.class);
        if (userVehicle != null) {
            intent.putExtra(EXTRA_USER_VEHICLE, userVehicle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity is started without the extra or without an intent.
        UserVehicle userVehicle = getIntent() != null && getIntent().hasExtra(EXTRA_USER_VEHICLE) ?
                (UserVehicle) getIntent().getSerializableExtra(EXTRA_USER_VEHICLE) : null;

        viewModel.init(userVehicle);

        registerViewModel(viewModel);

        serialNumberEditText = findViewById(R.id.edit_serial_number);
        connectButton = findViewById(R.id.connect);
        connectButton.setOnClickListener(v -> onClickConnect());
        findViewById(R.id.close_btn).setOnClickListener(v -> onClickClose());
        findViewById(R.id.vin_btn).setOnClickListener(v -> onClickUseVin());
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_24_add_photo_secondary);
        serialNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The view model supplies the input filters, so what can be typed is restricted by the
        // same class that validates the number.
        serialNumberEditText.setFilters(ConnectCarBySerialNumberViewModel.getSerialNumberFilters());
        // A tap on the trailing drawable opens the scanner
        serialNumberEditText.setOnTouchListener((v, event) -> {
            // Index 2 is the end drawable set just above, and this line relies on it being
            // present. A lift whose raw x lies within that drawable's width of the field's right
            // edge counts as a tap on the icon. Returning true consumes that event.
            if(event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (serialNumberEditText.getRight() - serialNumberEditText.getCompoundDrawables()[2].getBounds().width())) {
                analytics.log(R.string.DAF_BySerial_QRButtonPushed);
                viewModel.openMileageRecognition();
                return true;
            }
            return false;
        });

        serialNumberEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is forwarded. The view model may then emit a changed number back
                // through getSerialNumber.
                viewModel.setParsedSerialNumber(s.toString());
            }
        });

        // All three results are observed on the main thread because the handlers touch views, and
        // stream errors are only logged.
        registerDisposable(
                viewModel.getIsSerialNumberValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSerialNumberValid, Timber::e),
                viewModel.getSerialNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSerialNumber, Timber::e),
                viewModel.getCarConnectionError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCarConnectionDialog, Timber::e)
        );


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not scanner results, and those go
        // to super instead. A scan with null contents, such as a cancelled one, is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                viewModel.setParsedSerialNumber(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_input_serial_number;
    }

    protected void handlerSerialNumberValid(boolean valid) {
        connectButton.setEnabled(valid);
    }

    /**
     * The equality check stops setText from firing the text watcher again when the view model
     * echoes back the text already shown, which would otherwise loop.
     */
    protected void handlerSerialNumber(String number) {
        if (!serialNumberEditText.getText().toString().equals(number)) {
            serialNumberEditText.setText(number);
        }
    }

    protected void onClickConnect() {
        viewModel.submitSerialNumber();
    }

    protected void onClickClose() {
        viewModel.close();
    }

    protected void onClickUseVin() {
        viewModel.useVin();
    }

    protected void showCarConnectionDialog(CarConnectionError e) {
        CarConnectionDialogs.createCarConnectionDialog(ConnectCarBySerialNumberActivity.this, e)
                .positiveCallback((dialog, which) -> {
                    // Only support code 721 logs an analytics event before the dismiss, and every
                    // other code just dismisses.
                    if(e.supportCode == 721) {
                        analytics.log(R.string.DAF_ErrorMessage_UserSelection);
                    }
                    dialog.dismiss();
                })
                .show();
    }


    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
