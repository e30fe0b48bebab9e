/*
 * Holds a mutable title together with a flag saying whether it is selected.
 */
package com.garrirex.model

class ItemSelectionResponse (var isSelectedItem: Boolean,
                             var title: String
)
