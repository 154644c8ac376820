/*
 * Declares an empty class with no members or behavior.
 */
package com.pelralia.home.ui.mine.activity

class SettingInfo
