/*
 * Exposes one custom permission name as a string constant under a nested class.
 */
package com.galtaren.bussiness;

public final class Manifest {
    public static final class permission{
        public static final String JPUSH_MESSAGE = "com.galtaren.bussiness.permission.JPUSH_MESSAGE";
    }
}
