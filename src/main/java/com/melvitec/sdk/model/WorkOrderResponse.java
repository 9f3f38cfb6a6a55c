/*
 * Wraps the list of work orders returned for a vehicle under the JSON key result, so a body like
 * {"result": [...]} maps onto getResult. The list is kept as given; an empty array gives an empty
 * list, while a missing key leaves result null despite @NonNull.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Общий объект ответа на запрос о заказ-нарядах ТС
 */
public class WorkOrderResponse implements Serializable {
    public WorkOrderResponse() {
    }

    public WorkOrderResponse(@NonNull List<WorkOrder> result) {
        this.result = result;
    }

    /**
     * Результат выполнения запроса: массив заказ-нарядов
     */
    @SerializedName("result")
    @NonNull
    private List<WorkOrder> result;

    public @NonNull List<WorkOrder> getResult() {
        return result;
    }

    public void setResult(@NonNull List<WorkOrder> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        return "WorkOrderResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
