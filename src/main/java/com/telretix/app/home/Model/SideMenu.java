package com.telretix.app.home.Model;

/**
 * An entry of the side menu: its id (which the menu's handler acts on), icon and title.
 */
public class SideMenu {

    private final int id;
    private final int icon;
    private final String title;

    public SideMenu(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
