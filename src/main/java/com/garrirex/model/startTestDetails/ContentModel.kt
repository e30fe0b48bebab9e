package com.garrirex.model.startTestDetails

import java.io.Serializable

/**
 * One piece of a question, passage or choice. Nothing reads its fields yet.
 */
class ContentModel : Serializable
