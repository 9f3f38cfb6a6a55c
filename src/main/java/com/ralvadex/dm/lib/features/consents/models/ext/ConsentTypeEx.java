/*
 * Maps consent types and communication-channel types to pairs of string resource ids, title first
 * and description second, which the consent row renderers resolve against their context. A second
 * value of zero means there is no description. Every communication channel returns zero, so those
 * rows show only a title. Any value not listed throws IllegalArgumentException, so a new enum
 * constant needs a case here before its row can be bound.
 */
package com.ralvadex.dm.lib.features.consents.models.ext;

import android.util.Pair;

import com.melvitec.sdk.model.CommunicationChannelType;
import com.melvitec.sdk.model.ExplicitConsentType;
import com.ralvadex.dm.lib.R;

public class ConsentTypeEx {

    /**
     * Every listed consent type has both a title id and a description id; for example HEALTH_CHECK
     * gives the health-check name and description resources. A null consentType fails at the
     * switch with a NullPointerException rather than the IllegalArgumentException below.
     */
    public static Pair<Integer, Integer> getTextForExplicitConsentType(ExplicitConsentType consentType) {
        switch (consentType) {
            case DMS_INTEGRATION:
                return Pair.create(R.string.settings_dms_integration_title,
                        R.string.settings_dms_integration_desc);
            case PERSONAL_OFFER:
                return Pair.create(R.string.explicit_consents_personal_offers_name,
                        R.string.explicit_consents_personal_offers_description);
            case SPECIAL_OFFER:
                return Pair.create(R.string.explicit_consents_special_offers_name,
                        R.string.explicit_consents_special_offers_description);
            case DEALER_ANSWER:
                return Pair.create(R.string.explicit_consents_chat_name,
                        R.string.explicit_consents_chat_description);
            case REQUEST:
                return Pair.create(R.string.explicit_consents_requests_name,
                        R.string.explicit_consents_requests_description);
            case HEALTH_CHECK:
                return Pair.create(R.string.explicit_consents_health_check_name,
                        R.string.explicit_consents_health_check_description);
            case DEVICE_LOCATION_TRACKING:
                return Pair.create(R.string.explicit_consents_location_tracking_name,
                        R.string.explicit_consents_location_tracking_description);
            case SHARE_NAME_WITH_DEVICE_OWNER:
                return Pair.create(R.string.explicit_consents_share_data_name,
                        R.string.explicit_consents_share_data_description);
            default:
                throw new IllegalArgumentException("ConsentType unknown");
        }
    }

    /**
     * The description slot is always zero here. Callers test for zero before calling getString,
     * since zero is not a valid resource id. An unlisted channel throws with the same message as
     * the consent-type method.
     */
    public static Pair<Integer, Integer> getTextForCommunicationType(CommunicationChannelType communicationType) {
        switch (communicationType) {
            case EMAIL:
                return Pair.create(R.string.explicit_consents_communication_channel_email,
                        0);
            case PHONE:
                return Pair.create(R.string.explicit_consents_communication_channel_phone,
                        0);
            case POSTAL_SERVICE:
                return Pair.create(R.string.explicit_consents_communication_channel_postal_service,
                        0);
            case S_M_S:
                return Pair.create(R.string.explicit_consents_communication_channel_sms,
                        0);
            default:
                throw new IllegalArgumentException("ConsentType unknown");
        }
    }

}
