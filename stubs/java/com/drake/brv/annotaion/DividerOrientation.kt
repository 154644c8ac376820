/* Stand-in for BRV's divider orientation (com.drake.brv.annotaion, spelled so; not served). */
package com.drake.brv.annotaion

/** The direction of the divider line: HORIZONTAL lines separate rows, VERTICAL ones columns. */
enum class DividerOrientation { GRID, VERTICAL, HORIZONTAL }
