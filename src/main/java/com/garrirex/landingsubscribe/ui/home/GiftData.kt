/*
 * Wraps the gift list; the popup reads only its first entry.
 */
package com.garrirex.landingsubscribe.ui.home

import java.util.ArrayList

data class GiftData(var output: ArrayList<Gift>? =null)
