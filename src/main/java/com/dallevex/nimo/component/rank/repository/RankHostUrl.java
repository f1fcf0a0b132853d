/*
 * Holds the rank service base address, which the annotation pairs with a separate test-environment
 * address.
 */
package com.dallevex.nimo.component.rank.repository;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class RankHostUrl extends HostUrl {

    @TestEnvironment(value = "http://rank-test.example")
    public static final String rankUrl = "https://rank.example";

}
