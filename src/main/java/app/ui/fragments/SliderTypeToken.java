/*
 * Captures List<SliderModel> as a runtime type so Gson can decode a typed list.
 */
package app.ui.fragments;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderTypeToken extends TypeToken<List<SliderModel>> {
    public SliderTypeToken() {}
}
