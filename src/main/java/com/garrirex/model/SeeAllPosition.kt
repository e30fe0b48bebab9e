/*
 * Carries a position, its context data and a type, all as strings.
 */
package com.garrirex.model

class SeeAllPosition (var position: String,
                           var contextData: String,
                           var type: String
)
