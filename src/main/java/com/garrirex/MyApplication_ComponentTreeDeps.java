package com.garrirex;

/**
 * The component dependencies for this app as aggregated by Hilt.
 */
public final class MyApplication_ComponentTreeDeps {}
