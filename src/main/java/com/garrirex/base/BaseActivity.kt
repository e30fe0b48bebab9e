package com.garrirex.base

/**
 * The name some screens give their base: the same class as BaseInternetActivity.
 */
typealias BaseActivity<B> = BaseInternetActivity<B>
