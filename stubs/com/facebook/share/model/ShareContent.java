// Stand-in for com.facebook.share.model.ShareContent (Facebook Android SDK, not resolvable here): what
// a share dialog is asked to share.
package com.facebook.share.model;

public abstract class ShareContent {
}
