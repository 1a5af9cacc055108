package com.telretix.app.smartbook.listners;

/**
 * Hears which of a book's price options was picked.
 */
public interface BookSelectionListner {
    void getSelectedBook(int position);
}
