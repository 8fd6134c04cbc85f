package app.adapter;

import com.tornevo.core.model.InstructorDataItem;

import reflection.TypeHolder;

// Subclass that fixes the type argument to InstructorDataItem.
class InstructorDataAdapter extends TypeHolder<InstructorDataItem> {
    /**
     * Takes no arguments. The fixed type argument comes from the class declaration.
     */
    public InstructorDataAdapter() {}
}
