/*
 * Parse ActiveMenuItemsByCourses row; getMenuItem returns its menu_item pointer cast to MenuItem.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ActiveMenuItemsByCourses")
public class ActiveMenuItems extends ParseObject {
    public MenuItem getMenuItem() {
        return ((MenuItem) getParseObject("menu_item"));
    }
}
