/*
 * Bundles a reading history list, overall read status and basic user details.
 */
package com.pelralia.home.bean

data class AMountReadRecord(
    var readHistory: List<AMountReadHistoryData>,
    var readStatusExportDTO: AMountReadStatus,
    var userSimpleInfo: AMountUser
)
