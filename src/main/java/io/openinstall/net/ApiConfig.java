package io.openinstall.net;

/**
 * Where the SDK's server is.
 */
public class ApiConfig {

    public static String HOST = "stats.service.example";
}
