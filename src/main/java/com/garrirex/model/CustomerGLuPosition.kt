/*
 * Pairs a campaign id with an adapter position; either may be null.
 */
package com.garrirex.model

class CustomerGLuPosition(var campaingnId: String?, var adapterPosition: Int?)
