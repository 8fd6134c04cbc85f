package events;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import timber.log.Timber;

/**
 * Receives the user record matched by userId. It only logs what it finds; nothing is returned.
 */
public final class UpdateOptions implements ValueEventListener {

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            Timber.d("User details: %s", child.getValue());
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Timber.d("User details read cancelled");
    }
}
