/*
 * Builds the side navigation menus for three kinds of user, and each call returns a new list of
 * SideMenu entries whose list order is the display order. Each entry pairs a numeric id with a
 * drawable and a label. The ids are not list positions, and the same label can carry a different
 * id in different menus, so click handling must match on the values set in each method.
 */
package com.telretix.app.home.Model;

import com.telretix.app.R;

import java.util.ArrayList;

public class SideMenuArray
{
    /**
     * Thirteen entries; ids 11, 12 and 13 sit among lower ids, so Order History, for example, is
     * fifth in the list but has id 11.
     */
    public static ArrayList<SideMenu> getEdustoreMenu()
    {
        ArrayList<SideMenu> sideMenus=new ArrayList<>();
        SideMenu sideMenu=new SideMenu(1, R.drawable.side_download,"Downloads");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(2, R.drawable.side_notification,"Notifications");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(3, R.drawable.side_bookmark,"My Bookmarks");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(4, R.drawable.side_transaction,"My Transactions");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(11, R.drawable.baseline_shopping_bag_24,"Order History");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(5, R.drawable.ic_shopping_list,"My Activities");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(12, R.drawable.ic_baseline_credit_card_24,"My Earnings");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(13, R.drawable.ic_setting,"Settings");
        sideMenus.add(sideMenu);

        // The information pages, ids 6 to 9, follow the account entries and come just before
        // Logout.
        sideMenu=new SideMenu(6, R.drawable.side_about,"About Us");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(7, R.drawable.side_contact,"Contact Us");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(8, R.drawable.side_terms,"Terms & Conditions");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(9, R.drawable.side_policy,"Privacy Policy");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(10, R.drawable.side_logout,"Logout");
        sideMenus.add(sideMenu);
        return sideMenus;
    }
    /**
     * Eight entries with no Settings or information pages; Downloads has id 0 and Notifications id
     * 1 here, one lower than in the Edustore menu, and Order History comes third.
     */
    public static ArrayList<SideMenu> getInstituteMenu()
    {
        ArrayList<SideMenu> sideMenus=new ArrayList<>();
        SideMenu sideMenu=new SideMenu(0, R.drawable.side_download,"Downloads");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(1, R.drawable.side_notification,"Notifications");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(11, R.drawable.baseline_shopping_bag_24,"Order History");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(3, R.drawable.side_bookmark,"My Bookmarks");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(4, R.drawable.side_transaction,"My Transactions");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(5, R.drawable.ic_shopping_list,"My Activities");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(12, R.drawable.ic_baseline_credit_card_24,"My Earnings");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(10, R.drawable.side_logout,"Logout");
        sideMenus.add(sideMenu);
        return sideMenus;
    }
    /**
     * Seven entries without downloads, bookmarks, transactions, orders or earnings; for each entry
     * it shares with the Edustore menu, the id is the same, such as Notifications at 2.
     */
    public static ArrayList<SideMenu> getEducatorMenu()
    {
        ArrayList<SideMenu> sideMenus=new ArrayList<>();
        SideMenu sideMenu=new SideMenu(2, R.drawable.side_notification,"Notifications");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(5, R.drawable.ic_shopping_list,"My Activities");
        sideMenus.add(sideMenu);

        sideMenu=new SideMenu(6, R.drawable.side_about,"About Us");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(7, R.drawable.side_contact,"Contact Us");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(8, R.drawable.side_terms,"Terms & Conditions");
        sideMenus.add(sideMenu);
        sideMenu=new SideMenu(9, R.drawable.side_policy,"Privacy Policy");
        sideMenus.add(sideMenu);
        // As in the other two menus, Logout is the last entry and keeps id 10.
        sideMenu=new SideMenu(10, R.drawable.side_logout,"Logout");
        sideMenus.add(sideMenu);
        return sideMenus;
    }
}
