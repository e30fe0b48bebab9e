/*
 * Holds a success flag and an optional nested Data record of integer and boolean settings, each
 * starting at zero or false.
 */
package com.garrirex.model.referandearnresponse

class GetCashBoardResponse {
    class Data {
        var amountPerReferral = 0
        var boardId = 0
        var bonusAmount = 0
        var bonusCriteria = 0
        var classId = 0
        var id = 0
        var isDeleted = false
        var issueBonus = false
        var noOfBonusToBeIssued = 0
    }

    var data: Data? = null
    var success = false
}
