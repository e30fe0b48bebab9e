/*
 * Pairs a tab id and title, both defaulting to empty.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class TabsData(var tabId: String = "", var tabTitle: String = ""): Serializable {
}
