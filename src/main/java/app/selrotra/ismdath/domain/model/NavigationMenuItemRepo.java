/*
 * Keeps a static list of navigation drawer entries, built once when the class is first loaded.
 * Each entry's counter-assigned id is replaced through setId with one of the constants declared
 * here.
 */
package app.selrotra.ismdath.domain.model;

import app.selrotra.ismdath.R;

import java.util.ArrayList;

public class NavigationMenuItemRepo {

    /**
     * Public, static and mutable: every caller shares this one list, and any change to it shows
     * for all of them.
     */
    public static ArrayList<SimMenuItem> menuItems = new ArrayList<>();

    public static final int ABOUT = 20;
    public static final int FEEDBACK = 21;
    public static final int MY_PROFILE = 22;

    public static final int ONLINE_CLASS = 25;
    public static final int RECHARGE = 26;
    public static final int SIM_ADKAR = 27;
    public static final int UPGRADE_PHASE = 28;

    static {

        // The five-argument constructor takes isSubmenu then isSingle, so false, true gives a
        // single, non-submenu item that starts unselected. Each construction still advances
        // SimMenuItem's id counter before setId overwrites the id.
        menuItems.add(new SimMenuItem(R.drawable.ic_branch_with_leaves_black_shape,
                1, "My Account", false,
                true).setId(NavigationMenuItemRepo.MY_PROFILE));

        menuItems.add(new SimMenuItem(R.drawable.ic_recharge, 1,
                "Recharge", false, true).setId(NavigationMenuItemRepo.RECHARGE));

        menuItems.add(new SimMenuItem(R.drawable.ic_drawer_menu_item_online_class,
                1, "Online Class", false, true)
                .setId(ONLINE_CLASS));

        menuItems.add(new SimMenuItem(R.drawable.ic_book, 1,
                "SIM Adkar", false, true).setId(NavigationMenuItemRepo.SIM_ADKAR));

    }
}
