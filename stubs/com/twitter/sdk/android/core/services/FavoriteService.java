// Stand-in for com.twitter.sdk.android.core.services.FavoriteService (Twitter Kit, no longer served): the code
// only hands it out from its TwitterApiClient and calls none of its requests.
package com.twitter.sdk.android.core.services;

public interface FavoriteService {
}
