package com.pelralia.core.init

/**
 * What a run of the init chain produced: the names of the tasks that ran, in order.
 */
class ZKInitTaskProduct(val executedTasks: List<String>)
