/*
 * Immutable set of Instagram authorization settings, built through Builder and passed between
 * components as a Parcelable. The Builder collects clientId, redirectUri, scope and state. The
 * private constructor copies them and takes authorizeUrl from UdbConstant rather than from those
 * fields. CREATOR and the Parcel constructor rebuild an instance field by field.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.nimo.login.util.UdbConstant;

public class InstagramAuthConfig implements Parcelable{

    public final   String authorizeUrl;
    final   String clientId;
    final   String redirectUri;
    final   String scope;
    final   String state;
    public static final Creator<InstagramAuthConfig> CREATOR = new Creator<InstagramAuthConfig>() {
        @Override
        public InstagramAuthConfig createFromParcel(Parcel in) {
            return new InstagramAuthConfig(in);
        }

        @Override
        public InstagramAuthConfig[] newArray(int size) {
            return new InstagramAuthConfig[size];
        }
    };

    private String appendQueryParameter(String url, String name, String value) {
        if (url == null || url.length() == 0) {
            return name + "=" + value;
        } else {
            return url + "&" + name + "=" + value;
        }
    }

    /**
     * 111 is also the request code that InstagramClient.onActivityResult accepts; both must stay
     * equal.
     */
    public int getRequestCode(){
        return 111;
    }

    private String buildAuthUrl(){
        return UdbConstant.getWEB_INS_REPRESENTATION();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: clientId, scope,
        // state, redirectUri, authorizeUrl.
        dest.writeString(clientId);
        dest.writeString(scope);
        dest.writeString(state);
        dest.writeString(redirectUri);
        dest.writeString(authorizeUrl);
    }

    private InstagramAuthConfig(Builder builder) {
        clientId        = builder.clientId;
        scope           = builder.scope;
        state           = builder.state;
        redirectUri     = builder.redirectUri;
        authorizeUrl    = buildAuthUrl();
    }

    protected InstagramAuthConfig(Parcel in) {
        clientId        = in.readString();
        scope           = in.readString();
        state           = in.readString();
        redirectUri     = in.readString();
        authorizeUrl    = in.readString();
    }

    public static class Builder {

        private String clientId,
                redirectUri,
                scope,
                state;

        /**
         * clientId is the only value the Builder requires; redirectUri, scope and state stay null
         * unless set.
         */
        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public InstagramAuthConfig build() {
            return new InstagramAuthConfig(this);
        }

        public Builder redirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        /**
         * Joins scopes with '+'; for example, scope("basic", "likes") gives "basic+likes". A null
         * or empty argument falls back to basic, but if scope is never called the field stays
         * null.
         */
        public Builder scope(@InstagramClient.Scope String... scope) {
            if (scope == null || scope.length == 0) {
                this.scope = InstagramClient.Scope.BASIC;
                return this;
            }
            StringBuilder scopeSb = new StringBuilder();
            for (int i = 0; i < scope.length; i++) {
                scopeSb.append(scope[i]);
                if (i != scope.length - 1) {
                    scopeSb.append("+");
                }
            }
            this.scope = scopeSb.toString();
            return this;
        }

        public Builder state(String state) {
            this.state = state;
            return this;
        }

    }
}
