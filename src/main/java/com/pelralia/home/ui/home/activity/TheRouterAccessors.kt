package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter

/** The generated Autowired helpers read TheRouter's parser list and debug flag by their Java accessor names. */
fun TheRouter.getParserList() = parserList

fun TheRouter.isDebug() = isDebug
