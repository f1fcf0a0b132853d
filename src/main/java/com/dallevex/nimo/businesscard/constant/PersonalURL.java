/*
 * Pairs a test-host address with a live-host address for the fans-club, honor, album and star
 * pages. The public constants resolve once, through getServerUrl, when the class initialises, so
 * each chosen address stays fixed for the life of the process.
 */
package com.dallevex.nimo.businesscard.constant;

import huya.com.network.host.ServerUrl;

public class PersonalURL {

    /**
     * The private ServerUrl fields must stay above the String constants, because static
     * initialisers run top to bottom and the constants read these fields.
     */
    private static final ServerUrl fansClub = new ServerUrl("https://m-test.live.example/fragments/act/fans-group",
            "https://m.live.example/fragments/act/fans-group");

    private static final ServerUrl honorPage = new ServerUrl("https://m-test.live.example/fragments/star-growth/honor",
            "https://m.live.example/fragments/star-growth/honor");

    private static final ServerUrl albumPage = new ServerUrl("https://m-test.live.example/fragments/star-growth/photo",
            "https://m.live.example/fragments/star-growth/photo");

    private static final ServerUrl starPage = new ServerUrl("https://m-test.live.example/fragments/star-growth/star",
            "https://m.live.example/fragments/star-growth/star");

    public static final String HONOR_PAGE_URL = honorPage.getServerUrl();

    public static final String ALBUM_PAGE_URL = albumPage.getServerUrl();

    public static final String STAR_PAGE_URL = starPage.getServerUrl();

    public static final String FANS_CLUB_URL = fansClub.getServerUrl();
}
