/*
 * Holds one string constant naming a permission, inside a nested permission class.
 */
package com.fendavia.heshan.slidcardinfo;

public final class Manifest {
    public static final class permission {
        /** For GCM **/
        public static final String C2D_MESSAGE="com.animalsound.appdev.slidcardinfo.permission.C2D_MESSAGE";

    }
}
