package com.pelralia.common.base.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Base of every ViewModel. Concrete, since a screen without a typed ViewModel gets this class
 * itself; it observes the screen's lifecycle (the base screens add it as an observer).
 * Requests run in viewModelScope through the common.ext request functions.
 */
open class ZKBaseViewModel<M : ZKBaseModel> : ViewModel(), DefaultLifecycleObserver
