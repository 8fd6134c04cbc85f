package app.adapter;

import com.tornevo.core.model.InstructorDataItem;

import com.google.gson.reflect.TypeToken;

// Subclass that fixes the type argument to InstructorDataItem.
class InstructorDataAdapter extends TypeToken<InstructorDataItem> {
    /**
     * Takes no arguments. The fixed type argument comes from the class declaration.
     */
    public InstructorDataAdapter() {}
}
