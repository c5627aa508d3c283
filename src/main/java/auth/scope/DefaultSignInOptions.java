/*
 * Options value with no fields and one shared instance. equals accepts only DefaultSignInOptions
 * and never reads the other object's state, and hashCode returns one fixed value.
 */
package auth.scope;

import common.EqualityUtil;

import options.ServiceOptions;

import java.util.Arrays;

public final class DefaultSignInOptions implements ServiceOptions {

    public static final DefaultSignInOptions instance = new DefaultSignInOptions();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultSignInOptions)) {
            return false;
        }
        return EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from a fixed nine-slot array of false and null values, so every
        // instance yields the same number, consistent with equals.
        Object[] objArr = new Object[9];
        objArr[0] = false;
        objArr[1] = false;
        objArr[2] = null;
        objArr[3] = false;
        objArr[4] = false;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
