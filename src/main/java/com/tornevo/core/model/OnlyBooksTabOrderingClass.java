/*
 * Holds three boolean flags under the keys ebook, store and web_store, set at construction and
 * changeable afterwards through setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlyBooksTabOrderingClass {
    /**
     * The capitalized field name reaches the lowercase "ebook" key only through this annotation;
     * without it Gson would use "EBook".
     */
    @SerializedName("ebook")
    @Expose
    private boolean EBook;

    @SerializedName("store")
    @Expose
    private boolean store;

    @SerializedName("web_store")
    @Expose
    private boolean webStore;

    public OnlyBooksTabOrderingClass(boolean EBook, boolean store, boolean webStore) {
        this.EBook = EBook;
        this.store = store;
        this.webStore = webStore;
    }

    public boolean getEBook() {
        return EBook;
    }

    public void setEBook(boolean EBook) {
        this.EBook = EBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
