/*
 * Exposes one shared ApiDescriptor named "Auth.GOOGLE_SIGN_IN_API", built once in the static
 * initializer from a new ApiBuilder(11) and ClientSettings(1).
 */
package auth.config;

import adapters.ApiBuilder;

import client.ApiDescriptor;

/**
 * Google sign-in API.
 */
public abstract class GoogleAuthApi {

    public static final ApiDescriptor GOOGLE_SIGN_IN_API;

    static {
        ApiBuilder apiBuilder = new ApiBuilder(11);
        ClientSettings clientSettings = new ClientSettings(1);
        GOOGLE_SIGN_IN_API = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API", clientSettings, apiBuilder);
    }
}
