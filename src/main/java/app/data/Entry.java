package app.data;

/** A folder entry, as ApiUrlHelper hands it to EntryModel. */
public class Entry {
}
