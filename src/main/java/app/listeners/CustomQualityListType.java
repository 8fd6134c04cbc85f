/*
 * Gives Gson the full generic type List<CustomQualityModel>, so a JSON array can be read into that
 * list.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CustomQualityListType extends TypeToken<List<CustomQualityModel>> {
}
