package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * The sign-up screens' state spinner. Position 0 holds the "State" prompt that the screens put
 * first: it shows grey and can't be picked, so a state is chosen only from position 1 on.
 */
public final class StateSpinnerAdapter extends ArrayAdapter<String> {

    public StateSpinnerAdapter(Context context, List<String> states) {
        super(context, R.layout.spinner_item, states);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(position == 0 ? 0xFF9E9E9E : 0xFF212121);
        return view;
    }
}
