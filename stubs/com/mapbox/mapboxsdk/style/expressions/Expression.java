// Stands in for com.mapbox.mapboxsdk.style.expressions.Expression (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.expressions;

import java.util.Arrays;

/**
 * A style expression: an operator and its arguments, e.g. ["get", "name"].
 */
public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The value of a feature property. */
    public static Expression get(String key) {
        return new Expression("get", key);
    }

    @Override
    public String toString() {
        return "[\"" + operator + "\", " + Arrays.toString(arguments) + "]";
    }
}
