/*
 * Immutable options value read from an OptionsBuilder: the builder's first slot supplies the
 * enabled flag and its second slot supplies the label. DEFAULT is built with enabled set to false.
 * equals and hashCode both cover enabled and label.
 */
package auth.config;

import builders.OptionsBuilder;

import common.EqualityUtil;

import options.ServiceOptions;

import java.util.Arrays;

/**
 * Authentication related options.
 */
public final class AuthOptions implements ServiceOptions {

    public final boolean enabled;

    public final String label;

    public AuthOptions(OptionsBuilder builder) {
        // first must be a non-null Boolean. A null throws NullPointerException on unboxing, and
        // any other type fails the cast.
        this.enabled = (Boolean) builder.first;
        this.label = (String) builder.second;
    }

    public static final AuthOptions DEFAULT;

    static {
        // Only first is set, so DEFAULT's label is whatever second holds after new
        // OptionsBuilder(1).
        OptionsBuilder builder = new OptionsBuilder(1);
        builder.first = false;
        DEFAULT = new AuthOptions(builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) o;
        return EqualityUtil.equal(null, null) && this.enabled == authOptions.enabled && EqualityUtil.equal(this.label, authOptions.label);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same values that equals compares, so equal options produce the same
        // hash.
        return Arrays.hashCode(new Object[] { null, this.enabled, this.label });
    }
}
