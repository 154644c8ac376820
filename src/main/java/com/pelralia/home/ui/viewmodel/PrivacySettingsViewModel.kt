/*
 * Declares no fields or methods beyond what ZKBaseViewModel provides.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel

class PrivacySettingsViewModel : ZKBaseViewModel<ZKBaseModel>() {


}
