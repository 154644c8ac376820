/*
 * Fixed integer keys for data-binding variable names, numbered 0 to 3.
 */
package com.pelralia.common;

public class BR {
    public static final int _all = 0;
    public static final int m = 1;
    public static final int user = 2;
    public static final int viewModel = 3;
}
