// Stand-in for MoEngage core (com.moengage, not served): identifies the user and tracks events. They
// are kept in this process (user attributes by name, events in order) and logged; nothing is sent.
package com.moengage.core.analytics

import android.content.Context
import android.util.Log
import com.moengage.core.Properties
import java.util.Collections
import java.util.Date

object MoEAnalyticsHelper {
    /** user attribute name -> value ("USER_ATTRIBUTE_UNIQUE_ID" and the like for the identity) */
    val userAttributes: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())
    /** event name -> its attributes, in the order tracked */
    val events: MutableList<Pair<String, Map<String, Any?>>> = Collections.synchronizedList(ArrayList())

    fun trackEvent(context: Context?, eventName: String, properties: Properties) {
        events.add(eventName to LinkedHashMap(properties.attributes))
        Log.d("MoEngage", "event $eventName ${properties.attributes}")
    }

    fun setUserAttribute(context: Context?, attributeName: String, attributeValue: Any?) {
        userAttributes[attributeName] = attributeValue
        Log.d("MoEngage", "user $attributeName = $attributeValue")
    }

    fun setUniqueId(context: Context?, uniqueId: Any?) = setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId)

    fun setFirstName(context: Context?, firstName: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName)

    fun setEmailId(context: Context?, emailId: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", emailId)

    fun setMobileNumber(context: Context?, mobileNumber: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobileNumber)

    fun setBirthDate(context: Context?, birthDate: Date?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate)
}
