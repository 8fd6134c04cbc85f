package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.tornevo.mahesh_guruji.R;

import java.util.List;

/** A spinner's plain text labels, such as the video qualities that a player can switch to. */
public final class LabelAdapter extends ArrayAdapter<String> {

    public LabelAdapter(Context context, List<String> labels) {
        super(context, R.layout.spinner_item, labels);
        setDropDownViewResource(R.layout.spinner_item);
    }
}
