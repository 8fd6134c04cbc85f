/*
 * Gson type token that lets fetchFileSize parse a stored QualityModel.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.QualityModel;
import com.google.gson.reflect.TypeToken;

class QualityTypeToken extends TypeToken<QualityModel> {
}
