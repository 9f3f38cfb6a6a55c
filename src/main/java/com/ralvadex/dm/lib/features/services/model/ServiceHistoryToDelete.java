/*
 * Gson payload naming one history entry to delete by id and request type.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryToDelete
{
    @SerializedName("id")
    public String id;

    @SerializedName("requestType")
    public int type;
}
