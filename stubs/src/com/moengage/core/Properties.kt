// Stand-in for MoEngage core (com.moengage, not served): the attributes of one tracked event.
package com.moengage.core

class Properties {
    internal val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }
}
