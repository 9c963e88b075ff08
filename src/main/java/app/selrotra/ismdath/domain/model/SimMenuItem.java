/*
 * Describes one menu entry: an icon resource, a phase, a label and three flags. Every constructor
 * ends in the six-argument one, which takes the next id from a counter shared by all instances.
 * Ids therefore run 7001, 7002 and so on in creation order, unless setId replaces them. setId
 * returns this, so it can be chained onto construction.
 */
package app.selrotra.ismdath.domain.model;

public class SimMenuItem {

    private static final int MENU_ID_BASE = 7000;
    /**
     * Shared by every instance; it counts every construction, including items whose id is later
     * overwritten.
     */
    private static int menuCount = 0;
    private int id;
    private boolean isSelected;
    private boolean isSingle;
    private int menuDrawableResId;
    private int phase;
    private String name;
    private boolean isSubmenu;

    public SimMenuItem(int menuDrawableResId, int phase, String name,
                       boolean isSubmenu, boolean isSelected, boolean isSingle) {
        // Pre-increment, so the first item gets 1 + 7000 = 7001.
        this.id = ++menuCount + MENU_ID_BASE;
        this.menuDrawableResId = menuDrawableResId;
        this.phase = phase;
        this.name = name;
        this.isSubmenu = isSubmenu;
        this.isSelected = isSelected;
        this.isSingle = isSingle;
    }

    public SimMenuItem(int menuDrawableResId, int phase, String name,
                       boolean isSubmenu, boolean isSingle) {
        this(menuDrawableResId, phase, name, isSubmenu, false, isSingle);
    }

    /**
     * No icon (-1), unselected, single and not a submenu.
     */
    public SimMenuItem(int phase, String name) {
        this(-1, phase, name, false, false, true);
    }

    /**
     * For a submenu, the icon slot gets menuCount + MENU_ID_BASE, read before the delegated
     * constructor increments menuCount. With menuCount at 3, that slot is 7003 and the id becomes
     * 7004. A non-submenu gets -1 there, and isSingle is always the opposite of isSubmenu.
     */
    public SimMenuItem(int phase, String name, boolean isSubmenu) {
        this(isSubmenu ? (menuCount + MENU_ID_BASE) : -1, phase, name, isSubmenu,
                false, !isSubmenu);
    }

    public int getId() {
        return id;
    }

    public int getMenuDrawableResId() {
        return menuDrawableResId;
    }

    public String getName() {
        return name;
    }

    public int getPhase() {
        return phase;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public boolean isSubmenu() {
        return isSubmenu;
    }

    /**
     * Returns this for chaining and leaves menuCount untouched.
     */
    public SimMenuItem setId(int id) {
        this.id = id;
        return this;
    }

    public void setMenuDrawableResId(int menuDrawableResId) {
        this.menuDrawableResId = menuDrawableResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setSubmenu(boolean isSubmenu) {
        this.isSubmenu = isSubmenu;
    }
}
