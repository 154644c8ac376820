package com.pelralia.home;

/** Data-binding variable ids of the home module; the same values as com.pelralia.common.BR. */
public class BR {
    public static final int _all = com.pelralia.common.BR._all;
    public static final int m = com.pelralia.common.BR.m;
    public static final int user = com.pelralia.common.BR.user;
    public static final int viewModel = com.pelralia.common.BR.viewModel;
}
