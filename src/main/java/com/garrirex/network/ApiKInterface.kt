package com.garrirex.network

/**
 * The Retrofit interface that ApiClient.getKInterface() builds on the shared client. No caller
 * calls an endpoint through it yet, so it declares none.
 */
interface ApiKInterface
