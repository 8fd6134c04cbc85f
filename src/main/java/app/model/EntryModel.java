package app.model;

import app.data.Entry;

/** The model of a folder entry. */
public class EntryModel {
    public final Entry entry;

    public EntryModel(Entry entry) {
        this.entry = entry;
    }
}
