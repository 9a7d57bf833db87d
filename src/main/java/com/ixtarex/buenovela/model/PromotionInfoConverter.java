/*
 * Converts a PromotionInfo to a JSON string and back with Gson, passing null through unchanged in
 * both directions. The Object overloads cast their argument and hand it to the typed overloads.
 */
package com.ixtarex.buenovela.model;

import com.google.gson.Gson;

public class PromotionInfoConverter {

    /**
     * Throws ClassCastException for anything other than a PromotionInfo or null; null passes the
     * cast and comes back as null.
     */
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((PromotionInfo) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(PromotionInfo entityProperty) {

        if (entityProperty == null) {
            return null;
        } else {
            // A new Gson is built on each call, so no state is shared between calls.
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }

    public PromotionInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(databaseValue, PromotionInfo.class);
        }
    }
}
