/*
 * Two callbacks: one gets an audio model to play, one sets the selected record.
 */
package app.interfaces;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

public interface AudioClickListener {
    void play(AudioModel audioModel);

    void setSelectedRecord(AllRecordModel allRecordModel);
}
