/*
 * Has the same three string fields as SeeAllPosition, plus a slug.
 */
package com.garrirex.model

class SubjectClickPosition (var position: String,
                           var contextData: String,
                           var type: String,
                           var slug: String
)
