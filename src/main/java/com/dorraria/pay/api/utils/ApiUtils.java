/*
 * Declares an empty class with no fields or methods.
 */
package com.dorraria.pay.api.utils;

public class ApiUtils {
}
