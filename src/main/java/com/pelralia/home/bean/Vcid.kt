/*
 * Holds one string value; equality and hashCode compare that string.
 */
package com.pelralia.home.bean

data class Vcid(val vcid: String)
