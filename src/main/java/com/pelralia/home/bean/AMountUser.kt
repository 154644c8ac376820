/*
 * Minimal user profile carrying a nickname and an age.
 */
package com.pelralia.home.bean

data class AMountUser(
    var nickName: String,
    var age: Int
)
