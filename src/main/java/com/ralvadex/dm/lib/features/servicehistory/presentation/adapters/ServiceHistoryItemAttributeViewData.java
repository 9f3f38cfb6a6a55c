/*
 * Wraps an SDK service history attribute for one row of the detail list. It tags the row with the
 * section it belongs to and with the currency code of its item, so the row can show its amount.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import com.melvitec.sdk.model.ServiceHistoryItemAttribute;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel;

/**
 * One service or part of a service history item, with its sum in the item's currency.
 */
public class ServiceHistoryItemAttributeViewData extends ModelAbstract {

    /**
     * Source of the description and the total sum; the getters read it on every call.
     */
    private final ServiceHistoryItemAttribute attribute;
    private final ServiceHistoryItemAttributeType type;
    private final String currencyCode;

    public ServiceHistoryItemAttributeViewData(ServiceHistoryItemAttribute attribute,
                                               ServiceHistoryItemAttributeType type,
                                               String currencyCode) {
        this.attribute = attribute;
        this.type = type;
        this.currencyCode = currencyCode;
    }

    public ServiceHistoryItemAttributeType getType() {
        return type;
    }

    public String getDescription() {
        return attribute.getDescription();
    }

    /**
     * A new Money is built on every call from the attribute's total sum and the stored currency
     * code, so each row shows its item's currency.
     */
    public ServiceHistoryDetailViewModel.Money getMoney() {
        return new ServiceHistoryDetailViewModel.Money(attribute.getTotalSum(), currencyCode);
    }
}
