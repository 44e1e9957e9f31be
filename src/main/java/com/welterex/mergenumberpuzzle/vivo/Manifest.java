/*
 * Exposes the package's custom permission name as a string constant.
 */
package com.welterex.mergenumberpuzzle.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.welterex.mergenumberpuzzle.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
