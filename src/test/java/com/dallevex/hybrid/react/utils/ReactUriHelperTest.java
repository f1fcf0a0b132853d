/*
 * Calls ReactUriHelper's static helpers on parsed Uri values and on plain strings, with
 * Robolectric supplying android.net.Uri and Bundle. The tests cover which urls count as React
 * urls, typed reads of query values with their fallbacks, turning the query into a Bundle, and
 * editing query text.
 */
package com.dallevex.hybrid.react.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opening a React page from a url: the url is recognised as a release or dev bundle url, its
 * rn* settings are read, and the remaining query parameters become the page's arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactUriHelperTest {

    @Test
    public void aReleaseUrlIsRecognisedAndItsOwnParamsBecomeThePageArguments() {
        // The rnforce value is uppercase "TRUE", and it still reads as true.
        Uri uri = Uri.parse("nimo://page?hyaction=newrn&rnmodule=shop&rnforce=TRUE&rnext=3"
                + "&HideBar=1&uid=42&title=a%20b");

        assertTrue(ReactUriHelper.isReactUri(uri));
        assertEquals("shop", ReactUriHelper.readString(uri, "rnmodule"));
        assertTrue(ReactUriHelper.readBool(uri, "rnforce"));
        assertEquals(3, ReactUriHelper.readInt(uri, "rnext", 0));

        // Four entries survive, among them hyaction, uid, and title, with a%20b decoded to "a b".
        // rnmodule, rnforce and HideBar are dropped.
        Bundle args = ReactUriHelper.uriToBundle(uri);
        assertEquals("42", args.getString("uid"));
        assertEquals("a b", args.getString("title"));
        assertEquals("newrn", args.getString("hyaction"));
        assertFalse(args.containsKey("rnmodule"));
        assertFalse(args.containsKey("rnforce"));
        assertFalse(args.containsKey("HideBar"));
        assertEquals(4, args.size());
    }

    @Test
    public void devUrlsNeedABundleQueryAndReleaseUrlsTheExactAction() {
        // A dev bundle url counts only when it has a query. A release url needs hyaction to be
        // exactly "newrn" ("NEWRN" is rejected). null gives false, not an exception.
        assertTrue(ReactUriHelper.isReactUri(Uri.parse("http://127.0.0.1:8081/index.bundle?platform=android")));
        assertFalse(ReactUriHelper.isReactUri(Uri.parse("http://127.0.0.1:8081/index.bundle")));
        assertFalse(ReactUriHelper.isReactUri(Uri.parse("nimo://page?hyaction=NEWRN")));
        assertFalse(ReactUriHelper.isReactUri(null));
    }

    @Test
    public void flagsAndNumbersFallBackOnMissingOrMalformedValues() {
        Uri uri = Uri.parse("nimo://p?a=1&b=yes&c=&n=x1&f=0");
        // "1" and "TRUE" read as true. "yes" and an empty value read as false.
        assertTrue(ReactUriHelper.readBool(uri, "a"));
        assertFalse(ReactUriHelper.readBool(uri, "b"));
        assertFalse(ReactUriHelper.readBool(uri, "c"));
        // A value that is not a number, such as "x1", or a missing key, returns the default, here
        // 5.
        assertEquals(5, ReactUriHelper.readInt(uri, "n", 5));
        assertEquals(5, ReactUriHelper.readInt(uri, "missing", 5));

        assertTrue(ReactUriHelper.safelyParseBoolean(uri, "a", false));
        // With default true, "yes" still gives true, while "0" gives false even though the default
        // is true.
        assertTrue(ReactUriHelper.safelyParseBoolean(uri, "b", true));
        assertFalse(ReactUriHelper.safelyParseBoolean(uri, "f", true));
        // An empty value falls back to the default string. A Uri with no query gives a null Bundle
        // rather than an empty one.
        assertEquals("d", ReactUriHelper.safelyParseString(uri, "c", "d"));
        assertNull(ReactUriHelper.uriToBundle(Uri.EMPTY));
    }

    @Test
    public void appendAndReplaceEditTheQueryText() {
        // append adds "?" when there is no query and "&" when there is one. It leaves the text
        // unchanged when the value is empty.
        assertEquals("a.bundle?k=v", ReactUriHelper.append("a.bundle", "k", "v"));
        assertEquals("a?x=1&k=v", ReactUriHelper.append("a?x=1", "k", "v"));
        assertEquals("a?x=1", ReactUriHelper.append("a?x=1", "k", ""));

        // replace swaps the value of an existing key and returns the text as it was when the key
        // is absent.
        assertEquals("x?a=3&b=2", ReactUriHelper.replace("x?a=1&b=2", "a", "3"));
        assertEquals("x?b=2", ReactUriHelper.replace("x?b=2", "a", "3"));
    }
}
