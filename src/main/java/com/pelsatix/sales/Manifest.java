/*
 * Exposes this package's cloud-to-device messaging permission name as a string constant.
 */
package com.pelsatix.sales;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelsatix.sales.permission.C2D_MESSAGE";
    }
}
