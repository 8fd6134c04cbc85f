package listeners;

import g3.DoubtEntryListener;

public interface EntryListener extends DoubtEntryListener {
}
