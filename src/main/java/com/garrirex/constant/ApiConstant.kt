package com.garrirex.constant

object ApiConstant {
    /**
     * The tag that APIUtils hands back to a ResponseListener, telling which request answered.
     */
    enum class CALL_TYPE(private val callType: String) {
        CALL_FOR_POSTFILE_TO_AWS("CALL_FOR_POSTFILE_TO_AWS"),
        CALL_CREATE_DISCUSSIONS("CALL_CREATE_DISCUSSIONS");

        fun getCallType(): String = callType
    }
}
