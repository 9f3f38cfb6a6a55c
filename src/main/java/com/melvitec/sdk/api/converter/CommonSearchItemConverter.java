/*
 * Deserializes a search result into the subclass chosen by its searchType field, then hands the
 * field-by-field parse back to Gson.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.ImageSearchItem;
import com.melvitec.sdk.model.NewsSpecialSearchItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Picks the search result class from "searchType": news and special offers give
 * NewsSpecialSearchItem, employees EmployeeSearchItem, anything else (dealers) ImageSearchItem.
 */
public class CommonSearchItemConverter implements JsonDeserializer<CommonSearchItem> {

    @Override
    public CommonSearchItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object, for example a bare string in
        // the results array.
        final JsonElement searchType = json.getAsJsonObject().get("searchType");
        // A missing or non-primitive searchType becomes "" and so falls to ImageSearchItem. For
        // example, {"searchType":"employees"} still matches Employees, because matching ignores
        // case.
        final String type = searchType != null && searchType.isJsonPrimitive() ? searchType.getAsString() : "";
        final Class<? extends CommonSearchItem> clazz;
        if ("News".equalsIgnoreCase(type) || "SpecialOffers".equalsIgnoreCase(type)) {
            clazz = NewsSpecialSearchItem.class;
        } else if ("Employees".equalsIgnoreCase(type)) {
            clazz = EmployeeSearchItem.class;
        } else {
            clazz = ImageSearchItem.class;
        }
        return context.deserialize(json, clazz);
    }
}
