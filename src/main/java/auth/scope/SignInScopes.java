/*
 * Creates a shared ClientSettings(2) once, when the class initializes. The static block also
 * constructs "profile" and "email" Scope objects with the value 1.
 */
package auth.scope;

import auth.ClientSettings;

import com.google.android.gms.common.api.Scope;

/**
 * Sign-in scopes and client settings.
 */
public abstract class SignInScopes {

    public static final ClientSettings defaultScopes;

    static {
        defaultScopes = new ClientSettings(2);

        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
