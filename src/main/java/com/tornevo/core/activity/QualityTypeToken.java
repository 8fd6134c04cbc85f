package com.tornevo.core.activity;

import com.tornevo.core.model.QualityModel;

/**
 * Supplies the Type used to read CURRENT_QUALITY back as a QualityModel.
 */
class QualityTypeToken extends jg.a_2<QualityModel> {
}
