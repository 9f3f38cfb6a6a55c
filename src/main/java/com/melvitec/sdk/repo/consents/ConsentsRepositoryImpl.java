/*
 * Reads and updates the user's explicit consents through RemotoApiSync and keeps the last fetched
 * response in memory. getConsents returns the cached response unless forced or nothing is cached.
 * patchConsents sends edits and then drops the cache so the next read refetches. The
 * unconfirmed-consent queries build a filtered view from whatever getConsents returns, and
 * retrofit HTTP failures become exceptions from a default ErrorHandler.
 */
package com.melvitec.sdk.repo.consents;

import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.CommunicationChannelType;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsent;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentRequest;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.model.ExplicitConsentType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ConsentsRepositoryImpl implements ConsentsRepository {
    private final RemotoApiSync remotoApiSync;
    private final Gson gson;

    /**
     * Holds the result of the last successful fetch; null means nothing is cached, either before
     * the first read or after clear or a successful patch.
     */
    private ExplicitConsentResponse explicitConsentResponse;

    public ConsentsRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public ExplicitConsentResponse getConsents() throws RemotoApiException {
        return getConsents(false);
    }

    @Override
    public ExplicitConsentResponse getConsents(boolean forceRefresh) throws RemotoApiException {
        // A failed fetch throws before the assignment, so a response that was already cached
        // survives the error.
        if (forceRefresh || explicitConsentResponse == null) {
            try {
                explicitConsentResponse = remotoApiSync.getAllExplicitConsents();
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        }

        return explicitConsentResponse;
    }

    @Override
    public void patchConsents(@Nullable List<ExplicitConsentEdit> explicitConsents, @Nullable List<DeviceConsentEdit> deviceConsents, @Nullable List<CommunicationChannelConsentEdit> communicationChannelConsents) throws RemotoApiException {
        // clear runs only after the patch call returns; if that call throws HttpException the
        // cache is left as it was and may still hold values from before the edit.
        try {
            // Send patch request
            remotoApiSync.patchSetExplicitConsents(new ExplicitConsentRequest(explicitConsents, deviceConsents, communicationChannelConsents));
            // Reset getConsents response
            clear();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public boolean hasNonConsented() throws RemotoApiException {
        return hasNonConsented(false);
    }

    @Override
    public boolean hasNonConsented(boolean forceRefresh) throws RemotoApiException {
        // The decision is delegated to UnconfirmedConsents, so with forceRefresh false this
        // answers from the cache without a network call when a response is cached.
        return getUnconfirmedConsents(forceRefresh).hasUnconfirmedConcents();
    }

    @Override
    public UnconfirmedConsents getUnconfirmedConsents() throws RemotoApiException {
        return getUnconfirmedConsents(false);
    }

    @Override
    public UnconfirmedConsents getUnconfirmedConsents(boolean forceRefresh) throws RemotoApiException {
        return createUnconfirmedConsents(getConsents(forceRefresh));
    }

    @Override
    public void clear() {
        explicitConsentResponse = null;
    }

    /**
     * Builds a new UnconfirmedConsents holding only entries whose name is not NONE and whose value
     * is still null; a null response gives three empty lists rather than nulls.
     */
    private UnconfirmedConsents createUnconfirmedConsents(ExplicitConsentResponse explicitConsentResponse) {
        UnconfirmedConsents unconfirmedConsents = new UnconfirmedConsents();
        List<ExplicitConsent> userConsents = new ArrayList<>();
        List<DeviceConsent> deviceConsents = new ArrayList<>();
        List<CommunicationChannelConsent> communicationChannels = new ArrayList<>();

        if (explicitConsentResponse != null) {
            // Parse user consents
            for (ExplicitConsent consent : explicitConsentResponse.getUserConsents()) {
                // The original ExplicitConsent objects are added by reference rather than copied,
                // so later changes to them show in both the cached response and this view.
                if (consent.getName() != ExplicitConsentType.NONE && consent.isValue() == null) {
                    userConsents.add(consent);
                }
            }

            // Parse device consents
            for (DeviceConsent deviceConsent : explicitConsentResponse.getDeviceConsents()) {
                // For example, a device whose consents are A with value true and B with a null
                // value yields a new DeviceConsent with the same device number holding only B; a
                // device with no such consent is dropped entirely.
                List<ExplicitConsent> consentList = new ArrayList<>();

                for (ExplicitConsent consent : deviceConsent.getConsents()) {
                    if (consent.getName() != ExplicitConsentType.NONE && consent.isValue() == null) {
                        consentList.add(consent);
                    }
                }

                if (!consentList.isEmpty()) {
                    // A fresh DeviceConsent is created so the cached response's device list is not
                    // altered; only the filtered consents and the device number are set on it.
                    DeviceConsent newDeviceConsent = new DeviceConsent();
                    newDeviceConsent.setConsents(consentList);
                    newDeviceConsent.setDeviceNumber(deviceConsent.getDeviceNumber());
                    deviceConsents.add(newDeviceConsent);
                }
            }

            // Parse communication channel consents
            for (CommunicationChannelConsent communicationChannelConsent : explicitConsentResponse.getCommunicationChannels()) {
                if (communicationChannelConsent.getName() != CommunicationChannelType.NONE && communicationChannelConsent.isValue() == null) {
                    communicationChannels.add(communicationChannelConsent);
                }
            }
        }


        // Set parsed values into new UnconfirmedConsents
        unconfirmedConsents.setUserConsents(userConsents);
        unconfirmedConsents.setDeviceConsents(deviceConsents);
        unconfirmedConsents.setCommunicationChannels(communicationChannels);

        return unconfirmedConsents;
    }
}
