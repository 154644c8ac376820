package com.pelralia.common.base.viewmodel

/**
 * The data side a [ZKBaseViewModel] is typed with. The screens load through the HTTP layer, so
 * it holds nothing yet.
 */
open class ZKBaseModel
