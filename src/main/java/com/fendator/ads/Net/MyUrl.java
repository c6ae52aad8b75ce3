/*
 * Holds the fixed endpoint that the ads settings request is built on.
 */
package com.fendator.ads.Net;

public class MyUrl {
    public static final String actionSub = "http://ads-config.example/sub-store";
}
