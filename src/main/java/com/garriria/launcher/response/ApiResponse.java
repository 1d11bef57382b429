/*
 * Gson target for the s2s reply; a missing key leaves response false.
 */
package com.garriria.launcher.response;

/**
 * The s2s answer. The JSON key is "Response", since the Gson of NetworkModule uses UPPER_CAMEL_CASE.
 */
public class ApiResponse {
    public boolean response;
}
